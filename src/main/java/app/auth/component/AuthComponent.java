/*
 * Builds the dependency graph that joins identity, networking, persistence, analytics, location
 * and experiment objects, and hands them out through the AnalyticsComponent getters.
 * Builder.build() checks the required inputs and calls the constructor, which stores core and
 * appModuleInstance and then runs initialize(). initialize() assigns every provider field in
 * dependency order and passes providers, not values, into each factory; it calls no get() itself.
 * DoubleCheck fields keep one instance per component, SingleCheck fields also cache, and bare
 * factories keep nothing. Two DelegateFactory placeholders close the cycles around
 * calvatorOkHttpClientProvider.
 */
package app.auth.component;

import android.content.Context;

import com.calvator.auth.core.idp.Idp;
import com.calvator.auth.core.idp.network.ClientConfig;
import com.calvator.auth.core.idp.network.IdpApi;
import com.calvator.auth.core.idp.storage.AndroidIdpStorage;
import com.calvator.auth.core.idp.tokenRefresh.TokenRefreshInterceptor;
import com.calvator.auth.core.idp.tokenRefresh.TokenRefreshService;
import com.calvator.superapp.core.lib.s3config.S3Config;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;

import k.h.p.c.analytics.AnalyticsAgent;
import k.h.p.c.analytics.CrashReporter;
import k.h.p.c.analytics.CrashReportingBridge;
import app.analytics.wrapper.LazyYetStudiousAnalyticsAgent;
import k.h.p.c.analytics.attribution.AttributionSource;
import app.analytics.provider.AgentProvider;
import app.component.AppComponentFactory;
import app.component.MiniAppComponents;
import app.di2.AppDependencies;
import app.store.StoreMarker;
import app.store.LocalStore;
import app.flags.FeatureFlags;
import app.module.ModuleApi;
import app.module.impl.ModuleFactory;
import app.bootstrap.LifecycleRegistrar;
import app.bootstrap.ListenerRegistry;
import app.location.area.AreaSource;
import app.area.id.AreaIdSource;
import app.bootstrap.config.ApplicationConfig;
import app.bootstrap.config.BuildInfo;
import app.miniapp2.MiniApp;
import app.bootstrap.provider.ConfigProvider;
import app.auth.IdpSession;
import app.auth.deps.AuthDependencies;
import app.analytics.sources.AnalyticsSource;
import app.analytics.velnotec.VelnotecInitializer;
import app.analytics.velnotec.VelnotecTracker;
import app.crashlytics.CrashlyticsAgent;
import analytics.braze.BrazeAnalyticsAgent;
import analytics.braze.BrazeInitializer;
import pay.di.factories.ConfigProviderFactory;
import pay.di.factories.EventBusFactory;
import pay.di.factories.HttpClientFactory;
import pay.di.factories.ListenersSetFactory;
import pay.di.factories.LoggerFactory;
import pay.di.factories.MergedSetFactory;
import pay.di.factories.ModulesSetFactory;
import pay.di.factories.PayModule;
import pay.di.factories.ReceiptProviderFactory;
import pay.di.factories.ServicesSetFactory;
import pay.di.factories.SessionManagerFactory;
import pay.di.factories.StoreProviderFactory;
import pay.di.factories.TrackerFactory;
import pay.di.factories.TransactionProviderFactory;
import pay.di.factories.UiPresenterFactory;
import app.analytics.adjust2.JvInitializer;
import app.analytics.adjust2.AdjustInitializer;
import app.shell.platform.impl.analytics.tracking.session.SessionFactory;
import app.analytics.firebase.FirebaseAnalyticsAgent;
import app.analytics.firebase.FirebaseInitializer;
import app.cache.factory.CacheFactory;
import app.cache.factory.CacheStore;
import app.cache.factory.DetailFactory;
import app.cache.factory.DetailModel;
import superapp.core.lifecycle.wiring.LifecycleInitializer;
import k.h.p.a.d.b.factory.AgentFactory;
import app.shell.platform.impl.auth.graph.module.AuthProviderModule;
import app.shell.platform.impl.auth.graph.module.DataSourceModule;
import app.shell.platform.impl.auth.graph.module.ErrorMessagesModule;
import app.shell.platform.impl.auth.graph.module.LanguageModule;
import app.shell.platform.impl.auth.graph.module.LifecycleModule;
import app.shell.platform.impl.auth.graph.module.LoggerModule;
import app.shell.platform.impl.auth.graph.module.NetworkStatusModule;
import app.shell.platform.impl.auth.graph.module.ReporterModule;
import app.shell.platform.impl.auth.graph.module.RepositorySourceModule;
import app.shell.platform.impl.auth.graph.module.SessionModule;
import app.shell.platform.impl.auth.graph.module.TrackerModule;
import app.shell.platform.impl.auth.graph.module.UserModule;
import app.auth.registration.RegistrationFactory;
import app.auth.registration.RegistrationHolder;
import app.auth.registration.AnalyticsMultiplexer;
import app.list.factory.CollectionFactory;
import app.store.RemoteConfig;
import app.list.factory.ExperimentProviderProxy;
import app.list.factory.SummaryFactory;
import app.experiments.apptimize.ApptimizeProvider;
import app.experiments.apptimize.LoaderFactory;
import app.experiments.apptimize.MapExperimentProvider;
import app.experiments.apptimize.di.EmptyListFactory;
import app.experiments.apptimize.di.ListBindingFactory;
import app.experiment.factory.ExperimentSourceFactory;
import app.experiment.factory.RemoteConfigExperimentProvider;
import app.experiment.factory.RefreshFirebaseRemoteConfigHelper;
import app.experiment.factory.RemoteConfigStoreFactory;
import superapp.core.eublock.EuBlockDataSource;
import superapp.core.eublock.api.ConsumerGateway;
import app.presenter.mapping.EuBlockRepository;
import app.presenter.mapping.PresenterFactory;
import app.presenter.factory.ControllerFactory;
import app.presenter.factory.AdapterFactory;
import app.core.serialization.AggregateFactory;
import app.core.serialization.ContextBindingFactory;
import app.core.serialization.HandlerFactory;
import app.core.serialization.ListFactory;
import app.core.serialization.MergeFactory;
import app.core.serialization.OptionalListFactory;
import app.core.serialization.ParserFactory;
import app.core.serialization.ResultFactory;
import app.core.serialization.ValidatorFactory;
import app.identity.IdpIdentityManagerFactory;
import app.identity.ClientCredentialsInterceptor;
import app.identity.DisposableTokenRefresher;
import app.identity.IdpIdentityManager;
import app.identity.UserSessionBroadcasterFactory;
import app.identity.UserSessionBroadcaster;
import app.identity.di.IdentityProviderFactory;
import app.identity.di.ClientConfigInterceptorFactory;
import app.identity.di.ClientConfigFactory;
import app.identity.di.IdpApiFactory;
import app.identity.di.IdpFactory;
import app.identity.di.IdpStorageFactory;
import app.identity.di.RetrofitFactory;
import app.identity.di.TokenRefreshInterceptorFactory;
import app.identity.di.TokenRefreshServiceFactory;
import app.core.session.ClientFactory;
import app.core.session.SignoutUserListener;
import app.core.session.SignoutUserTask;
import app.core.json.MoshiJsonParser;
import app.shell.platform.impl.json.JsonParserFactory;
import app.core.response.LocaleHandler;
import app.core.response.ResponseFactory;
import app.core.provider.LocaleHandlerAdapter;
import app.core.provider.ProviderFactory;
import app.location.LocationSource;
import app.persistence.di.PersistenceModule;
import app.persistence.di.ResolverFactory;
import app.persistence.sharedpreferences.MMKVSharedPreferencesProvider;
import app.persistence.sharedpreferences.SharedPreferencesProvider;
import app.persistence.sharedpreferences.StoreFactory;
import app.persistence.api.CoordinatorFactory;
import app.persistence.api.KeyValueStoreFactory;
import app.persistence.api.KeyValueStoreFactoryImpl;
import app.push.fcm.FcmSyncer;
import app.core.network.token.TokenApi;
import app.shell.platform.impl.push.di.TokenApiFactory;
import app.repository.factory.Repository;
import app.repository.factory.RepositoryFactory;
import app.repository.factory.DispatcherProvider;
import app.core.config.NavigationDefaults;
import app.s3config.S3ConfigProvider;
import app.core.s3.S3ConfigFactory;
import app.core.s3.S3ConfigSourceFactory;
import app.core.binding.S3ConfigApi;
import app.core.composite.S3ConfigRepository;
import app.core.composite.CompositeFactory;
import app.userinfo.api.UserInfoService;
import app.core.preferences.UserInfoRepository;
import app.core.preferences.PreferencesServiceFactory;
import app.performance.startup.ServiceFactory;
import app.shell.platform.lib.location.LocationFactory;
import app.feature.location.LocationFlow;
import app.shell.platform.lib.location.di.LocationAreaModule;
import app.shell.platform.lib.location.di.LocationModule;
import app.shell.platform.lib.location.di.LocationProviderModule;
import app.injection.modules.ProxyProvider;
import app.injection.modules.RetrofitProvider;
import app.injection.modules.OkHttpProvider;
import app.injection.modules.CallAdapterProvider;
import app.network.interceptors.AppHeadersInterceptor;
import app.network.interceptors.AuthInterceptor;
import app.shell.platform.network.interceptors.AppHeadersInterceptorFactory;
import app.shell.platform.network.interceptors.AuthInterceptorFactory;
import app.config.hosts.S3HostResolver;
import app.shell.platform.network.s3.S3HostResolverFactory;

