package app.initializer.api;

import android.content.Context;

import androidx.work.ListenableWorker;

import com.calvator.superapp.core.experiment.providers.firebase.RefreshRemoteConfigWorker;
import com.calvator.superapp.core.identity.TokenRefreshWorker;

import k.h.p.c.analytics.CrashReportingBridge;
import app.analytics.provider.AgentProvider;
import app.braze.notification.BrazeSilentMessageHandler;
import app.auth.deps.AuthDependencies;
import app.bootstrap.ContextInitializer;
import app.bootstrap.LifecycleRegistrar;
import app.bootstrap.config.ApplicationConfig;
import app.miniapp2.MiniApp;
import app.bootstrap.provider.ConfigProvider;
import app.component.AppComponentFactory;
import app.component.AppStartupComponent;
import app.flags.FeatureFlags;
import app.module.impl.ModuleFactory;
import app.network3.NetworkDependencies;
import app.store.LocalStore;
import app.store.StoreMarker;
import app.work.MapWorkerFactory;
import app.work.WorkManagerInitializer;
import app.work.WorkerProvider;
import app.analytics.sources.AnalyticsConfig;
import app.braze.push.BrazePushInitializer;
import app.analytics.firebase.FirebaseInitializer;
import app.list.group.GroupFactory;
import app.list.group.ExperimentProviderFactory;
import app.experiments.apptimize.AppExperimentsInitializer;
import app.experiment.factory.RefreshFirebaseRemoteConfigHelper;
import app.experiment.factory.RemoteConfigExperimentProvider;
import app.experiment.factory.RemoteConfigWorkerFactory;
import app.identity.DisposableTokenRefresher;
import app.identity.TokenRefreshWorkerFactory;
import app.identity.UserSessionBroadcaster;
import app.auth.component.AnalyticsComponent;
import app.core.response.LocaleHandler;
import app.location.LocationSource;
import app.persistence.api.KeyValueStoreFactory;
import superapp.core.eublock.EuBlockDataSource;
import app.push.fcm.FcmSyncer;
import app.push.fcm.channel.PushNotificationChannelInitializer;
import app.performance.startup.StartupTimeInitializer;
import app.performance.startup.StartupTimeTracker;
import app.performance.startup.activity.ActivityClassifierImpl;
import app.performance.startup.time.SystemTimeProvider;
import app.core.preferences.UserInfoRepository;
import app.feature.lib.di.FeatureLibComponent;
import tiles.repo.network.LocationBroadcaster;
import tiles.repo.network.ServiceTilesApi;
import tiles.repo.network.ServiceTilesRepository;
import app.host.platform.features.tiles.repository.ServiceTilesRepositoryFactory;
import app.host.platform.main.base.BaseAppInjector;
import app.base2.BaseApplication;
import app.base2.EuBlockAnalyticsInitializer;
import app.host.platform.main.base.ItemsFactory;
import app.base2.MiniAppDependencies;
import app.base2.NetworkClientsInitializer;
import app.host.platform.main.base.ScopedProvider;
import app.initializer.di.ClientProvider;
import app.initializer.di.InitializersHolder;
import app.initializer.di.ItemListProvider;
import app.initializer.di.PolicyProvider;
import app.initializer.di.SetProvider;
import app.initializer.di.SourceMapProvider;
import app.initializer.di.ApptimizeTokenProvider;
import app.initializer.di.ValidatorProvider;
import app.injection.factories.AnalyticsUserInfoListener;
import app.injection.factories.ServiceProvider;
import app.injection.factories.CacheProvider;
import app.injection.factories.ExperimentUserInfoListener;
import app.injection.factories.FcmSyncerUserInfoListener;
import app.injection.factories.ManagerProvider;
import app.injection.factories.UserInfoSyncInitializer;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WorkerComponentImpl implements Initializer {
    /**
     * These fields are assigned only in initializeComponents. Composite providers keep the
     * provider objects they were built with, so assigning a new value to a field later changes
     * direct readers of that field but not providers already built from it.
     */
    public Provider<ConfigProvider> buildWorkerEntry;
    public Provider<AgentProvider> buildSessionManager;
    public Provider<AnalyticsUserInfoListener> cartRepository;
    public Provider<UserInfoRepository> cartProvider;
    public Provider<RemoteConfigExperimentProvider> configProvider;
    public Provider<ExperimentUserInfoListener> cartUseCase;
    public Provider<Context> buildConfigSource;
    public Provider<DisposableTokenRefresher> notifierProvider;
    public Provider<List<? extends LocalStore>> buildWorkers;
    public Provider<RefreshRemoteConfigWorker.Factory> remoteConfigWorkerFactory;
    public Provider<NetworkClientsInitializer> interceptorProvider;
    public Provider<Map<MiniApp, AppComponentFactory>> headerMapProvider;
    public Provider<BrazePushInitializer> tokenStoreProvider;
    public Provider<MiniAppDependencies> networkProvider;
    public Provider<ServiceTilesApi> userSourceProvider;
    public Provider<TokenRefreshWorker.Factory> tokenRefreshWorkerFactory;
    public Provider<ApplicationConfig> appInfoProvider;
    public Provider<ModuleFactory> buildNotifier;
    public Provider<AuthDependencies> locationProvider;
    public Provider<UserSessionBroadcaster> sessionStoreProvider;
    public Provider<okhttp3.OkHttpClient> baseOkHttpClientProvider;
    public Provider<LocaleHandler> identityProvider;
    public Provider<FeatureFlags> clockProvider;
    public Provider<ExperimentProviderFactory> loggerProvider;
    public Provider<StoreMarker> preferenceProvider;
    public Provider<RefreshFirebaseRemoteConfigHelper> actionProvider;
    public Provider<EuBlockDataSource> configFactoryProvider;
    public Provider<KeyValueStoreFactory> tokenProvider;
    public Provider<okhttp3.OkHttpClient> calvatorOkHttpClientProvider;
    public Provider<Set<BrazeSilentMessageHandler>> interceptorSetHolder;
    public Provider<FcmSyncerUserInfoListener> cartViewModel;
    public final AnalyticsComponent componentDependencies;
    public final InitializersHolder appDependencies;
    public Provider<AnalyticsConfig> identityHolder;
    public Provider<Set<CrashReportingBridge>> loggingProvider;
    public Provider<LocalStore> userProvider;
    public Provider<Map<MiniApp, AppStartupComponent>> interceptorSetProvider;
    public Provider<LocationBroadcaster> authSourceProvider;
    public Provider<ServiceTilesRepository> analyticsComponent;
    public Provider<LocationSource> serviceProvider;
    public Provider<FcmSyncer> routerProvider;
    public Provider<NetworkDependencies> headerProvider;
    public Provider<FirebaseInitializer> httpClientProvider;

    /**
     * Takes the holder first, unlike BuilderImpl.create. The final fields are set before
     * initializeComponents, and every public method reads the provider fields, so none of them may
     * be called before construction finishes.
     */
    public WorkerComponentImpl(InitializersHolder initializersHolder,
            AnalyticsComponent component, FeatureLibComponent featureLibComponent) {
        this.componentDependencies = component;
        this.appDependencies = initializersHolder;
        // Receives the parameters rather than reading the fields, so it does not depend on the two
        // assignments above. All provider fields are non-null only after it returns.
        initializeComponents(initializersHolder, component, featureLibComponent);
    }

    /**
     * Returns a new builder each time; the builder holds no state.
     */
    public static InitializerFactory builder() {
        return new BuilderImpl();
    }

    @Override
    public void initialize(BaseApplication instance) {
        injectInto(instance);
    }

    /**
     * Builds a new MapWorkerFactory and worker map on every call. There are only two keys,
     * TokenRefreshWorker and RefreshRemoteConfigWorker, and any other worker class has no entry in
     * the map.
     */
    public final MapWorkerFactory mapWorkerFactory() {
        return new MapWorkerFactory(getWorkerFactories());
    }

    public final WorkManagerInitializer workManagerInitializer() {
        return new WorkManagerInitializer(mapWorkerFactory());
    }

    public final EuBlockAnalyticsInitializer euBlockAnalyticsInitializer() {
        // Each DoubleCheck.lazy wraps an unscoped leaf provider. A component accessor runs only
        // when that Lazy is first read, and its result is cached for that Lazy only. A second call
        // to this method creates new Lazies that query the component again.
        return new EuBlockAnalyticsInitializer(
                DoubleCheck.lazy(configFactoryProvider), // EuBlockDataSource
                DoubleCheck.lazy(loggingProvider),
                DoubleCheck.lazy(sessionStoreProvider), // UserSessionBroadcaster
                DoubleCheck.lazy(cartProvider), // UserInfoRepository
                DoubleCheck.lazy(analyticsComponent), // ServiceTilesRepository
                DoubleCheck.lazy(userProvider), // LocalStore
                DoubleCheck.lazy(serviceProvider) // LocationSource
        );
    }

    /**
     * configProvider is passed as a provider, so RemoteConfigExperimentProvider is fetched later,
     * when the initializer asks for it. The store, context, Apptimize provider and config are
     * fetched now, and a null from any checked accessor throws NullPointerException here.
     */
    public final AppExperimentsInitializer appExperimentsInitializer() {
        return new AppExperimentsInitializer(
                Preconditions.checkNotNull(componentDependencies.getContext(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(componentDependencies.getApptimizeProvider(),
                        "Cannot return null from a non-@Nullable component method"),
                configProvider,
                ApptimizeTokenProvider.provideApptimizeToken(appDependencies),
                Preconditions.checkNotNull(componentDependencies.getApplicationConfig(),
                        "Cannot return null from a non-@Nullable component method")
        );
    }

    @SuppressWarnings("unchecked")
    public final void initializeComponents(
            InitializersHolder initializersHolder,
            AnalyticsComponent component, FeatureLibComponent featureLibComponent) {
        // Each composite provider below is given the current values of the fields passed to it, so
        // every field must be assigned before the line that passes it. A field assigned later
        // would be handed over as null. For example, loggerProvider needs buildWorkers,
        // preferenceProvider and appInfoProvider set first.
        this.httpClientProvider = new DeviceInfoProviderFactory(component);

        this.appInfoProvider = new SessionManagerProviderFactory(component);

        this.buildConfigSource = new ContextProviderFactory(component);

        this.buildWorkerEntry = new LoggerProviderFactory(component);

        this.buildSessionManager = new StorageProviderFactory(component);

        this.clockProvider = new ClockProviderFactory(component);

        this.locationProvider = new LocationProviderFactory(component);

        this.buildWorkers = new ListProviderFactory(component);

        this.preferenceProvider = new PreferenceProviderFactory(component);

        // SingleCheck caches the first ExperimentProviderFactory without locking, so under concurrent first access
        // the group may be built more than once. After that, the cached value is returned.
        this.loggerProvider = SingleCheck.provider(GroupFactory.create(this.buildWorkers, this.preferenceProvider,
                this.appInfoProvider));

        this.buildNotifier = new AnalyticsProviderFactory(component);

        this.calvatorOkHttpClientProvider = new CalvatorOkHttpClientProviderFactory(component);

        this.baseOkHttpClientProvider = new BaseOkHttpClientProviderFactory(component);

        // The calvator client provider comes first and the base client provider second. Both are Provider<okhttp3.OkHttpClient>
        // from different component accessors, so swapping them would still compile.
        this.interceptorProvider = ScopedProvider
                .create(this.calvatorOkHttpClientProvider, this.baseOkHttpClientProvider);

        // DoubleCheck caches one NetworkDependencies, created on the first get() with thread-safe
        // locking. interceptorProvider itself is not cached, but it is only reached through this
        // wrapper here.
        this.headerProvider = DoubleCheck.provider(
                ValidatorProvider.create(this.interceptorProvider));

        this.networkProvider = ItemsFactory.create(this.buildConfigSource,
                this.buildWorkerEntry, this.buildSessionManager, this.clockProvider,
                this.locationProvider, this.loggerProvider, this.buildNotifier,
                this.headerProvider);

        this.headerMapProvider = new HeaderMapProviderFactory(component);

        // Cached once, because both injectInto and the interceptor set are read from this single
        // provider.
        this.interceptorSetProvider = DoubleCheck.provider(
                SourceMapProvider.create(this.networkProvider, this.headerMapProvider));

        this.interceptorSetHolder = DoubleCheck.provider(
                SetProvider.create(this.interceptorSetProvider));

        this.identityHolder = ClientProvider.create(initializersHolder);

        // Cached, so the value from get() in getInitializers is the same object on every call.
        this.tokenStoreProvider = DoubleCheck.provider(
                PolicyProvider.create(this.appInfoProvider, this.interceptorSetHolder,
                        this.identityHolder));

        this.configFactoryProvider = new HttpConfigProviderFactory(component);

        this.loggingProvider = new InterceptorSetProviderFactory(component);

        this.sessionStoreProvider = new SessionProviderFactory(component);

        this.cartProvider = new CartProviderFactory(component);

        // These two read from featureLibComponent, not from the analytics component. A null
        // FeatureLibComponent passed to the constructor only fails when one of these providers
        // first calls get().
        this.userSourceProvider = new AuthSourceProviderFactory(featureLibComponent);

        this.authSourceProvider = new ConfigSourceProviderFactory(featureLibComponent);

        this.identityProvider = new IdentityProviderFactory(component);

        this.tokenProvider = new TokenProviderFactory(component);

        // Not cached, so each get() may build a repository from fresh leaf lookups.
        // euBlockAnalyticsInitializer reaches it through a Lazy, which limits this to one build
        // per Lazy.
        this.analyticsComponent = ServiceTilesRepositoryFactory.create(this.userSourceProvider, this.authSourceProvider, this.identityProvider, this.tokenProvider);

        this.userProvider = new UserProviderFactory(component);

        this.serviceProvider = new ServiceProviderFactory(component);

        this.cartRepository = ServiceProvider.create(this.buildSessionManager, this.cartProvider);

        this.routerProvider = new RouterProviderFactory(component);

        this.cartViewModel = ManagerProvider.create(this.cartProvider, this.routerProvider);

        this.cartUseCase = CacheProvider.create(this.userProvider, this.cartProvider);

        this.notifierProvider = new NotifierProviderFactory(component);

        // This worker factory reaches DisposableTokenRefresher through an unscoped provider, so
        // each get() on the provider queries the component again.
        this.tokenRefreshWorkerFactory = TokenRefreshWorkerFactory.create(this.notifierProvider);

        this.actionProvider = new ActionProviderFactory(component);

        // This worker factory reaches the refresh helper through an unscoped provider, so each
        // get() on the provider queries the component again.
        this.remoteConfigWorkerFactory = RemoteConfigWorkerFactory.create(this.actionProvider);

        this.configProvider = new ConfigProviderFactory(component);
    }

    /**
     * Initializers and the locale handler are resolved immediately, and a null locale handler
     * throws NullPointerException before it is set. Interceptors stay lazy until the target reads
     * them.
     */
    public final BaseApplication injectInto(BaseApplication instance) {
        BaseAppInjector.setInitializers(instance, getInitializers());
        // interceptorSetProvider is already a DoubleCheck, which is itself a Lazy, so this hands
        // over the same cached instance rather than a new wrapper. Everything sharing it sees one
        // map, built on the first get().
        BaseAppInjector.setInterceptors(instance, DoubleCheck.lazy(interceptorSetProvider));
        BaseAppInjector.setLocaleHandler(instance,
                Preconditions.checkNotNull(componentDependencies.getLocaleHandler(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Java evaluates the arguments left to right. If any checkNotNull fails, a
     * NullPointerException ends the whole call and no list is returned. Each call builds new
     * initializer objects, except those behind DoubleCheck providers.
     */
    public final List<ContextInitializer> getInitializers() {
        return ItemListProvider.provideItems(
                Preconditions.checkNotNull(componentDependencies.getApplicationConfig(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(componentDependencies.getLifecycleInitializer(),
                        "Cannot return null from a non-@Nullable component method"),
                this.httpClientProvider,
                this.tokenStoreProvider.get(),
                euBlockAnalyticsInitializer(),
                userInfoSyncInitializer(),
                new PushNotificationChannelInitializer(),
                workManagerInitializer(),
                appExperimentsInitializer(),
                app.core.service.ServiceProvider.provideService(),
                startupTimeInitializer()
        );
    }

    // Each worker factory provider is stored as a provider of WorkerProvider, keyed by its worker class.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Map<Class<? extends ListenableWorker>,
            Provider<WorkerProvider>> getWorkerFactories() {
        // The factory providers produce their own Factory types, so the raw Provider cast lets
        // them be stored as Provider<WorkerProvider> without a compile-time check. Each value must
        // in fact produce a WorkerProvider. The size hint of 2 matches the two entries.
        return MapBuilder.<Class<? extends ListenableWorker>,
                Provider<WorkerProvider>>newMapBuilder(2)
                .put(TokenRefreshWorker.class,
                        (Provider) this.tokenRefreshWorkerFactory)
                .put(RefreshRemoteConfigWorker.class,
                        (Provider) this.remoteConfigWorkerFactory)
                .build();
    }

    /**
     * Each call creates a new StartupTimeTracker, so two initializers from separate calls do not
     * share timing state.
     */
    public final StartupTimeInitializer startupTimeInitializer() {
        return new StartupTimeInitializer(
                Preconditions.checkNotNull(componentDependencies.getLifecycleRegistrar(),
                        "Cannot return null from a non-@Nullable component method"),
                startupTimeTracker()
        );
    }

    /**
     * The AgentProvider is looked up on first use of the Lazy, not when the tracker is built.
     */
    public final StartupTimeTracker startupTimeTracker() {
        return new StartupTimeTracker(
                DoubleCheck.lazy(buildSessionManager), // Provider of AgentProvider
                new SystemTimeProvider(),
                new ActivityClassifierImpl()
        );
    }

    /**
     * The three listeners are deferred, but a null ApplicationConfig throws NullPointerException
     * as soon as this method runs.
     */
    public final UserInfoSyncInitializer userInfoSyncInitializer() {
        return new UserInfoSyncInitializer(
                cartRepository, // Provider of AnalyticsUserInfoListener
                cartViewModel, // Provider of FcmSyncerUserInfoListener
                cartUseCase, // Provider of ExperimentUserInfoListener
                Preconditions.checkNotNull(componentDependencies.getApplicationConfig(),
                        "Cannot return null from a non-@Nullable component method")
        );
    }

    public static final class BuilderImpl implements InitializerFactory {
        @Override
        public Initializer create(
                AnalyticsComponent componentDependencies,
                FeatureLibComponent featureLibComponent, InitializersHolder appDependencies) {
            Preconditions.checkNotNull(componentDependencies);
            Preconditions.checkNotNull(featureLibComponent);
            Preconditions.checkNotNull(appDependencies);
            return new WorkerComponentImpl(
                    appDependencies, componentDependencies,
                    featureLibComponent);
        }
    }

    /**
     * Every leaf factory below works the same way. Each get() calls the component accessor again
     * without caching, and a null result throws NullPointerException with the fixed message
     * instead of passing null on.
     */
    public static class ActionProviderFactory implements Provider<RefreshFirebaseRemoteConfigHelper> {

        public final AnalyticsComponent component;

        public ActionProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public RefreshFirebaseRemoteConfigHelper get() {
            return Preconditions.checkNotNull(this.component.getRefreshHelper(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class AnalyticsProviderFactory implements Provider<ModuleFactory> {

        public final AnalyticsComponent component;

        public AnalyticsProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public ModuleFactory get() {
            return Preconditions.checkNotNull(this.component.getModuleFactory(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provides okhttp3.OkHttpClient from getBaseOkHttpClient. CalvatorOkHttpClientProviderFactory provides the same type
     * from a different accessor.
     */
    public static class BaseOkHttpClientProviderFactory implements Provider<okhttp3.OkHttpClient> {

        public final AnalyticsComponent component;

        public BaseOkHttpClientProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public okhttp3.OkHttpClient get() {
            return Preconditions.checkNotNull(this.component.getBaseOkHttpClient(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class CalvatorOkHttpClientProviderFactory implements Provider<okhttp3.OkHttpClient> {

        public final AnalyticsComponent component;

        public CalvatorOkHttpClientProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public okhttp3.OkHttpClient get() {
            return Preconditions.checkNotNull(this.component.getCalvatorOkHttpClient(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns ServiceTilesApi from getLocationService on the feature-lib component.
     */
    public static class AuthSourceProviderFactory implements Provider<ServiceTilesApi> {

        public final FeatureLibComponent featureLibComponent;

        public AuthSourceProviderFactory(FeatureLibComponent featureLibComponent) {
            this.featureLibComponent = featureLibComponent;
        }

        @Override
        public ServiceTilesApi get() {
            return Preconditions.checkNotNull(this.featureLibComponent.getLocationService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class CartProviderFactory implements Provider<UserInfoRepository> {

        public final AnalyticsComponent component;

        public CartProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public UserInfoRepository get() {
            return Preconditions.checkNotNull(this.component.getUserInfoRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ClockProviderFactory implements Provider<FeatureFlags> {

        public final AnalyticsComponent component;

        public ClockProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public FeatureFlags get() {
            return Preconditions.checkNotNull(this.component.getFeatureFlags(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ConfigProviderFactory implements Provider<RemoteConfigExperimentProvider> {

        public final AnalyticsComponent component;

        public ConfigProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public RemoteConfigExperimentProvider get() {
            return Preconditions.checkNotNull(this.component.getRemoteConfigExperimentProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns LocationBroadcaster from getLocationFlow on the feature-lib component.
     */
    public static class ConfigSourceProviderFactory implements Provider<LocationBroadcaster> {

        public final FeatureLibComponent featureLibComponent;

        public ConfigSourceProviderFactory(FeatureLibComponent featureLibComponent) {
            this.featureLibComponent = featureLibComponent;
        }

        @Override
        public LocationBroadcaster get() {
            return Preconditions.checkNotNull(this.featureLibComponent.getLocationFlow(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ContextProviderFactory implements Provider<Context> {

        public final AnalyticsComponent component;

        public ContextProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(this.component.getContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class DeviceInfoProviderFactory implements Provider<FirebaseInitializer> {

        public final AnalyticsComponent component;

        public DeviceInfoProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public FirebaseInitializer get() {
            return Preconditions.checkNotNull(this.component.getFirebaseInitializer(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class HeaderMapProviderFactory implements
            Provider<Map<MiniApp, AppComponentFactory>> {

        public final AnalyticsComponent component;

        public HeaderMapProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public Map<MiniApp, AppComponentFactory> get() {
            return Preconditions.checkNotNull(this.component.getComponentFactories(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class HttpConfigProviderFactory implements Provider<EuBlockDataSource> {

        public final AnalyticsComponent component;

        public HttpConfigProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public EuBlockDataSource get() {
            return Preconditions.checkNotNull(this.component.getEuBlockDataSource(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class IdentityProviderFactory implements Provider<LocaleHandler> {

        public final AnalyticsComponent component;

        public IdentityProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public LocaleHandler get() {
            return Preconditions.checkNotNull(this.component.getLocaleHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class InterceptorSetProviderFactory implements
            Provider<Set<CrashReportingBridge>> {

        public final AnalyticsComponent component;

        public InterceptorSetProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public Set<CrashReportingBridge> get() {
            return Preconditions.checkNotNull(
                    this.component.getCrashReporters(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ListProviderFactory implements
            Provider<List<? extends LocalStore>> {

        public final AnalyticsComponent component;

        public ListProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public List<? extends LocalStore> get() {
            return Preconditions.checkNotNull(this.component.getLocalStores(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class LocationProviderFactory implements Provider<AuthDependencies> {

        public final AnalyticsComponent component;

        public LocationProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public AuthDependencies get() {
            return Preconditions.checkNotNull(this.component.getAuthDependencies(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class LoggerProviderFactory implements Provider<ConfigProvider> {

        public final AnalyticsComponent component;

        public LoggerProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public ConfigProvider get() {
            return Preconditions.checkNotNull(this.component.getConfigProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class NotifierProviderFactory implements Provider<DisposableTokenRefresher> {

        public final AnalyticsComponent component;

        public NotifierProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public DisposableTokenRefresher get() {
            return Preconditions.checkNotNull(this.component.getDisposableTokenRefresher(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class PreferenceProviderFactory implements Provider<StoreMarker> {

        public final AnalyticsComponent component;

        public PreferenceProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public StoreMarker get() {
            return Preconditions.checkNotNull(this.component.getStoreMarker(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class RouterProviderFactory implements Provider<FcmSyncer> {

        public final AnalyticsComponent component;

        public RouterProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public FcmSyncer get() {
            return Preconditions.checkNotNull(this.component.getFcmSyncer(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ServiceProviderFactory implements Provider<LocationSource> {

        public final AnalyticsComponent component;

        public ServiceProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public LocationSource get() {
            return Preconditions.checkNotNull(this.component.getLocationSource(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class SessionManagerProviderFactory implements Provider<ApplicationConfig> {

        public final AnalyticsComponent component;

        public SessionManagerProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public ApplicationConfig get() {
            return Preconditions.checkNotNull(this.component.getApplicationConfig(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class SessionProviderFactory implements Provider<UserSessionBroadcaster> {

        public final AnalyticsComponent component;

        public SessionProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public UserSessionBroadcaster get() {
            return Preconditions.checkNotNull(this.component.getUserSessionBroadcaster(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class StorageProviderFactory implements Provider<AgentProvider> {

        public final AnalyticsComponent component;

        public StorageProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public AgentProvider get() {
            return Preconditions.checkNotNull(this.component.getAnalyticsProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class TokenProviderFactory implements Provider<KeyValueStoreFactory> {

        public final AnalyticsComponent component;

        public TokenProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public KeyValueStoreFactory get() {
            return Preconditions.checkNotNull(this.component.getKeyValueStoreFactory(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class UserProviderFactory implements Provider<LocalStore> {

        public final AnalyticsComponent component;

        public UserProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public LocalStore get() {
            return Preconditions.checkNotNull(this.component.getLocalStore(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
