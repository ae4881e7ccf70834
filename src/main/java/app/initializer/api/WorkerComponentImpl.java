/*
 * Builds a dependency graph for application startup from an analytics component, a feature-lib
 * component and an initializers holder, then hands the application its startup work.
 * builder().create checks all three inputs for null and constructs this object. The constructor
 * stores two of them and calls initializeComponents, which fills the Provider fields in dependency
 * order. initialize then runs injectInto, which sets an ordered list of ContextInitializer
 * objects, a lazily built startup component map and a locale handler on the application. A
 * two-entry map of worker factories, keyed by worker class, reaches the list through
 * MapWorkerFactory and WorkManagerInitializer. Providers wrapped in DoubleCheck or SingleCheck
 * cache one instance, which every later call on the same object shares.
 */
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
     * Every Provider field is assigned once, in initializeComponents. The fields are public and
     * not final, so a field replaced after construction changes only objects built from it
     * afterwards; providers already captured by composite factories keep the old value.
     */
    public Provider<ConfigProvider> configProviderProvider;
    public Provider<AgentProvider> agentProviderProvider;
    public Provider<AnalyticsUserInfoListener> analyticsUserInfoListenerProvider;
    public Provider<UserInfoRepository> userInfoRepositoryProvider;
    public Provider<RemoteConfigExperimentProvider> remoteConfigExperimentProviderProvider;
    public Provider<ExperimentUserInfoListener> experimentUserInfoListenerProvider;
    public Provider<Context> contextProvider;
    public Provider<DisposableTokenRefresher> disposableTokenRefresherProvider;
    /**
     * Holds the list from getLocalStores. localStoreProvider holds the single store from
     * getLocalStore, a different accessor.
     */
    public Provider<List<? extends LocalStore>> localStoresProvider;
    public Provider<RefreshRemoteConfigWorker.Factory> remoteConfigWorkerFactory;
    public Provider<NetworkClientsInitializer> networkClientsInitializerProvider;
    /**
     * Holds the map from MiniApp to AppComponentFactory. SourceMapProvider combines it with
     * miniAppDependenciesProvider to build appStartupComponentsProvider.
     */
    public Provider<Map<MiniApp, AppComponentFactory>> componentFactoriesProvider;
    public Provider<BrazePushInitializer> brazePushInitializerProvider;
    public Provider<MiniAppDependencies> miniAppDependenciesProvider;
    public Provider<ServiceTilesApi> serviceTilesApiProvider;
    public Provider<TokenRefreshWorker.Factory> tokenRefreshWorkerFactory;
    public Provider<ApplicationConfig> applicationConfigProvider;
    public Provider<ModuleFactory> moduleFactoryProvider;
    public Provider<AuthDependencies> authDependenciesProvider;
    public Provider<UserSessionBroadcaster> userSessionBroadcasterProvider;
    /**
     * Holds one of two providers of the same client type. Only the field name and the accessor
     * behind it tell this one apart from calvatorOkHttpClientProvider.
     */
    public Provider<okhttp3.OkHttpClient> baseOkHttpClientProvider;
    public Provider<LocaleHandler> localeHandlerProvider;
    public Provider<FeatureFlags> featureFlagsProvider;
    public Provider<ExperimentProviderFactory> experimentProviderFactoryProvider;
    public Provider<StoreMarker> storeMarkerProvider;
    public Provider<RefreshFirebaseRemoteConfigHelper> refreshHelperProvider;
    public Provider<EuBlockDataSource> euBlockDataSourceProvider;
    public Provider<KeyValueStoreFactory> keyValueStoreFactoryProvider;
    public Provider<okhttp3.OkHttpClient> calvatorOkHttpClientProvider;
    public Provider<Set<BrazeSilentMessageHandler>> brazeSilentMessageHandlersProvider;
    public Provider<FcmSyncerUserInfoListener> fcmSyncerUserInfoListenerProvider;
    /**
     * The analytics component. Most of the nested factories and every direct accessor call in the
     * builder methods read from it.
     */
    public final AnalyticsComponent componentDependencies;
    /**
     * The initializers holder. It is read here for the Apptimize token and, through
     * ClientProvider, for analyticsConfigProvider.
     */
    public final InitializersHolder appDependencies;
    public Provider<AnalyticsConfig> analyticsConfigProvider;
    public Provider<Set<CrashReportingBridge>> crashReportersProvider;
    public Provider<LocalStore> localStoreProvider;
    /**
     * A DoubleCheck-cached map. brazeSilentMessageHandlersProvider and injectInto share the single
     * instance.
     */
    public Provider<Map<MiniApp, AppStartupComponent>> appStartupComponentsProvider;
    public Provider<LocationBroadcaster> locationBroadcasterProvider;
    public Provider<ServiceTilesRepository> serviceTilesRepositoryProvider;
    public Provider<LocationSource> locationSourceProvider;
    public Provider<FcmSyncer> fcmSyncerProvider;
    public Provider<NetworkDependencies> networkDependenciesProvider;
    public Provider<FirebaseInitializer> firebaseInitializerProvider;

    /**
     * The parameter order here differs from BuilderImpl.create, which reorders its arguments when
     * it calls this constructor. The two final fields are set before initializeComponents runs.
     * That method takes the same objects as arguments rather than reading the fields.
     */
    public WorkerComponentImpl(InitializersHolder initializersHolder,
            AnalyticsComponent component, FeatureLibComponent featureLibComponent) {
        this.componentDependencies = component;
        this.appDependencies = initializersHolder;
        initializeComponents(initializersHolder, component, featureLibComponent);
    }

    /**
     * Returns a new, stateless BuilderImpl on each call, so any number of independent graphs can
     * be created.
     */
    public static InitializerFactory builder() {
        return new BuilderImpl();
    }

    /**
     * Delegates to injectInto and ignores its return value, which is the same instance.
     */
    @Override
    public void initialize(BaseApplication instance) {
        injectInto(instance);
    }

    /**
     * Builds a new map and a new factory on each call. The map always has exactly the two worker
     * entries from getWorkerFactories.
     */
    public final MapWorkerFactory mapWorkerFactory() {
        return new MapWorkerFactory(getWorkerFactories());
    }

    /**
     * Builds a new initializer on each call. Within this class it is called only from
     * getInitializers.
     */
    public final WorkManagerInitializer workManagerInitializer() {
        return new WorkManagerInitializer(mapWorkerFactory());
    }

    /**
     * Passes each dependency as a Lazy, so nothing is fetched from the component until the
     * initializer calls get(). DoubleCheck.lazy makes a new caching wrapper for any provider that
     * is not already a Lazy. Each initializer built here therefore caches its own values, for
     * example its own crash-reporter set.
     */
    public final EuBlockAnalyticsInitializer euBlockAnalyticsInitializer() {
        return new EuBlockAnalyticsInitializer(
                DoubleCheck.lazy(euBlockDataSourceProvider), // EuBlockDataSource
                DoubleCheck.lazy(crashReportersProvider),
                DoubleCheck.lazy(userSessionBroadcasterProvider), // UserSessionBroadcaster
                DoubleCheck.lazy(userInfoRepositoryProvider), // UserInfoRepository
                DoubleCheck.lazy(serviceTilesRepositoryProvider), // ServiceTilesRepository
                DoubleCheck.lazy(localStoreProvider), // LocalStore
                DoubleCheck.lazy(locationSourceProvider) // LocationSource
        );
    }

    /**
     * remoteConfigExperimentProviderProvider is passed as a provider, so RemoteConfigExperimentProvider is fetched later,
     * when the initializer asks for it. The store, context, Apptimize provider and config are
     * fetched now, and a null from any checked accessor throws NullPointerException here.
     */
    public final AppExperimentsInitializer appExperimentsInitializer() {
        // Builds a new initializer on each call. Arguments are evaluated left to right, so a null
        // context throws before getApptimizeProvider is called.
        return new AppExperimentsInitializer(
                Preconditions.checkNotNull(componentDependencies.getContext(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(componentDependencies.getApptimizeProvider(),
                        "Cannot return null from a non-@Nullable component method"),
                remoteConfigExperimentProviderProvider,
                ApptimizeTokenProvider.provideApptimizeToken(appDependencies),
                Preconditions.checkNotNull(componentDependencies.getApplicationConfig(),
                        "Cannot return null from a non-@Nullable component method")
        );
    }

    /**
     * Runs once, from the constructor. Calling it again would replace every provider, including
     * the DoubleCheck and SingleCheck wrappers, and would drop their cached instances.
     */
    @SuppressWarnings("unchecked")
    public final void initializeComponents(
            InitializersHolder initializersHolder,
            AnalyticsComponent component, FeatureLibComponent featureLibComponent) {
        // Each composite provider below is given the current values of the fields passed to it, so
        // every field must be assigned before the line that passes it. A field assigned later
        // would be handed over as null. For example, experimentProviderFactoryProvider needs localStoresProvider,
        // storeMarkerProvider and applicationConfigProvider set first.
        this.firebaseInitializerProvider = new FirebaseInitializerProviderFactory(component);

        // ApplicationConfigProviderFactory calls getApplicationConfig again on every get() and
        // does not cache. Both GroupFactory and PolicyProvider below read it.
        this.applicationConfigProvider = new ApplicationConfigProviderFactory(component);

        this.contextProvider = new ContextProviderFactory(component);

        this.configProviderProvider = new ConfigProviderFactory(component);

        this.agentProviderProvider = new AnalyticsProviderFactory(component);

        this.featureFlagsProvider = new FeatureFlagsProviderFactory(component);

        this.authDependenciesProvider = new AuthDependenciesProviderFactory(component);

        // Holds the list of stores. It is a separate provider from the single-store
        // localStoreProvider assigned further down.
        this.localStoresProvider = new LocalStoresProviderFactory(component);

        this.storeMarkerProvider = new StoreMarkerProviderFactory(component);

        // SingleCheck caches the first ExperimentProviderFactory without locking, so under concurrent first access
        // the group may be built more than once. After that, the cached value is returned.
        this.experimentProviderFactoryProvider = SingleCheck.provider(GroupFactory.create(this.localStoresProvider, this.storeMarkerProvider,
                this.applicationConfigProvider));

        this.moduleFactoryProvider = new ModuleFactoryProviderFactory(component);

        // Must be assigned before ScopedProvider.create below, which takes it as its first
        // argument.
        this.calvatorOkHttpClientProvider = new CalvatorOkHttpClientProviderFactory(component);

        this.baseOkHttpClientProvider = new BaseOkHttpClientProviderFactory(component);

        // The calvator client provider comes first and the base client provider second. Both are Provider<okhttp3.OkHttpClient>
        // from different component accessors, so swapping them would still compile.
        this.networkClientsInitializerProvider = ScopedProvider
                .create(this.calvatorOkHttpClientProvider, this.baseOkHttpClientProvider);

        // DoubleCheck caches one NetworkDependencies, created on the first get() with thread-safe
        // locking. networkClientsInitializerProvider itself is not cached, but it is only reached through this
        // wrapper here.
        this.networkDependenciesProvider = DoubleCheck.provider(
                ValidatorProvider.create(this.networkClientsInitializerProvider));

        // Not wrapped in a cache here. The experiment factory and network dependencies it receives
        // are cached, so every MiniAppDependencies it yields shares them, apart from the
        // SingleCheck race noted above.
        this.miniAppDependenciesProvider = ItemsFactory.create(this.contextProvider,
                this.configProviderProvider, this.agentProviderProvider, this.featureFlagsProvider,
                this.authDependenciesProvider, this.experimentProviderFactoryProvider, this.moduleFactoryProvider,
                this.networkDependenciesProvider);

        // Reads the component's factory map on every get() and does not cache. The DoubleCheck on
        // the next field means SourceMapProvider reaches it only while that single map is first
        // being built.
        this.componentFactoriesProvider = new ComponentFactoriesProviderFactory(component);

        // This is built before the Braze handler set because SetProvider derives the set from this
        // map. Declaring the two in the other order would hand SetProvider a null.
        this.appStartupComponentsProvider = DoubleCheck.provider(
                SourceMapProvider.create(this.miniAppDependenciesProvider, this.componentFactoriesProvider));

        this.brazeSilentMessageHandlersProvider = DoubleCheck.provider(
                SetProvider.create(this.appStartupComponentsProvider));

        // This is the only provider in this method built from the initializers holder rather than
        // from one of the components.
        this.analyticsConfigProvider = ClientProvider.create(initializersHolder);

        // Cached with DoubleCheck. getInitializers calls get() on it directly, so every
        // initializer list built from this object holds the same Braze initializer.
        this.brazePushInitializerProvider = DoubleCheck.provider(
                PolicyProvider.create(this.applicationConfigProvider, this.brazeSilentMessageHandlersProvider,
                        this.analyticsConfigProvider));

        // This provider and the six assigned after it up to locationSourceProvider feed
        // euBlockAnalyticsInitializer, directly or through serviceTilesRepositoryProvider.
        this.euBlockDataSourceProvider = new EuBlockDataSourceProviderFactory(component);

        this.crashReportersProvider = new CrashReportersProviderFactory(component);

        this.userSessionBroadcasterProvider = new UserSessionBroadcasterProviderFactory(component);

        this.userInfoRepositoryProvider = new UserInfoRepositoryProviderFactory(component);

        // This provider and the next one read from featureLibComponent. They are the only
        // providers here that do so.
        this.serviceTilesApiProvider = new ServiceTilesApiProviderFactory(featureLibComponent);

        this.locationBroadcasterProvider = new LocationBroadcasterProviderFactory(featureLibComponent);

        this.localeHandlerProvider = new LocaleHandlerProviderFactory(component);

        this.keyValueStoreFactoryProvider = new KeyValueStoreFactoryProviderFactory(component);

        // Requires all four argument providers to be assigned first. localeHandlerProvider and
        // keyValueStoreFactoryProvider are set just above for this purpose.
        this.serviceTilesRepositoryProvider = ServiceTilesRepositoryFactory.create(this.serviceTilesApiProvider, this.locationBroadcasterProvider, this.localeHandlerProvider, this.keyValueStoreFactoryProvider);

        // Reads getLocalStore, not getLocalStores. experimentUserInfoListenerProvider and
        // euBlockAnalyticsInitializer use this single store.
        this.localStoreProvider = new LocalStoreProviderFactory(component);

        this.locationSourceProvider = new LocationSourceProviderFactory(component);

        // The three user-info listener providers built here share the uncached
        // userInfoRepositoryProvider, so each get() asks the component for the repository again.
        this.analyticsUserInfoListenerProvider = ServiceProvider.create(this.agentProviderProvider, this.userInfoRepositoryProvider);

        this.fcmSyncerProvider = new FcmSyncerProviderFactory(component);

        this.fcmSyncerUserInfoListenerProvider = ManagerProvider.create(this.userInfoRepositoryProvider, this.fcmSyncerProvider);

        this.experimentUserInfoListenerProvider = CacheProvider.create(this.localStoreProvider, this.userInfoRepositoryProvider);

        this.disposableTokenRefresherProvider = new DisposableTokenRefresherProviderFactory(component);

        // Typed as a provider of TokenRefreshWorker.Factory. getWorkerFactories casts it to a raw
        // Provider to store it under TokenRefreshWorker.class.
        this.tokenRefreshWorkerFactory = TokenRefreshWorkerFactory.create(this.disposableTokenRefresherProvider);

        this.refreshHelperProvider = new RefreshHelperProviderFactory(component);

        // Stored in getWorkerFactories under RefreshRemoteConfigWorker.class, by the same raw cast
        // as the token worker factory.
        this.remoteConfigWorkerFactory = RemoteConfigWorkerFactory.create(this.refreshHelperProvider);

        // Assigning this last is fine. Only appExperimentsInitializer reads it, and that method
        // reads the field when it is called, after this method has finished.
        this.remoteConfigExperimentProviderProvider = new RemoteConfigExperimentProviderFactory(component);
    }

    public final BaseApplication injectInto(BaseApplication instance) {
        // getInitializers runs to completion before anything is set. A null from one of its
        // checked accessors throws NullPointerException and leaves the instance unchanged.
        BaseAppInjector.setInitializers(instance, getInitializers());
        // appStartupComponentsProvider is already a DoubleCheck, which is itself a Lazy, so this hands
        // over the same cached instance rather than a new wrapper. Everything sharing it sees one
        // map, built on the first get().
        BaseAppInjector.setInterceptors(instance, DoubleCheck.lazy(appStartupComponentsProvider));
        // Reads getLocaleHandler directly, so the handler is fetched and null-checked now rather
        // than through localeHandlerProvider.
        BaseAppInjector.setLocaleHandler(instance,
                Preconditions.checkNotNull(componentDependencies.getLocaleHandler(),
                        "Cannot return null from a non-@Nullable component method"));
        // Returns the same instance it was given, so calls can be chained.
        return instance;
    }

    /**
     * Builds a new list and new initializer objects on each call, except the cached Braze
     * initializer. The Firebase initializer is passed as its provider and is fetched only when
     * that provider's get() is called. The core service class is written fully qualified because
     * the simple name ServiceProvider is already imported from a different package.
     */
    public final List<ContextInitializer> getInitializers() {
        return ItemListProvider.provideItems(
                Preconditions.checkNotNull(componentDependencies.getApplicationConfig(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(componentDependencies.getLifecycleInitializer(),
                        "Cannot return null from a non-@Nullable component method"),
                this.firebaseInitializerProvider,
                this.brazePushInitializerProvider.get(),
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
        // The capacity 2 matches the two put calls. The raw casts compile because generics are not
        // checked at run time. A value that is not a WorkerProvider would fail only when it is
        // used as one.
        return MapBuilder.<Class<? extends ListenableWorker>,
                Provider<WorkerProvider>>newMapBuilder(2)
                .put(TokenRefreshWorker.class,
                        (Provider) this.tokenRefreshWorkerFactory)
                .put(RefreshRemoteConfigWorker.class,
                        (Provider) this.remoteConfigWorkerFactory)
                .build();
    }

    /**
     * Builds a new initializer and a new tracker on each call. The lifecycle registrar is fetched
     * and null-checked now.
     */
    public final StartupTimeInitializer startupTimeInitializer() {
        return new StartupTimeInitializer(
                Preconditions.checkNotNull(componentDependencies.getLifecycleRegistrar(),
                        "Cannot return null from a non-@Nullable component method"),
                startupTimeTracker()
        );
    }

    /**
     * The analytics provider is wrapped lazily, so it is fetched on first use. The time provider
     * and activity classifier are new objects on each call.
     */
    public final StartupTimeTracker startupTimeTracker() {
        return new StartupTimeTracker(
                DoubleCheck.lazy(agentProviderProvider), // Provider of AgentProvider
                new SystemTimeProvider(),
                new ActivityClassifierImpl()
        );
    }

    /**
     * Passes the three listener providers uncached, so UserInfoSyncInitializer decides when each
     * listener is built. The application config is fetched and null-checked now.
     */
    public final UserInfoSyncInitializer userInfoSyncInitializer() {
        return new UserInfoSyncInitializer(
                analyticsUserInfoListenerProvider, // Provider of AnalyticsUserInfoListener
                fcmSyncerUserInfoListenerProvider, // Provider of FcmSyncerUserInfoListener
                experimentUserInfoListenerProvider, // Provider of ExperimentUserInfoListener
                Preconditions.checkNotNull(componentDependencies.getApplicationConfig(),
                        "Cannot return null from a non-@Nullable component method")
        );
    }

    /**
     * Stateless builder. It takes its three arguments in a different order from the constructor it
     * calls.
     */
    public static final class BuilderImpl implements InitializerFactory {
        @Override
        public Initializer create(
                AnalyticsComponent componentDependencies,
                FeatureLibComponent featureLibComponent, InitializersHolder appDependencies) {
            // Each input is checked before construction, in argument order. The first null throws
            // NullPointerException here rather than later inside a provider's get().
            Preconditions.checkNotNull(componentDependencies);
            Preconditions.checkNotNull(featureLibComponent);
            Preconditions.checkNotNull(appDependencies);
            return new WorkerComponentImpl(
                    appDependencies, componentDependencies,
                    featureLibComponent);
        }
    }

    /**
     * Like every nested factory below, this holds one component and forwards get() to a single
     * accessor. The result is null-checked on every call and never cached. Only
     * remoteConfigWorkerFactory uses it.
     */
    public static class RefreshHelperProviderFactory implements Provider<RefreshFirebaseRemoteConfigHelper> {

        public final AnalyticsComponent component;

        public RefreshHelperProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public RefreshFirebaseRemoteConfigHelper get() {
            return Preconditions.checkNotNull(this.component.getRefreshHelper(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * miniAppDependenciesProvider is its only user.
     */
    public static class ModuleFactoryProviderFactory implements Provider<ModuleFactory> {

        public final AnalyticsComponent component;

        public ModuleFactoryProviderFactory(AnalyticsComponent component) {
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

        /**
         * The second argument to ScopedProvider.create. Swapping it with the Calvator factory
         * would still type-check.
         */
        @Override
        public okhttp3.OkHttpClient get() {
            return Preconditions.checkNotNull(this.component.getBaseOkHttpClient(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provides the client from getCalvatorOkHttpClient. It is the first argument to
     * ScopedProvider.create.
     */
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
     * Returns ServiceTilesApi from getServiceTilesApi on the feature-lib component.
     */
    public static class ServiceTilesApiProviderFactory implements Provider<ServiceTilesApi> {

        public final FeatureLibComponent featureLibComponent;

        public ServiceTilesApiProviderFactory(FeatureLibComponent featureLibComponent) {
            this.featureLibComponent = featureLibComponent;
        }

        /**
         * Reads from the feature-lib component. serviceTilesRepositoryProvider is its only user.
         */
        @Override
        public ServiceTilesApi get() {
            return Preconditions.checkNotNull(this.featureLibComponent.getServiceTilesApi(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared uncached by the EU block initializer and all three user-info listener providers. Each
     * of their get() calls queries the component again.
     */
    public static class UserInfoRepositoryProviderFactory implements Provider<UserInfoRepository> {

        public final AnalyticsComponent component;

        public UserInfoRepositoryProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public UserInfoRepository get() {
            return Preconditions.checkNotNull(this.component.getUserInfoRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * miniAppDependenciesProvider is its only user.
     */
    public static class FeatureFlagsProviderFactory implements Provider<FeatureFlags> {

        public final AnalyticsComponent component;

        public FeatureFlagsProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public FeatureFlags get() {
            return Preconditions.checkNotNull(this.component.getFeatureFlags(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Handed to AppExperimentsInitializer as a plain provider, so each get() there queries the
     * component again.
     */
    public static class RemoteConfigExperimentProviderFactory implements Provider<RemoteConfigExperimentProvider> {

        public final AnalyticsComponent component;

        public RemoteConfigExperimentProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public RemoteConfigExperimentProvider get() {
            return Preconditions.checkNotNull(this.component.getRemoteConfigExperimentProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns LocationBroadcaster from getLocationBroadcaster on the feature-lib component.
     */
    public static class LocationBroadcasterProviderFactory implements Provider<LocationBroadcaster> {

        public final FeatureLibComponent featureLibComponent;

        public LocationBroadcasterProviderFactory(FeatureLibComponent featureLibComponent) {
            this.featureLibComponent = featureLibComponent;
        }

        /**
         * Reads from the feature-lib component. serviceTilesRepositoryProvider is its only user.
         */
        @Override
        public LocationBroadcaster get() {
            return Preconditions.checkNotNull(this.featureLibComponent.getLocationBroadcaster(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * miniAppDependenciesProvider is its only user. appExperimentsInitializer calls getContext
     * directly instead.
     */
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

    /**
     * Passed as a provider straight into the initializer list. getFirebaseInitializer is therefore
     * called whenever that provider's get() is called.
     */
    public static class FirebaseInitializerProviderFactory implements Provider<FirebaseInitializer> {

        public final AnalyticsComponent component;

        public FirebaseInitializerProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public FirebaseInitializer get() {
            return Preconditions.checkNotNull(this.component.getFirebaseInitializer(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The map it returns is combined with miniAppDependenciesProvider only while the cached
     * startup component map is first being built.
     */
    public static class ComponentFactoriesProviderFactory implements
            Provider<Map<MiniApp, AppComponentFactory>> {

        public final AnalyticsComponent component;

        public ComponentFactoriesProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public Map<MiniApp, AppComponentFactory> get() {
            return Preconditions.checkNotNull(this.component.getComponentFactories(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Its only user is euBlockAnalyticsInitializer, which wraps it in a Lazy.
     */
    public static class EuBlockDataSourceProviderFactory implements Provider<EuBlockDataSource> {

        public final AnalyticsComponent component;

        public EuBlockDataSourceProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public EuBlockDataSource get() {
            return Preconditions.checkNotNull(this.component.getEuBlockDataSource(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * serviceTilesRepositoryProvider uses this factory. injectInto calls getLocaleHandler directly
     * instead.
     */
    public static class LocaleHandlerProviderFactory implements Provider<LocaleHandler> {

        public final AnalyticsComponent component;

        public LocaleHandlerProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public LocaleHandler get() {
            return Preconditions.checkNotNull(this.component.getLocaleHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns the whole set from getCrashReporters. A set with no members passes the null check.
     */
    public static class CrashReportersProviderFactory implements
            Provider<Set<CrashReportingBridge>> {

        public final AnalyticsComponent component;

        public CrashReportersProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public Set<CrashReportingBridge> get() {
            return Preconditions.checkNotNull(
                    this.component.getCrashReporters(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns the whole list from getLocalStores. An empty list passes the null check.
     */
    public static class LocalStoresProviderFactory implements
            Provider<List<? extends LocalStore>> {

        public final AnalyticsComponent component;

        public LocalStoresProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public List<? extends LocalStore> get() {
            return Preconditions.checkNotNull(this.component.getLocalStores(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * miniAppDependenciesProvider is its only user.
     */
    public static class AuthDependenciesProviderFactory implements Provider<AuthDependencies> {

        public final AnalyticsComponent component;

        public AuthDependenciesProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public AuthDependencies get() {
            return Preconditions.checkNotNull(this.component.getAuthDependencies(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * miniAppDependenciesProvider is its only user.
     */
    public static class ConfigProviderFactory implements Provider<ConfigProvider> {

        public final AnalyticsComponent component;

        public ConfigProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public ConfigProvider get() {
            return Preconditions.checkNotNull(this.component.getConfigProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds TokenRefreshWorkerFactory. Each token worker factory get() may therefore reach this
     * accessor again.
     */
    public static class DisposableTokenRefresherProviderFactory implements Provider<DisposableTokenRefresher> {

        public final AnalyticsComponent component;

        public DisposableTokenRefresherProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public DisposableTokenRefresher get() {
            return Preconditions.checkNotNull(this.component.getDisposableTokenRefresher(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The GroupFactory behind experimentProviderFactoryProvider is its only user.
     */
    public static class StoreMarkerProviderFactory implements Provider<StoreMarker> {

        public final AnalyticsComponent component;

        public StoreMarkerProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public StoreMarker get() {
            return Preconditions.checkNotNull(this.component.getStoreMarker(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * fcmSyncerUserInfoListenerProvider is its only user.
     */
    public static class FcmSyncerProviderFactory implements Provider<FcmSyncer> {

        public final AnalyticsComponent component;

        public FcmSyncerProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public FcmSyncer get() {
            return Preconditions.checkNotNull(this.component.getFcmSyncer(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Its only user is euBlockAnalyticsInitializer, which wraps it in a Lazy.
     */
    public static class LocationSourceProviderFactory implements Provider<LocationSource> {

        public final AnalyticsComponent component;

        public LocationSourceProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public LocationSource get() {
            return Preconditions.checkNotNull(this.component.getLocationSource(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * GroupFactory and PolicyProvider read through this factory. The builder methods that call
     * getApplicationConfig directly do not go through it.
     */
    public static class ApplicationConfigProviderFactory implements Provider<ApplicationConfig> {

        public final AnalyticsComponent component;

        public ApplicationConfigProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public ApplicationConfig get() {
            return Preconditions.checkNotNull(this.component.getApplicationConfig(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Its only user is euBlockAnalyticsInitializer, which wraps it in a Lazy.
     */
    public static class UserSessionBroadcasterProviderFactory implements Provider<UserSessionBroadcaster> {

        public final AnalyticsComponent component;

        public UserSessionBroadcasterProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public UserSessionBroadcaster get() {
            return Preconditions.checkNotNull(this.component.getUserSessionBroadcaster(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provides an AgentProvider from getAnalyticsProvider. miniAppDependenciesProvider,
     * analyticsUserInfoListenerProvider and startupTimeTracker use it.
     */
    public static class AnalyticsProviderFactory implements Provider<AgentProvider> {

        public final AnalyticsComponent component;

        public AnalyticsProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public AgentProvider get() {
            return Preconditions.checkNotNull(this.component.getAnalyticsProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * serviceTilesRepositoryProvider is its only user.
     */
    public static class KeyValueStoreFactoryProviderFactory implements Provider<KeyValueStoreFactory> {

        public final AnalyticsComponent component;

        public KeyValueStoreFactoryProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public KeyValueStoreFactory get() {
            return Preconditions.checkNotNull(this.component.getKeyValueStoreFactory(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns the single store from getLocalStore. experimentUserInfoListenerProvider and
     * euBlockAnalyticsInitializer use it.
     */
    public static class LocalStoreProviderFactory implements Provider<LocalStore> {

        public final AnalyticsComponent component;

        public LocalStoreProviderFactory(AnalyticsComponent component) {
            this.component = component;
        }

        @Override
        public LocalStore get() {
            return Preconditions.checkNotNull(this.component.getLocalStore(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