import okhttp3.Dns;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Apart from getContext(), each getter does one of two things: it returns an instance that a
 * DoubleCheck or SingleCheck field caches, or it calls a factory method again on every call.
 */
public final class AuthComponent implements AnalyticsComponent {
    /**
     * Provider fields are public and non-final, and they stay null until initialize() assigns
     * them. Moving an assignment above the line that sets one of its inputs would pass a null
     * provider into that factory.
     */
    public Provider<MoshiJsonParser> moshiJsonParserProvider;
    public Provider<RemoteConfigExperimentProvider> remoteConfigExperimentProviderProvider;
    public Provider<KeyValueStoreFactoryImpl> keyValueStoreFactoryImplProvider;
    public Provider<List<? extends LocalStore>> localStoresProvider;
    public Provider<KeyValueStoreFactory> keyValueStoreFactoryProvider;
    public Provider<RemoteConfig> remoteConfigProvider;
    public Provider<S3ConfigRepository> s3ConfigRepositoryProvider;
    public Provider<RegistrationHolder> registrationHolderProvider;
    public Provider<S3ConfigProvider> s3ConfigProviderProvider;
    public Provider<AnalyticsMultiplexer> analyticsMultiplexerProvider;
    public Provider<S3Config> s3ConfigProvider;
    public Provider<AttributionSource> attributionSourceProvider;
    public Provider<S3HostResolver> s3HostResolverProvider;
    public Provider<AgentProvider> agentProviderProvider;
    /**
     * Dns is bound five times. googleGetDnsProvider, googlePostDnsProvider and
     * cloudflareDnsProvider are made from bootstrapOkHttpClientProvider, and compositeDnsProvider
     * merges those three. This field combines the composite with s3HostResolverProvider for
     * calvatorOkHttpClientProvider.
     */
    public Provider<Dns> dnsResolverProvider;
    public Provider<LocaleHandler> localeHandlerProvider;
    /**
     * OkHttpClient is bound four times. bootstrapOkHttpClientProvider serves the DNS resolvers,
     * and baseOkHttpClientProvider is built on the composite DNS. This field is built on the base
     * client with the header, auth and token-refresh interceptor providers and
     * dnsResolverProvider. idpOkHttpClientProvider is built on this one with
     * clientCredentialsInterceptorProvider.
     */
    public Provider<OkHttpClient> calvatorOkHttpClientProvider;
    public Provider<ModuleApi> moduleApiProvider;
    /**
     * Retrofit.Builder is bound three times: baseRetrofitBuilderProvider over
     * baseOkHttpClientProvider, this field over calvatorOkHttpClientProvider, and
     * baseUrlRetrofitBuilderProvider, which hands this one and applicationConfigProvider to
     * ProxyProvider. None of the three is scoped.
     */
    public Provider<Retrofit.Builder> retrofitBuilderProvider;
    public Provider<ModuleFactory> moduleFactoryProvider;
    public Provider<UserInfoService> userInfoServiceProvider;
    public Provider<ExperimentProviderProxy> experimentProviderProxyProvider;
    public Provider<UserInfoRepository> userInfoRepositoryProvider;
    public Provider<ClientCredentialsInterceptor> clientCredentialsInterceptorProvider;
    public Provider<Repository> repositoryProvider;
    public Provider<OkHttpClient> idpOkHttpClientProvider;
    public Provider<DispatcherProvider> dispatcherProviderProvider;
    public Provider<Retrofit> idpRetrofitProvider;
    public Provider<SignoutUserTask> signoutUserTaskProvider;
    public Provider<IdpApi> idpApiProvider;
    public Provider<SignoutUserListener> signoutUserListenerProvider;
    public Provider<TokenRefreshService> tokenRefreshServiceProvider;
    public Provider<IdpIdentityManager> idpIdentityManagerProvider;
    public Provider<Retrofit.Builder> baseUrlRetrofitBuilderProvider;
    public Provider<FirebaseAnalyticsAgent> firebaseAnalyticsAgentProvider;
    public Provider<TokenApi> tokenApiProvider;
    public Provider<BrazeAnalyticsAgent> brazeAnalyticsAgentProvider;
    public Provider<FcmSyncer> fcmSyncerProvider;
    public Provider<CacheStore> cacheStoreProvider;
    public Provider<LifecycleRegistrar> lifecycleRegistrarProvider;
    public Provider<BrazeInitializer> brazeInitializerProvider;
    public Provider<LocationFlow> locationFlowProvider;
    public Provider<AreaSource> areaSourceProvider;
    public Provider<VelnotecTracker> velnotecTrackerProvider;
    public Provider<VelnotecInitializer> velnotecInitializerProvider;
    public Provider<Set<LazyYetStudiousAnalyticsAgent>> lazyYetStudiousAnalyticsAgentsProvider;
    public Provider<ApptimizeProvider> apptimizeProviderProvider;
    public Provider<ApplicationConfig> applicationConfigProvider;
    public Provider<LazyYetStudiousAnalyticsAgent> lazyYetStudiousAnalyticsAgentProvider;
    public Provider<FirebaseInitializer> firebaseInitializerProvider;
    public Provider<AdjustInitializer> adjustInitializerProvider;
    public Provider<Context> contextProvider;
    public Provider<JvInitializer> jvInitializerProvider;
    public Provider<AndroidIdpStorage> androidIdpStorageProvider;
    public Provider<DetailModel> detailModelProvider;
    public Provider<ClientConfig> clientConfigProvider;
    public Provider<ListenerRegistry> listenerRegistryProvider;
    public Provider<Idp> idpProvider;
    public Provider<LocationSource> locationSourceProvider;
    public Provider<MiniAppComponents> miniAppComponentsProvider;
    public Provider<Map<MiniApp, AppComponentFactory>> componentFactoriesProvider;
    public Provider<UserSessionBroadcaster> userSessionBroadcasterProvider;
    public Provider<NavigationDefaults> navigationDefaultsProvider;
    public Provider<OkHttpClient> bootstrapOkHttpClientProvider;
    public Provider<AreaIdSource> areaIdSourceProvider;
    public Provider<Dns> googleGetDnsProvider;
    public Provider<ConfigProvider> configProviderProvider;
    public Provider<Dns> googlePostDnsProvider;
    public Provider<ConsumerGateway> consumerGatewayProvider;
    public Provider<Dns> cloudflareDnsProvider;
    public Provider<EuBlockRepository> euBlockRepositoryProvider;
    public Provider<Dns> compositeDnsProvider;
    public Provider<EuBlockDataSource> euBlockDataSourceProvider;
    public Provider<OkHttpClient> baseOkHttpClientProvider;
    public Provider<FeatureFlags> featureFlagsProvider;
    public Provider<BuildInfo> buildInfoProvider;
    public Provider<AuthDependencies> authDependenciesProvider;
    public Provider<AppHeadersInterceptor> appHeadersInterceptorProvider;
    public Provider<CrashlyticsAgent> crashlyticsAgentProvider;
    public Provider<IdpSession> idpSessionProvider;
    /**
     * crashReportersProvider is the module's collection binding. setOfCrashReporterProvider wraps
     * it in a SetFactory, and only that wrapper is passed on, to agentProviderProvider.
     */
    public Provider<Set<CrashReporter>> crashReportersProvider;
    public Provider<AuthInterceptor> authInterceptorProvider;
    public Provider<Set<CrashReporter>> setOfCrashReporterProvider;
    public Provider<TokenRefreshInterceptor> tokenRefreshInterceptorProvider;
    public Provider<Set<LazyYetStudiousAnalyticsAgent>> setOfLazyYetStudiousAnalyticsAgentProvider;
    public Provider<com.squareup.moshi.Moshi> moshiProvider;
    /**
     * analyticsAgentsProvider holds the module's collection built from crashlyticsAgentProvider
     * and setOfLazyYetStudiousAnalyticsAgentProvider. setOfAnalyticsAgentProvider wraps it as a
     * set for analyticsMultiplexerProvider.
     */
    public Provider<Set<AnalyticsAgent>> analyticsAgentsProvider;
    public Provider<Retrofit.Builder> baseRetrofitBuilderProvider;
    public Provider<Set<AnalyticsAgent>> setOfAnalyticsAgentProvider;
    public Provider<S3ConfigApi> s3ConfigApiProvider;
    public Provider<List<AnalyticsSource>> analyticsSourcesProvider;
    public Provider<MMKVSharedPreferencesProvider> mmkvSharedPreferencesProviderProvider;
    public Provider<MapExperimentProvider> mapExperimentProviderProvider;
    public Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider;
    public Provider<RefreshFirebaseRemoteConfigHelper> refreshFirebaseRemoteConfigHelperProvider;
    /**
     * Read directly by getContext() and passed to ContextProvider and SettingsProvider, which
     * query it on every get() rather than caching.
     */
    public final AppDependencies core;
    /**
     * Stored so buildInterceptors() can pass the module to MergedSetFactory after construction.
     * initialize() uses the same object through its appModule argument instead.
     */
    public final PayModule appModuleInstance;

