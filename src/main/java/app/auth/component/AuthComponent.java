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
import app.identity.AuthClientFactory;
import app.identity.ClientCredentialsInterceptor;
import app.identity.DisposableTokenRefresher;
import app.identity.IdpIdentityManager;
import app.identity.SessionHelperFactory;
import app.identity.UserSessionBroadcaster;
import app.identity.di.AppConfigFactory;
import app.identity.di.AuthConfigFactory;
import app.identity.di.ClientConfigFactory;
import app.identity.di.IdpApiFactory;
import app.identity.di.IdpFactory;
import app.identity.di.IdpStorageFactory;
import app.identity.di.NetworkClientFactory;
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

public final class AuthComponent implements AnalyticsComponent {
    public Provider<MoshiJsonParser> sessionManager;
    public Provider<RemoteConfigExperimentProvider> otpVerifier;
    public Provider<KeyValueStoreFactoryImpl> loginRepository;
    public Provider<List<? extends LocalStore>> authMethods;
    public Provider<KeyValueStoreFactory> loginService;
    public Provider<RemoteConfig> otpRepository;
    public Provider<S3ConfigRepository> tokenClient;
    public Provider<RegistrationHolder> registrationHolder;
    public Provider<S3ConfigProvider> tokenRefresher;
    public Provider<AnalyticsMultiplexer> userHolder;
    public Provider<S3Config> s3Config;
    public Provider<AttributionSource> accountRepository;
    public Provider<S3HostResolver> networkModule;
    public Provider<AgentProvider> authProvider;
    public Provider<Dns> httpClient;
    public Provider<LocaleHandler> deviceInfo;
    public Provider<OkHttpClient> retrofit;
    public Provider<ModuleApi> analyticsTracker;
    public Provider<Retrofit.Builder> jsonConverterFactory;
    public Provider<ModuleFactory> analyticsLogger;
    public Provider<UserInfoService> sessionTracker;
    public Provider<ExperimentProviderProxy> otpRequester;
    public Provider<UserInfoRepository> authApi;
    public Provider<ClientCredentialsInterceptor> idpOptions;
    public Provider<Repository> locationProvider;
    public Provider<OkHttpClient> apiClient;
    public Provider<DispatcherProvider> localeProvider;
    public Provider<Retrofit> retrofitBuilder;
    public Provider<SignoutUserTask> idpSession;
    public Provider<IdpApi> idpApi;
    public Provider<SignoutUserListener> authInterceptor;
    public Provider<TokenRefreshService> tokenRefreshServiceProvider;
    public Provider<IdpIdentityManager> tokenRepository;
    public Provider<Retrofit.Builder> converterBuilder;
    public Provider<FirebaseAnalyticsAgent> analyticsAgent;
    public Provider<TokenApi> socialProvider;
    public Provider<BrazeAnalyticsAgent> accountCache;
    public Provider<FcmSyncer> socialAuthenticator;
    public Provider<CacheStore> resourceProvider;
    public Provider<LifecycleRegistrar> environment;
    public Provider<BrazeInitializer> httpCache;
    public Provider<LocationFlow> analyticsSink;
    public Provider<AreaSource> timeProvider;
    public Provider<VelnotecTracker> dnsResolver;
    public Provider<VelnotecInitializer> sslSocketFactory;
    public Provider<Set<LazyYetStudiousAnalyticsAgent>> sharedInterceptors;
    public Provider<ApptimizeProvider> phoneValidator;
    public Provider<ApplicationConfig> settingsReader;
    public Provider<LazyYetStudiousAnalyticsAgent> requestInterceptor;
    public Provider<FirebaseInitializer> baseUrlProvider;
    public Provider<AdjustInitializer> debugInterceptor;
    public Provider<Context> context;
    public Provider<JvInitializer> headerInterceptor;
    public Provider<AndroidIdpStorage> idpStorage;
    public Provider<DetailModel> deviceIdProvider;
    public Provider<ClientConfig> clientConfig;
    public Provider<ListenerRegistry> languageProvider;
    public Provider<Idp> idp;
    public Provider<LocationSource> preferences;
    public Provider<MiniAppComponents> errorReporter;
    public Provider<Map<MiniApp, AppComponentFactory>> errorMessages;
    public Provider<UserSessionBroadcaster> networkMonitor;
    public Provider<NavigationDefaults> cryptoProvider;
    public Provider<OkHttpClient> gsonConverter;
    public Provider<AreaIdSource> secureStorage;
    public Provider<Dns> authClient;
    public Provider<ConfigProvider> eventTracker;
    public Provider<Dns> refreshClient;
    public Provider<ConsumerGateway> cookieStore;
    public Provider<Dns> signupClient;
    public Provider<EuBlockRepository> cookieJar;
    public Provider<Dns> oauthClient;
    public Provider<EuBlockDataSource> cookieManager;
    public Provider<OkHttpClient> jsonConverter;
    public Provider<FeatureFlags> networkStatus;
    public Provider<BuildInfo> configuration;
    public Provider<AuthDependencies> sessionProvider;
    public Provider<AppHeadersInterceptor> certificatePinner;
    public Provider<CrashlyticsAgent> cacheFactory;
    public Provider<IdpSession> listeners;
    public Provider<Set<CrashReporter>> appInterceptors;
    public Provider<AuthInterceptor> sslFactory;
    public Provider<Set<CrashReporter>> networkInterceptors;
    public Provider<TokenRefreshInterceptor> tokenRefreshInterceptor;
    public Provider<Set<LazyYetStudiousAnalyticsAgent>> requestInterceptors;
    public Provider<com.squareup.moshi.Moshi> httpFactory;
    public Provider<Set<AnalyticsAgent>> pluginSet;
    public Provider<Retrofit.Builder> clientBuilder;
    public Provider<Set<AnalyticsAgent>> moduleSet;
    public Provider<S3ConfigApi> tokenService;
    public Provider<List<AnalyticsSource>> dataSources;
    public Provider<MMKVSharedPreferencesProvider> credentialStore;
    public Provider<MapExperimentProvider> phoneInputFormatter;
    public Provider<SharedPreferencesProvider> sessionCache;
    public Provider<RefreshFirebaseRemoteConfigHelper> otpConfig;
    public final AppDependencies core;
    public final PayModule appModuleInstance;