    /**
     * Builder.build() checks that appModule, agentFactory and coreComponent are non-null before
     * calling this; a direct call gets none of those checks.
     */
    public AuthComponent(PayModule appModule, PersistenceModule persistenceModule, AgentFactory agentFactory, LocaleHandlerAdapter localeHandlerAdapter, AppDependencies coreComponent) {
        this.core = coreComponent;
        this.appModuleInstance = appModule;
        initialize(appModule, persistenceModule, agentFactory, localeHandlerAdapter, coreComponent);
    }

    /**
     * Returns an empty Builder. appModule, agentFactory and coreComponent must be set before
     * build().
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Context getContext() {
        // Asks core on each call instead of using contextProvider. A null from core makes
        // checkNotNull throw NullPointerException with the quoted message.
        Context context = this.core.getContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        return context;
    }

    @Override
    public LocalStore getLocalStore() {
        // Serves the ExperimentProviderProxy as the LocalStore. experimentProviderProxyProvider is
        // a SingleCheck, so after the first call the same proxy comes back.
        return this.experimentProviderProxyProvider.get();
    }

    @Override
    public UserInfoRepository getUserInfoRepository() {
        return this.userInfoRepositoryProvider.get();
    }

    @Override
    public Set<CrashReportingBridge> getCrashReporters() {
        // Rebuilt on every call: buildInterceptors() runs again, resolves both
        // LazyYetStudiousAnalyticsAgent providers and calls MergedSetFactory.create again, and its
        // elements are copied in. The hint 1 counts that one addAll contribution, and a null
        // element in it makes SetBuilder throw.
        SetBuilder<CrashReportingBridge> setBuilder = SetBuilder.newSetBuilder(1);
        setBuilder.addAll(buildInterceptors());
        return setBuilder.build();
    }

    public final void initialize(PayModule appModule, PersistenceModule persistenceModule, AgentFactory agentFactory, LocaleHandlerAdapter localeHandlerAdapter, AppDependencies core) {
        // Bound first because the identity, network, analytics and experiment factories below take
        // it. It is scoped, so all of them share one ApplicationConfig.
        this.applicationConfigProvider = DoubleCheck.provider(StoreProviderFactory.create(appModule));
        this.firebaseInitializerProvider = DoubleCheck.provider(TrackerFactory.create(appModule));
        // Unscoped: each get() re-reads core.getContext(). It is assigned before
        // androidIdpStorageProvider and idpProvider, the first factories that take it.
        this.contextProvider = new ContextProvider(core);
        this.androidIdpStorageProvider = DoubleCheck.provider(IdpStorageFactory.create(this.contextProvider));
        // SingleCheck caches without locking, so two threads racing on the first get() may each
        // build a ClientConfig. DoubleCheck fields such as idpProvider lock so they build only
        // once.
        this.clientConfigProvider = SingleCheck.provider(ClientConfigFactory.create(this.applicationConfigProvider));
        // Scoped Idp shared by the token refresh interceptor delegate and
        // idpIdentityManagerProvider. It is built from androidIdpStorageProvider and
        // clientConfigProvider, which is why both are assigned just above.
        this.idpProvider = DoubleCheck.provider(IdpFactory.create(this.contextProvider, this.applicationConfigProvider, this.androidIdpStorageProvider, this.clientConfigProvider));
        // Not wrapped in DoubleCheck or SingleCheck, so nothing here caches its result.
        // signoutUserTaskProvider is the only provider that takes it.
        this.miniAppComponentsProvider = ReporterModule.create(agentFactory, this.contextProvider);
        this.userSessionBroadcasterProvider = DoubleCheck.provider(UserSessionBroadcasterFactory.getInstance());
        // Scoped, while the three DNS providers below are not. Each of their get() calls reaches
        // this provider again but receives the same client.
        this.bootstrapOkHttpClientProvider = DoubleCheck.provider(ContextBindingFactory.create(this.contextProvider));
        this.googleGetDnsProvider = ParserFactory.create(this.bootstrapOkHttpClientProvider);
        this.googlePostDnsProvider = ValidatorFactory.create(this.bootstrapOkHttpClientProvider);
        this.cloudflareDnsProvider = ResultFactory.create(this.bootstrapOkHttpClientProvider);
        // All three inputs derive from the one scoped bootstrapOkHttpClientProvider; the merged result is then
        // kept as a single instance.
        this.compositeDnsProvider = DoubleCheck.provider(MergeFactory.create(this.googleGetDnsProvider, this.googlePostDnsProvider, this.cloudflareDnsProvider));
        // ListFactory.create() and OptionalListFactory.create() are built inline and not stored,
        // so only this scoped client holds them.
        this.baseOkHttpClientProvider = DoubleCheck.provider(AggregateFactory.create(this.compositeDnsProvider, ListFactory.create(), OptionalListFactory.create()));
        // buildInfoProvider reads core each time it is asked. Scoped consumers such as apptimizeProviderProvider
        // capture their first result.
        this.buildInfoProvider = new SettingsProvider(core);
        // Nothing here caches the interceptor; calvatorOkHttpClientProvider is its only taker.
        this.appHeadersInterceptorProvider = AppHeadersInterceptorFactory.create(this.buildInfoProvider);
        // Placeholders for cyclic dependencies; their delegates are set further down.
        this.idpSessionProvider = new DelegateFactory<>();
        // Captures the idpSessionProvider placeholder, which has no delegate until the setDelegate call
        // further down.
        this.authInterceptorProvider = AuthInterceptorFactory.create(this.idpSessionProvider);
        this.tokenRefreshInterceptorProvider = new DelegateFactory<>();
        // Scoped Moshi shared by baseRetrofitBuilderProvider, moshiJsonParserProvider,
        // retrofitBuilderProvider, tokenRefreshServiceProvider and getRetrofitBuilder().
        this.moshiProvider = DoubleCheck.provider(app.config.factory.ConfigFactory.create());
        // Uses baseOkHttpClientProvider rather than calvatorOkHttpClientProvider. The S3 chain
        // built on it ends in dnsResolverProvider, which calvatorOkHttpClientProvider takes, so
        // building it on that client would make the client depend on itself.
        this.baseRetrofitBuilderProvider = HandlerFactory.create(this.baseOkHttpClientProvider, this.moshiProvider);
        this.s3ConfigApiProvider = app.core.binding.BindingFactory.create(this.baseRetrofitBuilderProvider);
        // Neither preferences provider is cached here. Both are read only through
        // keyValueStoreFactoryImplProvider, which is scoped.
        this.mmkvSharedPreferencesProviderProvider = app.persistence.sharedpreferences.CacheFactory.create(this.contextProvider);
        this.sharedPreferencesProviderProvider = StoreFactory.create(this.contextProvider);
        // SingleCheck JSON parser over the scoped Moshi. keyValueStoreFactoryImplProvider and
        // remoteConfigExperimentProviderProvider both take this provider.
        this.moshiJsonParserProvider = SingleCheck.provider(JsonParserFactory.create(this.moshiProvider));
        this.keyValueStoreFactoryImplProvider = DoubleCheck.provider(CoordinatorFactory.create(this.mmkvSharedPreferencesProviderProvider, this.sharedPreferencesProviderProvider, this.moshiJsonParserProvider));
        // Scoped and widely shared: the S3 repository, userInfoRepositoryProvider, the Braze
        // agent, euBlockRepositoryProvider, localeHandlerProvider, fcmSyncerProvider and
        // remoteConfigExperimentProviderProvider all receive this one provider.
        this.keyValueStoreFactoryProvider = DoubleCheck.provider(app.persistence.di.ValidatorFactory.create(persistenceModule, this.keyValueStoreFactoryImplProvider));
        // Scoped repository that combines the S3 config API with key-value storage. The three
        // providers after it are uncached, so each get() of s3HostResolverProvider goes back
        // through S3ConfigSourceFactory and S3ConfigFactory to this one repository.
        this.s3ConfigRepositoryProvider = DoubleCheck.provider(CompositeFactory.create(this.s3ConfigApiProvider, this.keyValueStoreFactoryProvider));
        this.s3ConfigProviderProvider = S3ConfigSourceFactory.create(this.s3ConfigRepositoryProvider);
        this.s3ConfigProvider = S3ConfigFactory.create(this.s3ConfigProviderProvider);
        this.s3HostResolverProvider = S3HostResolverFactory.create(this.s3ConfigProvider);
        // Scoped, and the only taker of s3HostResolverProvider. euBlockRepositoryProvider takes
        // s3ConfigProviderProvider directly.
        this.dnsResolverProvider = DoubleCheck.provider(RetrofitProvider.create(this.compositeDnsProvider, this.s3HostResolverProvider));
        // tokenRefreshInterceptorProvider and idpSessionProvider (via authInterceptorProvider) are still empty placeholders
        // here. This only works because nothing calls get() during initialize(). A get() on
        // calvatorOkHttpClientProvider inside this method would fail.
        this.calvatorOkHttpClientProvider = DoubleCheck.provider(OkHttpProvider.create(this.baseOkHttpClientProvider, this.appHeadersInterceptorProvider, app.injection.modules.CacheFactory.create(), this.authInterceptorProvider, this.tokenRefreshInterceptorProvider, this.dnsResolverProvider));
        // Not cached: each get() goes to CallAdapterProvider again, over the one scoped client and
        // Moshi. userInfoServiceProvider, consumerGatewayProvider and
        // baseUrlRetrofitBuilderProvider take it.
        this.retrofitBuilderProvider = CallAdapterProvider.create(this.calvatorOkHttpClientProvider, this.moshiProvider);
        // Depends on retrofitBuilderProvider and so on calvatorOkHttpClientProvider. That puts userInfoRepositoryProvider, signoutUserTaskProvider and
        // signoutUserListenerProvider on the calvatorOkHttpClientProvider cycle that the placeholder breaks.
        this.userInfoServiceProvider = SingleCheck.provider(app.core.module.ModuleFactory.create(this.retrofitBuilderProvider, this.applicationConfigProvider));
        // Scoped, so the sign-out task and getUserInfoRepository() share one repository. It takes
        // the idpSessionProvider placeholder, whose delegate is set only after this line.
        this.userInfoRepositoryProvider = DoubleCheck.provider(PreferencesServiceFactory.create(this.userInfoServiceProvider, this.keyValueStoreFactoryProvider, this.idpSessionProvider));
        this.repositoryProvider = SingleCheck.provider(RepositoryFactory.create());
        // Scoped dispatcher source used by the sign-out task, the sign-out listener and
        // analyticsMultiplexerProvider. The repositoryProvider behind it is a SingleCheck.
        this.dispatcherProviderProvider = DoubleCheck.provider(RepositorySourceModule.create(this.repositoryProvider));
        // Nothing here caches the task, so each get() through signoutUserListenerProvider, itself
        // uncached, reaches ClientFactory again.
        this.signoutUserTaskProvider = ClientFactory.create(this.miniAppComponentsProvider, this.userSessionBroadcasterProvider, this.userInfoRepositoryProvider, this.dispatcherProviderProvider);
        // Not cached. The token refresh interceptor delegate is its only taker, so this provider
        // links the interceptor to the sign-out path.
        this.signoutUserListenerProvider = app.core.session.SessionFactory.create(this.contextProvider, this.signoutUserTaskProvider, this.dispatcherProviderProvider);
        // Closes the cycle calvatorOkHttpClientProvider → tokenRefreshInterceptorProvider → signoutUserListenerProvider → signoutUserTaskProvider →
        // userInfoRepositoryProvider → userInfoServiceProvider → retrofitBuilderProvider → calvatorOkHttpClientProvider. This must run after
        // signoutUserListenerProvider is assigned, before any get() on the placeholder (which throws while no
        // delegate is set), and only once: a second setDelegate throws.
        DelegateFactory.setDelegate(this.tokenRefreshInterceptorProvider, TokenRefreshInterceptorFactory.create(this.idpProvider, this.signoutUserListenerProvider));
        // Built after the tokenRefreshInterceptorProvider delegate is set, though it only needs the
        // placeholder until its first get().
        this.idpIdentityManagerProvider = DoubleCheck.provider(IdpIdentityManagerFactory.create(this.contextProvider, this.idpProvider, this.tokenRefreshInterceptorProvider));
        // Second cycle: authInterceptorProvider, and through it calvatorOkHttpClientProvider, reach idpSessionProvider, while
        // idpIdentityManagerProvider needs the interceptor that sits behind calvatorOkHttpClientProvider. The delegate is scoped
        // so every earlier holder of the placeholder shares one instance. userInfoRepositoryProvider and
        // authDependenciesProvider also read idpSessionProvider.
        DelegateFactory.setDelegate(this.idpSessionProvider, DoubleCheck.provider(IdentityProviderFactory.create(this.idpIdentityManagerProvider)));
        // Scoped Firebase agent that takes the session provider.
        // lazyYetStudiousAnalyticsAgentsProvider is its only taker.
        this.firebaseAnalyticsAgentProvider = DoubleCheck.provider(UiPresenterFactory.create(appModule, this.contextProvider, this.idpSessionProvider, this.buildInfoProvider));
        // Scoped Braze agent. Like brazeInitializerProvider, it is read only by
        // lazyYetStudiousAnalyticsAgentsProvider.
        this.brazeAnalyticsAgentProvider = DoubleCheck.provider(HttpClientFactory.create(appModule, this.contextProvider, this.keyValueStoreFactoryProvider));
        // Scoped cache store shared by lifecycleRegistrarProvider, getLifecycleRegistrar() and
        // getLifecycleInitializer(), so all objects built on it see this one instance.
        this.cacheStoreProvider = DoubleCheck.provider(CacheFactory.create());
        // Not cached. brazeInitializerProvider and configProviderProvider take it, and
        // getLifecycleRegistrar() builds the same kind of object directly.
        this.lifecycleRegistrarProvider = LifecycleModule.create(this.cacheStoreProvider);
        this.brazeInitializerProvider = DoubleCheck.provider(LoggerFactory.create(appModule, this.lifecycleRegistrarProvider));
        // Scoped location flow returned by getLocationFlow(). areaSourceProvider and
        // areaIdSourceProvider are both uncached and both built from this one instance.
        this.locationFlowProvider = DoubleCheck.provider(LocationFactory.create());
        // Not cached; velnotecTrackerProvider and configProviderProvider take it.
        this.areaSourceProvider = LocationModule.create(this.locationFlowProvider);
        this.velnotecTrackerProvider = DoubleCheck.provider(TransactionProviderFactory.create(appModule, this.areaSourceProvider));
        this.velnotecInitializerProvider = DoubleCheck.provider(ReceiptProviderFactory.create(appModule));
        // Scoped, so buildRequestInterceptors() and the setOfLazyYetStudiousAnalyticsAgentProvider set see the same
        // collection on every call.
        this.lazyYetStudiousAnalyticsAgentsProvider = DoubleCheck.provider(ModulesSetFactory.create(appModule, this.contextProvider, this.firebaseInitializerProvider, this.firebaseAnalyticsAgentProvider, this.brazeAnalyticsAgentProvider, this.brazeInitializerProvider, this.velnotecTrackerProvider, this.velnotecInitializerProvider, this.applicationConfigProvider));
        this.apptimizeProviderProvider = DoubleCheck.provider(LoaderFactory.create(this.buildInfoProvider));
        // Scoped single LazyYetStudiousAnalyticsAgent built from the apptimize provider. It is the
        // one element added on its own in both setOfLazyYetStudiousAnalyticsAgentProvider and
        // buildRequestInterceptors().
        this.lazyYetStudiousAnalyticsAgentProvider = DoubleCheck.provider(app.experiments.apptimize.di.ContextBindingFactory.create(this.contextProvider, this.apptimizeProviderProvider));
        // Scoped initializers that buildInterceptors() passes as providers into MergedSetFactory.
        // adjustInitializerProvider also feeds attributionSourceProvider.
        this.adjustInitializerProvider = DoubleCheck.provider(ConfigProviderFactory.create(appModule));
        this.jvInitializerProvider = DoubleCheck.provider(EventBusFactory.create(appModule));
        // Scoped detail model behind listenerRegistryProvider and getLifecycleInitializer().
        // listenerRegistryProvider is itself uncached and feeds locationSourceProvider,
        // configProviderProvider and euBlockRepositoryProvider.
        this.detailModelProvider = DoubleCheck.provider(DetailFactory.create());
        this.listenerRegistryProvider = LanguageModule.create(this.detailModelProvider);
        this.locationSourceProvider = SingleCheck.provider(LocationProviderModule.create(this.contextProvider, this.listenerRegistryProvider));
        // Scoped map from MiniApp to its component factory, returned as is by
        // getComponentFactories().
        this.componentFactoriesProvider = DoubleCheck.provider(ErrorMessagesModule.create(agentFactory));
        this.navigationDefaultsProvider = DoubleCheck.provider(app.core.config.ConfigFactory.getInstance());
        // Not cached; configProviderProvider is its only taker.
        this.areaIdSourceProvider = LocationAreaModule.create(this.locationFlowProvider);
        // Scoped, and read by getConfigProvider(). Along with the lifecycle, listener, navigation
        // and area providers, it takes calvatorOkHttpClientProvider as a provider.
        this.configProviderProvider = DoubleCheck.provider(TrackerModule.create(agentFactory, this.lifecycleRegistrarProvider, this.listenerRegistryProvider, this.navigationDefaultsProvider, this.areaSourceProvider, this.areaIdSourceProvider, (Provider) ServiceFactory.getInstance(), this.calvatorOkHttpClientProvider));
        // Not cached. It is built on retrofitBuilderProvider, so EU block calls go through
        // calvatorOkHttpClientProvider and its interceptors.
        this.consumerGatewayProvider = ControllerFactory.create(this.retrofitBuilderProvider);
        // Scoped repository combining the gateway, listener registry, key-value storage, S3 config
        // source and location source. euBlockDataSourceProvider and getEuBlockDataSource() both
        // wrap this one instance, and featureFlagsProvider depends on it.
        this.euBlockRepositoryProvider = DoubleCheck.provider(PresenterFactory.create(this.contextProvider, this.consumerGatewayProvider, this.listenerRegistryProvider, this.keyValueStoreFactoryProvider, this.s3ConfigProviderProvider, this.locationSourceProvider));
        // Not cached. featureFlagsProvider is its only taker, and getEuBlockDataSource() builds
        // the same wrapper itself.
        this.euBlockDataSourceProvider = AdapterFactory.create(this.euBlockRepositoryProvider);
        // Scoped feature flags that depend on the EU block data source; getFeatureFlags() returns
        // this instance.
        this.featureFlagsProvider = DoubleCheck.provider(NetworkStatusModule.create(agentFactory, this.euBlockDataSourceProvider));
        // Scoped; depends on idpSessionProvider, whose delegate depends on
        // idpIdentityManagerProvider and, through it, on idpProvider and
        // tokenRefreshInterceptorProvider.
        this.authDependenciesProvider = DoubleCheck.provider(SessionModule.create(agentFactory, this.idpSessionProvider, this.userSessionBroadcasterProvider));
        // Scoped Crashlytics agent fed to both crashReportersProvider and analyticsAgentsProvider.
        this.crashlyticsAgentProvider = DoubleCheck.provider(pay.di.factories.SessionFactory.create(appModule));
        this.crashReportersProvider = ListenersSetFactory.create(appModule, this.crashlyticsAgentProvider);
        // Size hints are 0 single providers and 1 collection provider. The returned factory is
        // unscoped, so each get() builds a new set and calls crashReportersProvider, itself unscoped,
        // again.
        SetFactory.Builder<CrashReporter> builder = SetFactory.builder(0, 1);
        builder.addCollectionProvider(this.crashReportersProvider);
        this.setOfCrashReporterProvider = builder.build();
        // One single provider (lazyYetStudiousAnalyticsAgentProvider) plus one collection (lazyYetStudiousAnalyticsAgentsProvider),
        // matching the two size hints. The elements must stay in step with
        // buildRequestInterceptors(), which builds the same set directly.
        SetFactory.Builder<LazyYetStudiousAnalyticsAgent> builder2 = SetFactory.builder(1, 1);
        builder2.addCollectionProvider(this.lazyYetStudiousAnalyticsAgentsProvider);
        builder2.addProvider(this.lazyYetStudiousAnalyticsAgentProvider);
        this.setOfLazyYetStudiousAnalyticsAgentProvider = builder2.build();
        // analyticsAgentsProvider is scoped, but setOfAnalyticsAgentProvider below is a fresh set on every get(), filled from that
        // one cached collection.
        this.analyticsAgentsProvider = DoubleCheck.provider(ServicesSetFactory.create(appModule, this.crashlyticsAgentProvider, this.setOfLazyYetStudiousAnalyticsAgentProvider));
        SetFactory.Builder<AnalyticsAgent> builder3 = SetFactory.builder(0, 1);
        builder3.addCollectionProvider(this.analyticsAgentsProvider);
        this.setOfAnalyticsAgentProvider = builder3.build();
        this.analyticsSourcesProvider = DoubleCheck.provider(DataSourceModule.create(agentFactory));
        // Scoped map-backed experiment provider, listed in both localStoresProvider and
        // getLocalStores().
        this.mapExperimentProviderProvider = DoubleCheck.provider(app.experiments.apptimize.ModuleFactory.create());
        // Scoped helper served by getRefreshHelper() and fed to
        // remoteConfigExperimentProviderProvider, so both see one instance.
        this.refreshFirebaseRemoteConfigHelperProvider = DoubleCheck.provider(ExperimentSourceFactory.create(this.applicationConfigProvider));
        // Scoped. It appears inside localStoresProvider, is passed as a provider in
        // getLocalStores(), and is returned by getRemoteConfigExperimentProvider().
        this.remoteConfigExperimentProviderProvider = DoubleCheck.provider(RemoteConfigStoreFactory.create(this.contextProvider, this.refreshFirebaseRemoteConfigHelperProvider, this.buildInfoProvider, this.moshiJsonParserProvider, this.keyValueStoreFactoryProvider));
        // Unscoped: every get() builds a new list. remoteConfigProvider and experimentProviderProxyProvider cache their own
        // results, so each normally calls this once.
        this.localStoresProvider = ListBindingFactory.create(this.applicationConfigProvider, this.apptimizeProviderProvider, this.mapExperimentProviderProvider, this.remoteConfigExperimentProviderProvider, EmptyListFactory.create());
        // SingleCheck keeps the first RemoteConfig built from localStoresProvider and
        // applicationConfigProvider. registrationHolderProvider, also a SingleCheck, wraps that
        // instance, and analyticsMultiplexerProvider takes the holder.
        this.remoteConfigProvider = SingleCheck.provider(SummaryFactory.create(this.localStoresProvider, this.applicationConfigProvider));
        this.registrationHolderProvider = SingleCheck.provider(RegistrationFactory.create(this.remoteConfigProvider));
        // Scoped multiplexer given setOfAnalyticsAgentProvider itself, not a set, along with the
        // analytics sources, the registration holder and the dispatcher source.
        this.analyticsMultiplexerProvider = DoubleCheck.provider(UserModule.create(agentFactory, this.setOfAnalyticsAgentProvider, this.analyticsSourcesProvider, this.registrationHolderProvider, this.dispatcherProviderProvider));
        // Scoped attribution source built from the config and adjustInitializerProvider;
        // agentProviderProvider is its only taker.
        this.attributionSourceProvider = DoubleCheck.provider(SessionManagerFactory.create(appModule, this.applicationConfigProvider, this.adjustInitializerProvider));
        // Scoped analytics entry point combining the crash reporter set, the multiplexer and
        // attribution. getAnalyticsProvider() and fcmSyncerProvider are among its takers.
        this.agentProviderProvider = DoubleCheck.provider(AuthProviderModule.create(agentFactory, this.setOfCrashReporterProvider, this.analyticsMultiplexerProvider, this.attributionSourceProvider));
        // Scoped locale handler built over key-value storage; moduleApiProvider and
        // getLocaleHandler() share it.
        this.localeHandlerProvider = DoubleCheck.provider(ResponseFactory.create(this.keyValueStoreFactoryProvider));
        // SingleCheck ModuleApi built from the scoped locale handler and the localeHandlerAdapter
        // argument, which Builder.build() defaults to a new LocaleHandlerAdapter.
        // moduleFactoryProvider wraps it.
        this.moduleApiProvider = SingleCheck.provider(ProviderFactory.create(localeHandlerAdapter, this.localeHandlerProvider));
        // Scoped and returned by getModuleFactory(). It takes moduleApiProvider, which has no
        // other taker.
        this.moduleFactoryProvider = DoubleCheck.provider(LoggerModule.create(agentFactory, this.moduleApiProvider));
        // Shares the unscoped localStoresProvider list binding with remoteConfigProvider, but each caches its own
        // list built from it.
        this.experimentProviderProxyProvider = SingleCheck.provider(CollectionFactory.create(this.localStoresProvider, this.applicationConfigProvider));
        // The identity network chain down to tokenRefreshServiceProvider is uncached at every
        // step. Each get() of tokenRefreshServiceProvider goes back through IdpApiFactory,
        // RetrofitFactory, HttpClientFactory and ClientConfigInterceptorFactory. Only
        // clientConfigProvider, calvatorOkHttpClientProvider, applicationConfigProvider and
        // moshiProvider underneath are cached.
        this.clientCredentialsInterceptorProvider = ClientConfigInterceptorFactory.create(this.clientConfigProvider);
        this.idpOkHttpClientProvider = app.identity.di.HttpClientFactory.create(this.calvatorOkHttpClientProvider, this.clientCredentialsInterceptorProvider);
        this.idpRetrofitProvider = RetrofitFactory.create(this.idpOkHttpClientProvider, this.applicationConfigProvider);
        this.idpApiProvider = IdpApiFactory.create(this.idpRetrofitProvider);
        this.tokenRefreshServiceProvider = TokenRefreshServiceFactory.create(this.idpApiProvider, this.moshiProvider);
        // Not cached: ProxyProvider is reached again on each get(). tokenApiProvider is scoped and
        // is its only taker.
        this.baseUrlRetrofitBuilderProvider = ProxyProvider.create(this.retrofitBuilderProvider, this.applicationConfigProvider);
        this.tokenApiProvider = DoubleCheck.provider(TokenApiFactory.create(this.baseUrlRetrofitBuilderProvider));
        // Scoped FCM syncer combining context, config, the token API, the analytics provider and
        // key-value storage; served by getFcmSyncer().
        this.fcmSyncerProvider = DoubleCheck.provider(app.push.fcm.SessionFactory.create(this.contextProvider, this.applicationConfigProvider, this.tokenApiProvider, this.agentProviderProvider, this.keyValueStoreFactoryProvider));
        SingleCheck.provider(ResolverFactory.create(persistenceModule, this.keyValueStoreFactoryProvider));
        DoubleCheck.provider(SessionFactory.create(this.agentProviderProvider));
    }

    /**
     * Public but not an interface override; getRetrofitProvider() calls it each time.
     */
    public Retrofit.Builder getRetrofitBuilder() {
        // calvatorOkHttpClientProvider is handed over as a Lazy, so it is built on the first get() through the
        // builder, while moshiProvider is resolved now. The Lazy shares the component's single
        // calvatorOkHttpClientProvider instance.
        return CallAdapterProvider.provideAdapter(DoubleCheck.lazy(this.calvatorOkHttpClientProvider), this.moshiProvider.get());
    }

    /**
     * Resolves the request-interceptor set eagerly. adjustInitializerProvider and jvInitializerProvider are
     * passed as providers, not values. Uses appModuleInstance, which the constructor sets before
     * initialize().
     */
    public final Set<CrashReportingBridge> buildInterceptors() {
        return MergedSetFactory.create(this.appModuleInstance, buildRequestInterceptors(), this.adjustInitializerProvider, this.jvInitializerProvider);
    }

    /**
     * Same contents as the setOfLazyYetStudiousAnalyticsAgentProvider provider. The size hint 2 counts the added
     * collection and the single element. SetBuilder rejects null contributions, and a new set is
     * returned per call.
     */
    public final Set<LazyYetStudiousAnalyticsAgent> buildRequestInterceptors() {
        SetBuilder<LazyYetStudiousAnalyticsAgent> setBuilder = SetBuilder.newSetBuilder(2);
        setBuilder.addAll(this.lazyYetStudiousAnalyticsAgentsProvider.get());
        setBuilder.add(this.lazyYetStudiousAnalyticsAgentProvider.get());
        return setBuilder.build();
    }

    @Override
    public ApplicationConfig getApplicationConfig() {
        return this.applicationConfigProvider.get();
    }

    /**
     * Calls the module directly rather than the lifecycleRegistrarProvider field. Both derive from the one scoped
     * cacheStoreProvider instance.
     */
    @Override
    public LifecycleRegistrar getLifecycleRegistrar() {
        return LifecycleModule.provideLifecycle(this.cacheStoreProvider.get());
    }