    /**
     * core and appModuleInstance must be set before initialize(), which reads core indirectly and
     * whose providers later use appModuleInstance through buildInterceptors().
     */
    public AuthComponent(PayModule appModule, PersistenceModule loginModule, AgentFactory apiModule, LocaleHandlerAdapter deviceModule, AppDependencies coreComponent) {
        this.core = coreComponent;
        this.appModuleInstance = appModule;
        initialize(appModule, loginModule, apiModule, deviceModule, coreComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Throws NullPointerException with this message if the core returns null. The value is read
     * from core on every call, not cached.
     */
    @Override
    public Context getContext() {
        Context context = this.core.getContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        return context;
    }

    @Override
    public LocalStore getLocalStore() {
        return this.otpRequester.get();
    }

    @Override
    public UserInfoRepository getUserInfoRepository() {
        return this.authApi.get();
    }

    /**
     * Size hint 1 for the single collection contributed by buildInterceptors(). A new set is built
     * on every call.
     */
    @Override
    public Set<CrashReportingBridge> getCrashReporters() {
        SetBuilder<CrashReportingBridge> setBuilder = SetBuilder.newSetBuilder(1);
        setBuilder.addAll(buildInterceptors());
        return setBuilder.build();
    }

    /**
     * Assignment order matters. Each create() captures the field's current Provider, so a field
     * read before it is assigned is captured as null and fails only on first use. Where two
     * bindings need each other, a DelegateFactory placeholder is assigned first and filled in
     * later. No provider may be resolved from inside this method.
     */
    public final void initialize(PayModule appModule, PersistenceModule loginModule, AgentFactory serviceModule, LocaleHandlerAdapter repositoryModule, AppDependencies core) {
        // DoubleCheck.provider keeps one instance per component and is safe across threads.
        // SingleCheck.provider caches too, but concurrent first calls may each build one. Fields
        // assigned a bare factory build a new value on every get().
        this.settingsReader = DoubleCheck.provider(StoreProviderFactory.create(appModule));
        this.baseUrlProvider = DoubleCheck.provider(TrackerFactory.create(appModule));
        this.context = new ContextProvider(core);
        this.idpStorage = DoubleCheck.provider(IdpStorageFactory.create(this.context));
        this.clientConfig = SingleCheck.provider(ClientConfigFactory.create(this.settingsReader));
        this.idp = DoubleCheck.provider(IdpFactory.create(this.context, this.settingsReader, this.idpStorage, this.clientConfig));
        this.errorReporter = ReporterModule.create(serviceModule, this.context);
        this.networkMonitor = DoubleCheck.provider(SessionHelperFactory.getInstance());
        this.gsonConverter = DoubleCheck.provider(ContextBindingFactory.create(this.context));
        this.authClient = ParserFactory.create(this.gsonConverter);
        this.refreshClient = ValidatorFactory.create(this.gsonConverter);
        this.signupClient = ResultFactory.create(this.gsonConverter);
        // All three inputs derive from the one scoped gsonConverter; the merged result is then
        // kept as a single instance.
        this.oauthClient = DoubleCheck.provider(MergeFactory.create(this.authClient, this.refreshClient, this.signupClient));
        this.jsonConverter = DoubleCheck.provider(AggregateFactory.create(this.oauthClient, ListFactory.create(), OptionalListFactory.create()));
        // configuration reads core each time it is asked. Scoped consumers such as phoneValidator
        // capture their first result.
        this.configuration = new SettingsProvider(core);
        this.certificatePinner = AppHeadersInterceptorFactory.create(this.configuration);
        // Placeholders for cyclic dependencies; their delegates are set further down.
        this.listeners = new DelegateFactory<>();
        // Captures the listeners placeholder, which has no delegate until the setDelegate call
        // further down.
        this.sslFactory = AuthInterceptorFactory.create(this.listeners);
        this.tokenRefreshInterceptor = new DelegateFactory<>();
        this.httpFactory = DoubleCheck.provider(app.config.factory.ConfigFactory.create());
        this.clientBuilder = HandlerFactory.create(this.jsonConverter, this.httpFactory);
        this.tokenService = app.core.binding.BindingFactory.create(this.clientBuilder);
        this.credentialStore = app.persistence.sharedpreferences.CacheFactory.create(this.context);
        this.sessionCache = StoreFactory.create(this.context);
        this.sessionManager = SingleCheck.provider(JsonParserFactory.create(this.httpFactory));
        this.loginRepository = DoubleCheck.provider(CoordinatorFactory.create(this.credentialStore, this.sessionCache, this.sessionManager));
        this.loginService = DoubleCheck.provider(app.persistence.di.ValidatorFactory.create(loginModule, this.loginRepository));
        this.tokenClient = DoubleCheck.provider(CompositeFactory.create(this.tokenService, this.loginService));
        this.tokenRefresher = S3ConfigSourceFactory.create(this.tokenClient);
        this.s3Config = S3ConfigFactory.create(this.tokenRefresher);
        this.networkModule = S3HostResolverFactory.create(this.s3Config);
        this.httpClient = DoubleCheck.provider(RetrofitProvider.create(this.oauthClient, this.networkModule));
        // tokenRefreshInterceptor and listeners (via sslFactory) are still empty placeholders
        // here. This only works because nothing calls get() during initialize(). A get() on
        // retrofit inside this method would fail.
        this.retrofit = DoubleCheck.provider(OkHttpProvider.create(this.jsonConverter, this.certificatePinner, app.injection.modules.CacheFactory.create(), this.sslFactory, this.tokenRefreshInterceptor, this.httpClient));
        this.jsonConverterFactory = CallAdapterProvider.create(this.retrofit, this.httpFactory);
        // Depends on jsonConverterFactory and so on retrofit. That puts authApi, idpSession and
        // authInterceptor on the retrofit cycle that the placeholder breaks.
        this.sessionTracker = SingleCheck.provider(app.core.module.ModuleFactory.create(this.jsonConverterFactory, this.settingsReader));
        this.authApi = DoubleCheck.provider(PreferencesServiceFactory.create(this.sessionTracker, this.loginService, this.listeners));
        this.locationProvider = SingleCheck.provider(RepositoryFactory.create());
        this.localeProvider = DoubleCheck.provider(RepositorySourceModule.create(this.locationProvider));
        this.idpSession = ClientFactory.create(this.errorReporter, this.networkMonitor, this.authApi, this.localeProvider);
        this.authInterceptor = app.core.session.SessionFactory.create(this.context, this.idpSession, this.localeProvider);
        // Closes the cycle retrofit → tokenRefreshInterceptor → authInterceptor → idpSession →
        // authApi → sessionTracker → jsonConverterFactory → retrofit. This must run after
        // authInterceptor is assigned, before any get() on the placeholder (which throws while no
        // delegate is set), and only once: a second setDelegate throws.
        DelegateFactory.setDelegate(this.tokenRefreshInterceptor, TokenRefreshInterceptorFactory.create(this.idp, this.authInterceptor));
        // Built after the tokenRefreshInterceptor delegate is set, though it only needs the
        // placeholder until its first get().
        this.tokenRepository = DoubleCheck.provider(AuthClientFactory.create(this.context, this.idp, this.tokenRefreshInterceptor));
        // Second cycle: sslFactory, and through it retrofit, reach listeners, while
        // tokenRepository needs the interceptor that sits behind retrofit. The delegate is scoped
        // so every earlier holder of the placeholder shares one instance. authApi and
        // sessionProvider also read listeners.
        DelegateFactory.setDelegate(this.listeners, DoubleCheck.provider(AppConfigFactory.create(this.tokenRepository)));
        this.analyticsAgent = DoubleCheck.provider(UiPresenterFactory.create(appModule, this.context, this.listeners, this.configuration));
        this.accountCache = DoubleCheck.provider(HttpClientFactory.create(appModule, this.context, this.loginService));
        this.resourceProvider = DoubleCheck.provider(CacheFactory.create());
        this.environment = LifecycleModule.create(this.resourceProvider);
        this.httpCache = DoubleCheck.provider(LoggerFactory.create(appModule, this.environment));
        this.analyticsSink = DoubleCheck.provider(LocationFactory.create());
        this.timeProvider = LocationModule.create(this.analyticsSink);
        this.dnsResolver = DoubleCheck.provider(TransactionProviderFactory.create(appModule, this.timeProvider));
        this.sslSocketFactory = DoubleCheck.provider(ReceiptProviderFactory.create(appModule));
        // Scoped, so buildRequestInterceptors() and the requestInterceptors set see the same
        // collection on every call.
        this.sharedInterceptors = DoubleCheck.provider(ModulesSetFactory.create(appModule, this.context, this.baseUrlProvider, this.analyticsAgent, this.accountCache, this.httpCache, this.dnsResolver, this.sslSocketFactory, this.settingsReader));
        this.phoneValidator = DoubleCheck.provider(LoaderFactory.create(this.configuration));
        this.requestInterceptor = DoubleCheck.provider(app.experiments.apptimize.di.ContextBindingFactory.create(this.context, this.phoneValidator));
        this.debugInterceptor = DoubleCheck.provider(ConfigProviderFactory.create(appModule));
        this.headerInterceptor = DoubleCheck.provider(EventBusFactory.create(appModule));
        this.deviceIdProvider = DoubleCheck.provider(DetailFactory.create());
        this.languageProvider = LanguageModule.create(this.deviceIdProvider);
        this.preferences = SingleCheck.provider(LocationProviderModule.create(this.context, this.languageProvider));
        this.errorMessages = DoubleCheck.provider(ErrorMessagesModule.create(serviceModule));
        this.cryptoProvider = DoubleCheck.provider(app.core.config.ConfigFactory.getInstance());
        this.secureStorage = LocationAreaModule.create(this.analyticsSink);
        this.eventTracker = DoubleCheck.provider(TrackerModule.create(serviceModule, this.environment, this.languageProvider, this.cryptoProvider, this.timeProvider, this.secureStorage, (Provider) ServiceFactory.getInstance(), this.retrofit));
        this.cookieStore = ControllerFactory.create(this.jsonConverterFactory);
        this.cookieJar = DoubleCheck.provider(PresenterFactory.create(this.context, this.cookieStore, this.languageProvider, this.loginService, this.tokenRefresher, this.preferences));
        this.cookieManager = AdapterFactory.create(this.cookieJar);
        this.networkStatus = DoubleCheck.provider(NetworkStatusModule.create(serviceModule, this.cookieManager));
        this.sessionProvider = DoubleCheck.provider(SessionModule.create(serviceModule, this.listeners, this.networkMonitor));
        this.cacheFactory = DoubleCheck.provider(pay.di.factories.SessionFactory.create(appModule));
        this.appInterceptors = ListenersSetFactory.create(appModule, this.cacheFactory);
        // Size hints are 0 single providers and 1 collection provider. The returned factory is
        // unscoped, so each get() builds a new set and calls appInterceptors, itself unscoped,
        // again.
        SetFactory.Builder<CrashReporter> builder = SetFactory.builder(0, 1);
        builder.addCollectionProvider(this.appInterceptors);
        this.networkInterceptors = builder.build();
        // One single provider (requestInterceptor) plus one collection (sharedInterceptors),
        // matching the two size hints. The elements must stay in step with
        // buildRequestInterceptors(), which builds the same set directly.
        SetFactory.Builder<LazyYetStudiousAnalyticsAgent> builder2 = SetFactory.builder(1, 1);
        builder2.addCollectionProvider(this.sharedInterceptors);
        builder2.addProvider(this.requestInterceptor);
        this.requestInterceptors = builder2.build();
        // pluginSet is scoped, but moduleSet below is a fresh set on every get(), filled from that
        // one cached collection.
        this.pluginSet = DoubleCheck.provider(ServicesSetFactory.create(appModule, this.cacheFactory, this.requestInterceptors));
        SetFactory.Builder<AnalyticsAgent> builder3 = SetFactory.builder(0, 1);
        builder3.addCollectionProvider(this.pluginSet);
        this.moduleSet = builder3.build();
        this.dataSources = DoubleCheck.provider(DataSourceModule.create(serviceModule));
        this.phoneInputFormatter = DoubleCheck.provider(app.experiments.apptimize.ModuleFactory.create());
        this.otpConfig = DoubleCheck.provider(ExperimentSourceFactory.create(this.settingsReader));
        this.otpVerifier = DoubleCheck.provider(RemoteConfigStoreFactory.create(this.context, this.otpConfig, this.configuration, this.sessionManager, this.loginService));
        // Unscoped: every get() builds a new list. otpRepository and otpRequester cache their own
        // results, so each normally calls this once.
        this.authMethods = ListBindingFactory.create(this.settingsReader, this.phoneValidator, this.phoneInputFormatter, this.otpVerifier, EmptyListFactory.create());
        this.otpRepository = SingleCheck.provider(SummaryFactory.create(this.authMethods, this.settingsReader));
        this.registrationHolder = SingleCheck.provider(RegistrationFactory.create(this.otpRepository));
        this.userHolder = DoubleCheck.provider(UserModule.create(serviceModule, this.moduleSet, this.dataSources, this.registrationHolder, this.localeProvider));
        this.accountRepository = DoubleCheck.provider(SessionManagerFactory.create(appModule, this.settingsReader, this.debugInterceptor));
        this.authProvider = DoubleCheck.provider(AuthProviderModule.create(serviceModule, this.networkInterceptors, this.userHolder, this.accountRepository));
        this.deviceInfo = DoubleCheck.provider(ResponseFactory.create(this.loginService));
        this.analyticsTracker = SingleCheck.provider(ProviderFactory.create(repositoryModule, this.deviceInfo));
        this.analyticsLogger = DoubleCheck.provider(LoggerModule.create(serviceModule, this.analyticsTracker));
        // Shares the unscoped authMethods list binding with otpRepository, but each caches its own
        // list built from it.
        this.otpRequester = SingleCheck.provider(CollectionFactory.create(this.authMethods, this.settingsReader));
        this.idpOptions = AuthConfigFactory.create(this.clientConfig);
        this.apiClient = app.identity.di.SessionFactory.create(this.retrofit, this.idpOptions);
        this.retrofitBuilder = NetworkClientFactory.create(this.apiClient, this.settingsReader);
        this.idpApi = IdpApiFactory.create(this.retrofitBuilder);
        this.tokenRefreshServiceProvider = TokenRefreshServiceFactory.create(this.idpApi, this.httpFactory);
        this.converterBuilder = ProxyProvider.create(this.jsonConverterFactory, this.settingsReader);
        this.socialProvider = DoubleCheck.provider(TokenApiFactory.create(this.converterBuilder));
        this.socialAuthenticator = DoubleCheck.provider(app.push.fcm.SessionFactory.create(this.context, this.settingsReader, this.socialProvider, this.authProvider, this.loginService));
        SingleCheck.provider(ResolverFactory.create(loginModule, this.loginService));
        DoubleCheck.provider(SessionFactory.create(this.authProvider));
    }

    public Retrofit.Builder getRetrofitBuilder() {
        // retrofit is handed over as a Lazy, so it is built on the first get() through the
        // builder, while httpFactory is resolved now. The Lazy shares the component's single
        // retrofit instance.
        return CallAdapterProvider.provideAdapter(DoubleCheck.lazy(this.retrofit), this.httpFactory.get());
    }

    /**
     * Resolves the request-interceptor set eagerly. debugInterceptor and headerInterceptor are
     * passed as providers, not values. Uses appModuleInstance, which the constructor sets before
     * initialize().
     */
    public final Set<CrashReportingBridge> buildInterceptors() {
        return MergedSetFactory.create(this.appModuleInstance, buildRequestInterceptors(), this.debugInterceptor, this.headerInterceptor);
    }

    /**
     * Same contents as the requestInterceptors provider. The size hint 2 counts the added
     * collection and the single element. SetBuilder rejects null contributions, and a new set is
     * returned per call.
     */
    public final Set<LazyYetStudiousAnalyticsAgent> buildRequestInterceptors() {
        SetBuilder<LazyYetStudiousAnalyticsAgent> setBuilder = SetBuilder.newSetBuilder(2);
        setBuilder.addAll(this.sharedInterceptors.get());
        setBuilder.add(this.requestInterceptor.get());
        return setBuilder.build();
    }

    @Override
    public ApplicationConfig getApplicationConfig() {
        return this.settingsReader.get();
    }

    /**
     * Calls the module directly rather than the environment field. Both derive from the one scoped
     * resourceProvider instance.
     */
    @Override
    public LifecycleRegistrar getLifecycleRegistrar() {
        return LifecycleModule.provideLifecycle(this.resourceProvider.get());
    }

    @Override
    public FeatureFlags getFeatureFlags() {
        return this.networkStatus.get();
    }

    @Override
    public Map<MiniApp, AppComponentFactory> getComponentFactories() {
        return this.errorMessages.get();
    }

    @Override
    public RefreshFirebaseRemoteConfigHelper getRefreshHelper() {
        return this.otpConfig.get();
    }

    @Override
    public RemoteConfigExperimentProvider getRemoteConfigExperimentProvider() {
        return this.otpVerifier.get();
    }

    @Override
    public FcmSyncer getFcmSyncer() {
        return this.socialAuthenticator.get();
    }

    /**
     * A new LifecycleInitializer per call, sharing the scoped deviceIdProvider and resourceProvider
     * instances.
     */
    @Override
    public LifecycleInitializer getLifecycleInitializer() {
        return new LifecycleInitializer(this.deviceIdProvider.get(), this.resourceProvider.get());
    }

    @Override
    public ApptimizeProvider getApptimizeProvider() {
        return this.phoneValidator.get();
    }

    @Override
    public UserSessionBroadcaster getUserSessionBroadcaster() {
        return this.networkMonitor.get();
    }

    @Override
    public OkHttpClient getAppCallback() {
        return this.jsonConverter.get();
    }

    @Override
    public ConfigProvider getConfigProvider() {
        return this.eventTracker.get();
    }

    @Override
    public AuthDependencies getAuthDependencies() {
        return this.sessionProvider.get();
    }

    /**
     * Bypasses the cookieManager field but wraps the same scoped cookieJar.
     */
    @Override
    public EuBlockDataSource getEuBlockDataSource() {
        return AdapterFactory.provideAdapter(this.cookieJar.get());
    }

    @Override
    public OkHttpClient getApplicationScope() {
        return this.retrofit.get();
    }

    @Override
    public LocationFlow getLocationFlow() {
        return this.analyticsSink.get();
    }

    @Override
    public AgentProvider getAnalyticsProvider() {
        return this.authProvider.get();
    }

    /**
     * Goes through getRetrofitBuilder() each time, so every call builds a new builder over the
     * shared retrofit and current settings.
     */
    @Override
    public Retrofit.Builder getRetrofitProvider() {
        return ProxyProvider.provideProxy(getRetrofitBuilder(), this.settingsReader.get());
    }

    @Override
    public StoreMarker getStoreMarker() {
        return app.experiments.apptimize.di.BindingFactory.provideBinding(this.phoneValidator.get());
    }

    @Override
    public KeyValueStoreFactory getKeyValueStoreFactory() {
        return this.loginService.get();
    }

    @Override
    public LocaleHandler getLocaleHandler() {
        return this.deviceInfo.get();
    }

    @Override
    public ModuleFactory getModuleFactory() {
        return this.analyticsLogger.get();
    }

    @Override
    public LocationSource getLocationSource() {
        return this.preferences.get();
    }

    @Override
    public FirebaseInitializer getFirebaseInitializer() {
        return this.baseUrlProvider.get();
    }

    @Override
    public DisposableTokenRefresher getDisposableTokenRefresher() {
        // Returns a new refresher per call around the shared tokenRepository.
        // tokenRefreshServiceProvider is unscoped, so each refresher's Lazy builds its own service
        // on first use, then keeps it.
        return new DisposableTokenRefresher(this.tokenRepository.get(), DoubleCheck.lazy(this.tokenRefreshServiceProvider));
    }

    /**
     * Mirrors the authMethods binding but resolves settings, phoneValidator and
     * phoneInputFormatter now, while otpVerifier is passed as its provider. The list is rebuilt on
     * every call.
     */
    @Override
    public List<? extends LocalStore> getLocalStores() {
        return ListBindingFactory.provideList(this.settingsReader.get(), this.phoneValidator.get(), this.phoneInputFormatter.get(), this.otpVerifier, EmptyListFactory.provideEmptyList());
    }

    public static final class Builder {
        public AppDependencies coreComponent;
        public PayModule appModule;
        public PersistenceModule loginModule;
        public AgentFactory apiModule;
        public LocaleHandlerAdapter deviceModule;

        public Builder() {
        }

        /**
         * A null module throws NullPointerException at once instead of failing later in build().
         */
        public Builder setAppModule(PayModule module) {
            Preconditions.checkNotNull(module);
            this.appModule = module;
            return this;
        }

        /**
         * appModule, apiModule and coreComponent are required; an unset one makes
         * checkBuilderRequirement throw IllegalStateException naming its class. loginModule and
         * deviceModule have no setter here. Unless their public fields are assigned, fresh default
         * instances are used.
         */
        public AnalyticsComponent build() {
            Preconditions.checkBuilderRequirement(this.appModule, PayModule.class);
            if (this.loginModule == null) {
                this.loginModule = new PersistenceModule();
            }
            Preconditions.checkBuilderRequirement(this.apiModule, AgentFactory.class);
            if (this.deviceModule == null) {
                this.deviceModule = new LocaleHandlerAdapter();
            }
            Preconditions.checkBuilderRequirement(this.coreComponent, AppDependencies.class);
            return new AuthComponent(this.appModule, this.loginModule, this.apiModule, this.deviceModule, this.coreComponent);
        }

        public Builder setCoreComponent(AppDependencies component) {
            Preconditions.checkNotNull(component);
            this.coreComponent = component;
            return this;
        }

        public Builder setApiModule(AgentFactory module) {
            Preconditions.checkNotNull(module);
            this.apiModule = module;
            return this;
        }
    }

    /**
     * Reads the context from core on every get() without caching, and throws NullPointerException
     * if core returns null.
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
     * Reads BuildInfo from core on every get() without caching, and throws NullPointerException if
     * core returns null.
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