    @Override
    public FeatureFlags getFeatureFlags() {
        return this.featureFlagsProvider.get();
    }

    @Override
    public Map<MiniApp, AppComponentFactory> getComponentFactories() {
        return this.componentFactoriesProvider.get();
    }

    @Override
    public RefreshFirebaseRemoteConfigHelper getRefreshHelper() {
        return this.refreshFirebaseRemoteConfigHelperProvider.get();
    }

    @Override
    public RemoteConfigExperimentProvider getRemoteConfigExperimentProvider() {
        return this.remoteConfigExperimentProviderProvider.get();
    }

    @Override
    public FcmSyncer getFcmSyncer() {
        return this.fcmSyncerProvider.get();
    }

    /**
     * A new LifecycleInitializer per call, sharing the scoped detailModelProvider and cacheStoreProvider
     * instances.
     */
    @Override
    public LifecycleInitializer getLifecycleInitializer() {
        return new LifecycleInitializer(this.detailModelProvider.get(), this.cacheStoreProvider.get());
    }

    @Override
    public ApptimizeProvider getApptimizeProvider() {
        return this.apptimizeProviderProvider.get();
    }

    @Override
    public UserSessionBroadcaster getUserSessionBroadcaster() {
        // Returns the scoped broadcaster, the same one that signoutUserTaskProvider and
        // authDependenciesProvider use.
        return this.userSessionBroadcasterProvider.get();
    }

    @Override
    public OkHttpClient getBaseOkHttpClient() {
        // Returns the scoped client that uses the composite DNS. Unlike getCalvatorOkHttpClient(),
        // resolving it touches neither DelegateFactory placeholder.
        return this.baseOkHttpClientProvider.get();
    }

    @Override
    public ConfigProvider getConfigProvider() {
        return this.configProviderProvider.get();
    }

    @Override
    public AuthDependencies getAuthDependencies() {
        return this.authDependenciesProvider.get();
    }

    /**
     * Bypasses the euBlockDataSourceProvider field but wraps the same scoped euBlockRepositoryProvider.
     */
    @Override
    public EuBlockDataSource getEuBlockDataSource() {
        return AdapterFactory.provideAdapter(this.euBlockRepositoryProvider.get());
    }

    @Override
    public OkHttpClient getCalvatorOkHttpClient() {
        // The first call builds the scoped client. By then initialize() has set both delegates, so
        // the placeholders it depends on can resolve.
        return this.calvatorOkHttpClientProvider.get();
    }

    @Override
    public LocationFlow getLocationFlow() {
        return this.locationFlowProvider.get();
    }

    @Override
    public AgentProvider getAnalyticsProvider() {
        return this.agentProviderProvider.get();
    }

    /**
     * Goes through getRetrofitBuilder() each time, so every call builds a new builder over the
     * shared calvatorOkHttpClientProvider and current settings.
     */
    @Override
    public Retrofit.Builder getRetrofitProvider() {
        return ProxyProvider.provideProxy(getRetrofitBuilder(), this.applicationConfigProvider.get());
    }

    @Override
    public StoreMarker getStoreMarker() {
        // Calls the binding module each time with the scoped ApptimizeProvider instead of holding
        // a provider field for StoreMarker.
        return app.experiments.apptimize.di.BindingFactory.provideBinding(this.apptimizeProviderProvider.get());
    }

    @Override
    public KeyValueStoreFactory getKeyValueStoreFactory() {
        return this.keyValueStoreFactoryProvider.get();
    }

    @Override
    public LocaleHandler getLocaleHandler() {
        return this.localeHandlerProvider.get();
    }

    @Override
    public ModuleFactory getModuleFactory() {
        return this.moduleFactoryProvider.get();
    }

    @Override
    public LocationSource getLocationSource() {
        // SingleCheck, so concurrent first calls may each build a LocationSource before one is
        // kept.
        return this.locationSourceProvider.get();
    }

    @Override
    public FirebaseInitializer getFirebaseInitializer() {
        return this.firebaseInitializerProvider.get();
    }

    @Override
    public DisposableTokenRefresher getDisposableTokenRefresher() {
        // Returns a new refresher per call around the shared idpIdentityManagerProvider.
        // tokenRefreshServiceProvider is unscoped, so each refresher's Lazy builds its own service
        // on first use, then keeps it.
        return new DisposableTokenRefresher(this.idpIdentityManagerProvider.get(), DoubleCheck.lazy(this.tokenRefreshServiceProvider));
    }

    /**
     * Mirrors the localStoresProvider binding but resolves settings, apptimizeProviderProvider and
     * mapExperimentProviderProvider now, while remoteConfigExperimentProviderProvider is passed as its provider. The list is rebuilt on
     * every call.
     */
    @Override
    public List<? extends LocalStore> getLocalStores() {
        return ListBindingFactory.provideList(this.applicationConfigProvider.get(), this.apptimizeProviderProvider.get(), this.mapExperimentProviderProvider.get(), this.remoteConfigExperimentProviderProvider, EmptyListFactory.provideEmptyList());
    }

    /**
     * Collects the constructor inputs. Each setter rejects null with NullPointerException and
     * returns this for chaining, so a required field stays null only when its setter is never
     * called.
     */
    public static final class Builder {
        public AppDependencies coreComponent;
        public PayModule appModule;
        public PersistenceModule persistenceModule;
        public AgentFactory agentFactory;
        public LocaleHandlerAdapter localeHandlerAdapter;

        public Builder() {
        }

        public Builder setAppModule(PayModule module) {
            Preconditions.checkNotNull(module);
            this.appModule = module;
            return this;
        }

        /**
         * appModule, agentFactory and coreComponent are required; an unset one makes
         * checkBuilderRequirement throw IllegalStateException naming its class. persistenceModule and
         * localeHandlerAdapter have no setter here. Unless their public fields are assigned, fresh default
         * instances are used.
         */
        public AnalyticsComponent build() {
            // appModule is checked first, so when several inputs are missing the exception names
            // PayModule.
            Preconditions.checkBuilderRequirement(this.appModule, PayModule.class);
            if (this.persistenceModule == null) {
                this.persistenceModule = new PersistenceModule();
            }
            Preconditions.checkBuilderRequirement(this.agentFactory, AgentFactory.class);
            if (this.localeHandlerAdapter == null) {
                this.localeHandlerAdapter = new LocaleHandlerAdapter();
            }
            Preconditions.checkBuilderRequirement(this.coreComponent, AppDependencies.class);
            return new AuthComponent(this.appModule, this.persistenceModule, this.agentFactory, this.localeHandlerAdapter, this.coreComponent);
        }

        public Builder setCoreComponent(AppDependencies component) {
            Preconditions.checkNotNull(component);
            this.coreComponent = component;
            return this;
        }

        public Builder setAgentFactory(AgentFactory module) {
            Preconditions.checkNotNull(module);
            this.agentFactory = module;
            return this;
        }
    }

    /**
     * Reads core.getContext() on every get() without caching; it backs contextProvider, and a null
     * Context makes checkNotNull throw NullPointerException.
     */
    public static class ContextProvider implements Provider<Context> {
        public final AppDependencies core;

        public ContextProvider(AppDependencies component) {
            this.core = component;
        }

        @Override
        public Context get() {
            Context context = this.core.getContext();
            Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
            return context;
        }
    }

    /**
     * Backs buildInfoProvider. Like ContextProvider, it holds only core and checks each returned
     * BuildInfo for null.
     */
    public static class SettingsProvider implements Provider<BuildInfo> {
        public final AppDependencies core;

        public SettingsProvider(AppDependencies component) {
            this.core = component;
        }

        @Override
        public BuildInfo get() {
            BuildInfo config = this.core.getBuildInfo();
            Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
            return config;
        }
    }
}
