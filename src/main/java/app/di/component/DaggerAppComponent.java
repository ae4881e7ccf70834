/*
 * Builds the objects the mini app's start-up code, screens and paging sources need, from AppModule
 * and the host bundles passed to Builder. Shared objects sit in DoubleCheck-wrapped Provider
 * fields, set up either as lambdas in field initializers or as SwitchingProvider cases in
 * initialize(). Anything reached through a plain private method or a direct new is rebuilt on
 * every use. Screens reach the graph in three ways: through ActivityInjectorImpl and
 * ActivityComponentImpl, through the class-keyed DispatchingAndroidInjector map, or through
 * PagingInjectorImpl. Host bundles are read on each call, so a null from the host fails where it
 * is used.
 */
package app.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import app.AnalyticsProvider;
import app.AuthProvider;
import app.ConfigurationProvider;
import app.UserInfoProvider;
import app.analytics.adjust.AdjustAnalytics;
import app.analytics.adjust.AnalyticsEventTracker;
import app.analytics.adjust.BrazeEventTracker;
import app.analytics.adjust.ConfigValues;
import app.analytics.adjust.EventTrackers;
import app.analytics.adjust.FirebaseTrackers;
import app.analytics.adjust.TrackerGroup;
import app.analytics.provider.AgentProvider;
import app.android.AppResources;
import app.apptimize.ApptimizeFeatureManager;
import app.apptimize.ExperimentInfo;
import app.auth.IdpSession;
import app.auth.deps.AuthDependencies;
import app.auth.token.TokenRefreshUseCase;
import app.auth.token.TokenRefreshUseCaseImpl_Factory;
import app.base.LoyaltyDependencies;
import app.bootstrap.LifecycleRegistrar;
import app.bootstrap.ListenerRegistry;
import app.bootstrap.config.ApplicationConfig;
import app.bootstrap.provider.ConfigProvider;
import app.cache.inject.AuthRepository;
import app.cache.inject.CachingUserManager;
import app.cache.inject.UserManager;
import app.cache.location.GetCityByLocationImpl;
import app.cache.location.IdsMapperImpl;
import app.cache.location.UpdateCurrentLocationInteractorImpl;
import app.chat.captain.CaptainChatService;
import app.chat.care.services.ChatInitializer;
import app.chat.care.services.ChatStarter;
import app.chat.care.services.TicketSessionApi;
import app.chat.channel.ChannelStateRegistry;
import app.chat.di.module.CaptainChatProvidersKt;
import app.chat.ticket.ChatAnalytics;
import app.coroutines.DispatcherProvider;
import app.deeplink.DeepLinkManager;
import app.deeplink.DefaultAppSectionFactory;
import app.deeplink.EmptyStateFactory;
import app.deeplink.RoutingStack;
import app.deeplink.SectionNavigator;
import app.di.modules.ActivityModule2;
import app.di.modules.AppModule;
import app.di.modules.AppModule2;
import app.di.modules.AuthModule;
import app.di.modules.ChatModule;
import app.di.modules.CoreProvidersKt;
import app.di.modules.LoyaltyIntegrationModule;
import app.di.modules.NetworkModule;
import app.di.modules.OriginModule;
import app.discover.AppInitUseCaseImpl;
import app.discover.CreateUserFromSuperAppUseCaseImpl;
import app.discover.repository.ConfigurableDiscoverRepository;
import app.domain.configuration.ApiGetInfoConfigUseCase;
import app.domain.configuration.ApiSetupCuisinesTagsUseCase;
import app.domain.configuration.FirstOpenQueryImpl;
import app.domain.configuration.SetupAppOpenUseCaseImpl;
import app.domain.favorites.FavoriteApi;
import app.domain.favorites.FavoriteRestaurantsRepository;
import app.domain.favorites.FavoriteShopsRepository;
import app.domain.favorites.SwitchingFavoritesRepository;
import app.domain.managers.CpsLoginManager;
import app.domain.managers.DeviceInfoImpl;
import app.domain.managers.MigratingShowcaseManager;
import app.domain.managers.TimeZoneProvider;
import app.domain.managers.ToolingInitializer;
import app.domain.managers.UserUpdateManagerImpl;
import app.domain.tracking.AdIdProviderImpl;
import app.domain.tracking.ApptimizeTrackingUseCase;
import app.domain.tracking.UpdateAdIdUseCase;
import app.domain.tracking.UpdateBrazeUserAttributesInteractorImpl;
import app.domain.tracking.UserTrackingUseCaseImpl;
import app.domain.user.ForceUserRemovingUseCase;
import app.domain.user2.CalvatorMigrationInteractorImpl;
import app.domain.user2.ClearUserStateUseCaseImpl;
import app.domain.user2.CpsLoginInteractorImpl;
import app.domain.user2.GuestUserInteractorImpl;
import app.domain.user2.LogoutUseCase;
import app.domain.user2.LogoutUseCaseImpl;
import app.engagement.AppboyUserTracker;
import app.feed.FeedManager;
import app.injection.splash.SplashActivityMembersInjector;
import app.location.data.LocationRepository;
import app.migration.AppVersionProviderImpl;
import app.migration.CachedOrderMigration;
import app.migration.MigrationManager;
import app.migration.PreferenceOrderTutorialMigration;
import app.migration.SearchHistoryMigration;
import app.network.api.ApiService;
import app.network.interceptor.AuthorizationInterceptor;
import app.network.interceptor.CommonHeadersInterceptor;
import app.network.interceptor.ErrorLoggingInterceptor;
import app.network.interceptor.LocationHeadersInterceptor;
import app.orders.repository.DismissedOrdersRepositoryImpl;
import app.ordertracking.chat.CaptainChatFactory;
import app.preferences.EncryptedPreferences;
import app.preferences.SharedPreferencesStore;
import app.push2.NowPushRecipient;
import app.repository.location.AddressesRepositoryImpl;
import app.repository.location.CityRepositoryImpl;
import app.repository.location.LocationItemsRepositoryImpl;
import app.res.strings.AppInitializer;
import app.resources.LocaleManager;
import app.search.history.SearchHistoryStoreImpl;
import app.domain.managers.LocationBodyFactory;
import app.store.deps.StoreDependencies;
import app.tags.repository.GlobalTagsRepositoryImpl;
import app.translations.cache.TranslationRepository;
import app.translations.cache.TranslationsCache;
import chat.captain.coroutines.CaptainChatAdapter;
import com.appboy.Appboy;
import com.calvator.now.app.network.rest.util.ItemTypeAdapterFactory;
import com.calvator.now.app.presentation.screens.splash.SplashActivity;
import com.calvator.now.app.presentation.screens.splash.SplashPresenter;
import com.calvator.sdk.auth.AuthStateStorage;
import com.calvator.sdk.auth.Configuration;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.platform.food.app.domain.usecase.location.LocationSettingsCheckUseCase;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import k.h.p.c.analytics.AnalyticsConfig;
import k.h.n.a.z.k.network.BasketRepositoryImpl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import promotions.api.FoodApi;
import retrofit2.Retrofit;

/**
 * The main component of the CalvatorNow mini app, in the form of the generated components beside it
 * (DaggerWalletComponent). AppInitializer builds it from AppModule and the four host dependency
 * bundles; it provides the start graph (the ToolingInitializer, the push recipient and the Android
 * injector), the logout use case and the per-activity injector the screens use. Scoped bindings are
 * held in DoubleCheck providers created through one SwitchingProvider, so each is built on its
 * first get() and then shared.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the context (case 0) and the experiment info used by the feature manager's tracking.
   */
  private final AppModule appModule;

  /**
   * Read through applicationConfig(), listenerRegistry() and lifecycleRegistrar() on every use,
   * and directly through getTracker() in appInitUseCase().
   */
  private final ConfigProvider configProvider;

  /**
   * Read only by analyticsConfig(), whose agent goes to the ToolingInitializer.
   */
  private final AgentProvider agentProvider;

  /**
   * Supplies the IdP session through idpSession() and the auth event source handed to
   * forceUserRemovingUseCase().
   */
  private final AuthDependencies authDependencies;

  /**
   * Its remote config and local store feed the feature manager (case 20); the local store also
   * goes to userUpdateManager().
   */
  private final StoreDependencies storeDependencies;

  /**
   * The constructor creates this module and the three below, so Builder has no way to replace
   * them.
   */
  private final AppModule2 appModule2;

  private final AuthModule authModule;

  private final NetworkModule networkModule;

  private final LoyaltyIntegrationModule loyaltyIntegrationModule;

  /**
   * Set by initialize(), which the constructor runs before returning, so none of these is null
   * once a public method can be called. Each wraps a SwitchingProvider whose id picks its case in
   * SwitchingProvider.get().
   */
  private Provider<Context> contextProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<Appboy> appboyProvider;

  private Provider<SharedPreferencesStore> prefsStoreProvider;

  private Provider<EncryptedPreferences> encryptedPrefsStoreProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Built as ConfigRepositoryImpl (case 6) over prefs and Gson. Many screens also receive this
   * same instance as their configRepository field.
   */
  private Provider<AuthRepository> authRepositoryProvider;

  /**
   * A CachingUserManager (case 7) over prefs, Gson, the application config and the IdP session;
   * nearly every presenter and use case gets this one instance.
   */
  private Provider<UserManager> userManagerProvider;

  private Provider<LocaleManager> localeManagerProvider;

  private Provider<DeviceInfoImpl> deviceInfoProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<LocationItemsRepositoryImpl> locationItemsRepositoryProvider;

  /**
   * Made from the main Retrofit (case 18), so every ApiService request goes through the main
   * OkHttp client and its AuthorizationInterceptor.
   */
  private Provider<ApiService> apiServiceProvider;

  private Provider<CityRepositoryImpl> cityRepositoryProvider;

  private Provider<Configuration> authConfigurationProvider;

  private Provider<AuthStateStorage> authStateStorageProvider;

  private Provider<TokenRefreshUseCase> tokenRefreshUseCaseProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  /**
   * NetworkModule's token interceptor (case 19), handed to the payment and loyalty dependencies.
   * It is a separate object from the AuthorizationInterceptor inside the main client, although
   * both use the same token refresh use case.
   */
  private Provider<Interceptor> tokenInterceptorProvider;

  private Provider<ApptimizeFeatureManager> apptimizeFeatureManagerProvider;

  /**
   * OriginModule.toFeatureManager turns the scoped feature manager of case 20 into this
   * FeedManager, so building it builds case 20 as well.
   */
  private Provider<FeedManager> feedManagerProvider;

  private Provider<TrackerGroup> trackerGroupProvider;

  private Provider<EventTrackers> eventTrackersProvider;

  /**
   * One ProposalCacheImpl for the app. The checkout injector, the tracking injector, the wallet
   * card and balance use cases, ToolingInitializer and clearUserStateUseCase() all receive this
   * same instance.
   */
  private Provider<payment.repository.ProposalCache> proposalCacheProvider;

  /**
   * One ChannelStateRegistry, passed to the chat initializer, the push controller, the tickets
   * store, MainPresenter and every asChannelEventDispatcher call, so all of them hold the same
   * object.
   */
  private Provider<ChannelStateRegistry> channelStateRegistryProvider;

  private Provider<ChatInitializer> chatInitializerProvider;

  private Provider<app.chat.notification.SendBirdChatPushNotificationController> chatPushNotificationControllerProvider;

  private Provider<CaptainChatAdapter> captainChatAdapterProvider;

  private Provider<app.chat.model.ChatTicketRepository> chatTicketRepositoryProvider;

  private Provider<TicketSessionApi> ticketSessionApiProvider;

  private Provider<ChatStarter> chatStarterProvider;

  private Provider<TranslationRepository> translationRepositoryProvider;

  /**
   * Built on first use by case 33. Building it also runs clearUserStateUseCase(), which forces
   * every store it clears into existence.
   */
  private Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * One DeepLinkManager (case 34), shared by the routers, the presenters and the location
   * listeners of the address screens.
   */
  private Provider<DeepLinkManager> deepLinkManagerProvider;

  /**
   * One basket repository for the app; the add-to-basket, restaurant, item search and checkout
   * presenters and MainPresenter all work on the same baskets.
   */
  private Provider<BasketRepositoryImpl> basketRepositoryProvider;

  private Provider<app.restaurant.repo.RestaurantRepositoryImpl> restaurantRepositoryProvider;

  private Provider<com.calvator.now.app.domain.managers.CachingLocationManager> locationManagerProvider;

  private Provider<AddressesRepositoryImpl> addressesRepositoryProvider;

  /**
   * One TagStoreImpl, used by both search repositories and the discover feed use case.
   */
  private Provider<app.tags.repository.TagStoreImpl> tagStoreProvider;

  /** The sections queued by one screen's router and opened by the next screen's (BaseModalActivity.onCreate). */
  private final Provider<RoutingStack> routingStackProvider = DoubleCheck.provider(EmptyStateFactory.getInstance());

  /** The listings screen's filters and sort order, shared with its sort and filter sheets. */
  private final Provider<app.domain.managers.FilterState> listingsFilterStateProvider = DoubleCheck.provider(() -> DaggerAppComponent.this.appModule2.createListingsFilterState());

  /** The Offers tab's filters and sort order, shared with its sort and filter sheets. */
  private final Provider<app.domain.managers.FilterState> offersFilterStateProvider = DoubleCheck.provider(() -> DaggerAppComponent.this.appModule2.createOffersFilterState());

  /** The discover feed and its config, cached once for the app; logout clears the same cache. */
  private final Provider<app.discover.repository.DiscoverFeed> discoverFeedProvider = DoubleCheck.provider(() -> new app.discover.repository.DiscoverRepositoryImpl(authRepositoryProvider.get(),
      new app.discover.repository.ShopsDiscoverRepository(apiServiceProvider.get()), new ConfigurableDiscoverRepository(apiServiceProvider.get(), feedManagerProvider.get()),
      locationItemsRepositoryProvider.get(), dispatcherProvider()));

  /** The search feed and results, cached once for the app (a language change resets the same one), and the search history. */
  private final Provider<app.search.history.SearchRepositoryImpl> searchRepositoryProvider = DoubleCheck.provider(() -> new app.search.history.SearchRepositoryImpl(apiServiceProvider.get(), tagStoreProvider.get(), locationRepositoryProvider.get(), feedManagerProvider.get()));

  /**
   * One search history store. Both search screens save and read queries through it, and
   * clearUserStateUseCase() receives the same instance.
   */
  private final Provider<app.search.history.SearchHistoryStoreImpl> searchHistoryStoreProvider = DoubleCheck.provider(() -> new app.search.history.SearchHistoryStoreImpl(gsonProvider.get(), prefsStoreProvider.get(), authRepositoryProvider.get()));

  /**
   * "Order anything" (Shop and Courier tabs): one order draft for the whole flow, and the fetchers
   * that cache their last result (service configs, ETA, captain availability) for it.
   */
  private final Provider<app.captain.availability.OrderDraft> orderDraftProvider = DoubleCheck.provider(() -> new app.captain.availability.OrderDraft(CoreProvidersKt.provideStore()));

  /**
   * Built on ordersApi(), which asks NetworkModule for an OrdersApi over the shared Retrofit.
   * MainPresenter, the route screen and getShopConfigFetcher() share the cached result.
   */
  private final Provider<app.captain.availability.ShopGlobalOAConfigFetcher> shopConfigFetcherProvider = DoubleCheck.provider(() -> new app.captain.availability.ShopGlobalOAConfigFetcher(ordersApi(), feedManagerProvider.get(), dispatcherProvider()));

  /**
   * The Courier tab's counterpart of the shop fetcher, with the same arguments and the same
   * sharing.
   */
  private final Provider<app.captain.availability.CourierGlobalOaConfigFetcher> courierConfigFetcherProvider = DoubleCheck.provider(() -> new app.captain.availability.CourierGlobalOaConfigFetcher(ordersApi(), feedManagerProvider.get(), dispatcherProvider()));

  /**
   * Receives the same OrderDraft as the captain availability fetcher, the route screen and
   * MainPresenter.
   */
  private final Provider<app.captain.availability.ApiEtaFetcher> etaFetcherProvider = DoubleCheck.provider(() -> new app.captain.availability.ApiEtaFetcher(gsonProvider.get(), orderDraftProvider.get(), ordersApi(), dispatcherProvider(), feedManagerProvider.get()));

  /**
   * Only the route selection screen uses this fetcher; it also reads the shared order draft.
   */
  private final Provider<app.captain.availability.ApiCaptainAvailabilityFetcher> captainAvailabilityFetcherProvider = DoubleCheck.provider(() -> new app.captain.availability.ApiCaptainAvailabilityFetcher(orderDraftProvider.get(), ordersApi(), gsonProvider.get(), dispatcherProvider()));

  // One order cache for the app: the order screens' chat factories observe the same orders.
  private final Provider<app.domain.orders.OrdersTracker> ordersTrackerProvider = DoubleCheck.provider(() -> new app.domain.orders.CachedOrdersTracker(
      new app.order.GetOrderByIdInteractorImpl(new app.orders.repository.OrderRemoteSourceImpl(apiServiceProvider.get(), feedManagerProvider.get())),
      authRepositoryProvider.get(), dispatcherProvider()));

  // One dismissed-orders store and one active-order poller for the app: the store caches its lists in memory, so the
  // poller's exclude list must see the status card's dismissals; MainPresenter, the checkout and the status card share the poller.
  private final Provider<DismissedOrdersRepositoryImpl> dismissedOrdersRepositoryProvider = DoubleCheck.provider(() -> new DismissedOrdersRepositoryImpl(prefsStoreProvider.get(), gsonProvider.get()));

  /**
   * Forcing this poller also forces the dismissed-orders store. The poller's interactor gets its
   * own OrderRemoteSourceImpl, separate from the one inside the orders tracker.
   */
  private final Provider<app.domain.orders.ActiveOrdersChecker> activeOrdersCheckerProvider = DoubleCheck.provider(() -> new app.domain.orders.ActiveOrdersChecker(userManagerProvider.get(),
      new app.order.GetActiveOrderInteractorImpl(new app.orders.repository.OrderRemoteSourceImpl(apiServiceProvider.get(), feedManagerProvider.get()), dismissedOrdersRepositoryProvider.get()),
      authRepositoryProvider.get(), dispatcherProvider()));

  /**
   * The constructor is private; instances come only from Builder.build(), which checks that every
   * host dependency was given.
   */
  private DaggerAppComponent(AppModule appModule, ConfigProvider configProvider,
      AgentProvider agentProvider, AuthDependencies authDependencies,
      StoreDependencies storeDependencies) {
    // Field initializers, including the DoubleCheck lambdas above, have already run by this point.
    // They only capture this and read these fields when get() is called, so the lambdas do not see
    // the fields unset.
    this.appModule = appModule;
    this.configProvider = configProvider;
    this.agentProvider = agentProvider;
    this.authDependencies = authDependencies;
    this.storeDependencies = storeDependencies;
    // The internal modules are created here rather than passed in; the SwitchingProvider cases and
    // the plain factory methods read them.
    this.appModule2 = new AppModule2();
    this.authModule = new AuthModule();
    this.networkModule = new NetworkModule();
    this.loyaltyIntegrationModule = new LoyaltyIntegrationModule();
    // Runs last, so every module field is set before any provider that reads it can be created.
    initialize();
  }

  /**
   * The only way to get an instance, since the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only creates the providers; nothing is built until the first get(). The order does not matter,
   * because every provider reaches the others through this component's fields at get() time.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    // Each id must match its case in SwitchingProvider.get(). The cast to T is unchecked, so a
    // wrong id shows up only later, as a ClassCastException at the first place that uses the
    // value.
    this.contextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(this, 0));
    this.firebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(this, 1));
    this.appboyProvider = DoubleCheck.provider(new SwitchingProvider<Appboy>(this, 2));
    this.prefsStoreProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferencesStore>(this, 3));
    this.encryptedPrefsStoreProvider = DoubleCheck.provider(new SwitchingProvider<EncryptedPreferences>(this, 4));
    this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(this, 5));
    this.authRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(this, 6));
    this.userManagerProvider = DoubleCheck.provider(new SwitchingProvider<UserManager>(this, 7));
    this.localeManagerProvider = DoubleCheck.provider(new SwitchingProvider<LocaleManager>(this, 8));
    this.deviceInfoProvider = DoubleCheck.provider(new SwitchingProvider<DeviceInfoImpl>(this, 9));
    this.locationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LocationRepository>(this, 10));
    this.locationItemsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LocationItemsRepositoryImpl>(this, 11));
    this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(this, 12));
    this.cityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CityRepositoryImpl>(this, 13));
    this.authConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<Configuration>(this, 14));
    this.authStateStorageProvider = DoubleCheck.provider(new SwitchingProvider<AuthStateStorage>(this, 15));
    this.tokenRefreshUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<TokenRefreshUseCase>(this, 16));
    this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(this, 17));
    this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(this, 18));
    this.tokenInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(this, 19));
    this.apptimizeFeatureManagerProvider = DoubleCheck.provider(new SwitchingProvider<ApptimizeFeatureManager>(this, 20));
    this.feedManagerProvider = DoubleCheck.provider(new SwitchingProvider<FeedManager>(this, 21));
    this.trackerGroupProvider = DoubleCheck.provider(new SwitchingProvider<TrackerGroup>(this, 22));
    this.eventTrackersProvider = DoubleCheck.provider(new SwitchingProvider<EventTrackers>(this, 23));
    this.proposalCacheProvider = DoubleCheck.provider(new SwitchingProvider<payment.repository.ProposalCache>(this, 24));
    this.channelStateRegistryProvider = DoubleCheck.provider(new SwitchingProvider<ChannelStateRegistry>(this, 25));
    this.chatInitializerProvider = DoubleCheck.provider(new SwitchingProvider<ChatInitializer>(this, 26));
    this.chatPushNotificationControllerProvider = DoubleCheck.provider(new SwitchingProvider<app.chat.notification.SendBirdChatPushNotificationController>(this, 27));
    this.captainChatAdapterProvider = DoubleCheck.provider(new SwitchingProvider<CaptainChatAdapter>(this, 28));
    this.chatTicketRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.chat.model.ChatTicketRepository>(this, 29));
    this.ticketSessionApiProvider = DoubleCheck.provider(new SwitchingProvider<TicketSessionApi>(this, 30));
    this.chatStarterProvider = DoubleCheck.provider(new SwitchingProvider<ChatStarter>(this, 31));
    this.translationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TranslationRepository>(this, 32));
    this.logoutUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LogoutUseCase>(this, 33));
    this.deepLinkManagerProvider = DoubleCheck.provider(new SwitchingProvider<DeepLinkManager>(this, 34));
    this.basketRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BasketRepositoryImpl>(this, 35));
    this.restaurantRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.restaurant.repo.RestaurantRepositoryImpl>(this, 36));
    this.locationManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.calvator.now.app.domain.managers.CachingLocationManager>(this, 37));
    this.addressesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AddressesRepositoryImpl>(this, 38));
    this.tagStoreProvider = DoubleCheck.provider(new SwitchingProvider<app.tags.repository.TagStoreImpl>(this, 39));
  }

  // Host dependencies: each read goes to the bundle the mini app was started with.

  private ApplicationConfig applicationConfig() {
    // Not cached: every binding that needs the config calls the host again. checkNotNull throws
    // NullPointerException with this message if the host returns null.
    return Preconditions.checkNotNull(configProvider.getApplicationConfig(), "Cannot return null from a non-@Nullable component method");
  }

  private ListenerRegistry listenerRegistry() {
    // Used only by toolingInitializer().
    return Preconditions.checkNotNull(configProvider.getListenerRegistry(), "Cannot return null from a non-@Nullable component method");
  }

  private LifecycleRegistrar lifecycleRegistrar() {
    // Used only by toolingInitializer().
    return Preconditions.checkNotNull(configProvider.getLifecycleRegistrar(), "Cannot return null from a non-@Nullable component method");
  }

  private AnalyticsConfig analyticsConfig() {
    // The agent is an AnalyticsConfig and goes only to toolingInitializer().
    return Preconditions.checkNotNull(agentProvider.getAgent(), "Cannot return null from a non-@Nullable component method");
  }

  private IdpSession idpSession() {
    // Read by the user manager (case 7), the token refresh (case 16), ToolingInitializer and
    // createUserFromSuperAppUseCase(); a null session fails at whichever of these asks first.
    return Preconditions.checkNotNull(authDependencies.getAuthSession(), "Cannot return null from a non-@Nullable component method");
  }

  private DispatcherProvider dispatcherProvider() {
    // Not kept in a field: each binding calls provideDispatchers() again, and whether that returns
    // one shared object is up to that function.
    return CoreProvidersKt.provideDispatchers();
  }

  // Unscoped bindings: a new instance on every call.

  private ExperimentInfo experimentInfo() {
    // Used only by the ApptimizeTrackingUseCase inside case 20.
    return appModule.provideTestInfoProvider();
  }

  private CommonHeadersInterceptor commonHeadersInterceptor() {
    // Returns a new interceptor on each call. Case 16 and case 17 each get their own, both built
    // over the same scoped device info, auth repository and locale manager.
    return new CommonHeadersInterceptor(new TimeZoneProvider(), deviceInfoProvider.get(), authRepositoryProvider.get(), localeManagerProvider.get(), applicationConfig());
  }

  private LocationHeadersInterceptor locationHeadersInterceptor() {
    // Needs the city repository, and that is why case 13 takes the API service provider instead of
    // an instance; see the trace there.
    return new LocationHeadersInterceptor(locationRepositoryProvider.get(), locationItemsRepositoryProvider.get(), cityRepositoryProvider.get(), userManagerProvider.get());
  }

  private AppVersionProviderImpl appVersionProvider() {
    // Returns a new provider on each call. migrationManager() and every MigratingShowcaseManager
    // get separate ones over the shared prefs store.
    return new AppVersionProviderImpl(contextProvider.get(), prefsStoreProvider.get());
  }

  private FirstOpenQueryImpl firstOpenQuery() {
    return new FirstOpenQueryImpl(prefsStoreProvider.get());
  }

  private MigrationManager migrationManager() {
    // The three migrations share one prefs store and reach the manager in the order cached orders,
    // order tutorial, search history.
    return new MigrationManager(appVersionProvider(), new CachedOrderMigration(prefsStoreProvider.get()), new PreferenceOrderTutorialMigration(prefsStoreProvider.get()), new SearchHistoryMigration(prefsStoreProvider.get()));
  }

  private UserUpdateManagerImpl userUpdateManager() {
    // Only toolingInitializer() calls this. It builds two AdIdProviderImpl objects over the same
    // context, one inside the Braze attributes interactor and one passed in directly.
    return new UserUpdateManagerImpl(userManagerProvider.get(), appboyProvider.get(), feedManagerProvider.get(), new UserTrackingUseCaseImpl(firebaseAnalyticsProvider.get(), applicationConfig()), new UpdateBrazeUserAttributesInteractorImpl(userManagerProvider.get(), new AdIdProviderImpl(contextProvider.get()), prefsStoreProvider.get(), new AppboyUserTracker(appboyProvider.get(), applicationConfig())), new UpdateAdIdUseCase(apiServiceProvider.get(), deviceInfoProvider.get(), firebaseAnalyticsProvider.get()), new AdIdProviderImpl(contextProvider.get()), prefsStoreProvider.get(), dispatcherProvider(), applicationConfig(), storeDependencies.getLocalStore());
  }

  private AnalyticsProvider paymentDependencies() {
    // The auth part uses tokenInterceptorProvider (case 19), not the main client's
    // AuthorizationInterceptor.
    return new AnalyticsProvider(trackerGroupProvider.get(), new UserInfoProvider(userManagerProvider.get()), new ConfigurationProvider(locationRepositoryProvider.get(), applicationConfig()), new AuthProvider(userManagerProvider.get(), tokenInterceptorProvider.get()));
  }

  private LoyaltyDependencies loyaltyDependencies() {
    // Also uses the case-19 token interceptor, together with the shared city repository and user
    // manager.
    return loyaltyIntegrationModule.provideLoyaltyDependencies(contextProvider.get(), trackerGroupProvider.get(), userManagerProvider.get(), cityRepositoryProvider.get(), tokenInterceptorProvider.get(), applicationConfig());
  }

  private ForceUserRemovingUseCase forceUserRemovingUseCase() {
    // The auth event source is read from authDependencies on each call; only toolingInitializer()
    // builds this use case.
    return new ForceUserRemovingUseCase(userManagerProvider.get(), authDependencies.getAuthEventSource(), dispatcherProvider());
  }

  private FavoriteApi favoriteApi() {
    // Makes two API objects from the shared Retrofit: a FoodApi through Retrofit.create and
    // NetworkModule's favourites API. It returns a new one on each call, so the login presenter,
    // MainPresenter and the favourites repository each hold their own.
    return new FavoriteApi(retrofitProvider.get().create(FoodApi.class), networkModule.provideFavoritesApi(retrofitProvider.get()), authRepositoryProvider.get());
  }

  /** One per app, like the other stores: the favourites synced at the start are the ones every screen's hearts read. */
  private final Provider<SwitchingFavoritesRepository> favoritesRepositoryProvider = DoubleCheck.provider(() -> {
    // One FavoriteApi is shared by both repositories built in this lambda.
    FavoriteApi favoriteApi = favoriteApi();
    return new SwitchingFavoritesRepository(new FavoriteRestaurantsRepository(prefsStoreProvider.get(), gsonProvider.get(), favoriteApi, dispatcherProvider()), new FavoriteShopsRepository(prefsStoreProvider.get(), gsonProvider.get(), favoriteApi, dispatcherProvider()), authRepositoryProvider.get());
  });

  private SwitchingFavoritesRepository favoritesRepository() {
    // Screens that show favourites call this once per injection and hand the result to both the
    // presenter and the adapters.
    return favoritesRepositoryProvider.get();
  }

  /** The chats of the user's orders (chat availability over their orders, behind the chat flag) that placing an order reports to. */
  private app.chat.care.services.ActiveChatsSource<app.domain.orders.OrderChatId> activeChats(app.orders.repository.OrderRemoteSourceImpl orders) {
    // Each call builds a new connector and a new availability checker, over the scoped chat
    // starter, user manager and auth repository; the caller supplies the order source. For
    // example, the checkout and MainPresenter each build one OrderRemoteSourceImpl just for this.
    return ChatModule.INSTANCE.withFeatureFlag(ChatModule.INSTANCE.createChatAvailabilityChecker(orders,
        ChatModule.INSTANCE.createChatConnector(chatStarterProvider.get(), dispatcherProvider()), userManagerProvider.get(), authRepositoryProvider.get(), dispatcherProvider()),
        feedManagerProvider.get());
  }

  /** The restaurant rows of a listing screen: each call gives a new adapter over the screen's own favourites. */
  private Provider<com.calvator.now.app.presentation.adapters.RestaurantAdapter> restaurantAdapters(SwitchingFavoritesRepository favorites) {
    // Returns a Provider rather than an adapter, so the fragment decides when to make adapters and
    // how many. Every adapter it makes gets the favourites passed here.
    return () -> new com.calvator.now.app.presentation.adapters.RestaurantAdapter(favorites, contextProvider.get(), feedManagerProvider.get());
  }

  private ClearUserStateUseCaseImpl clearUserStateUseCase() {
    // Returns a new use case on each call, but every argument is a scoped instance, so clearing
    // reaches the same addresses, feed, baskets, favourites, dismissed orders, history, chat
    // starter and proposals that the screens hold. Logout (case 33) and the login manager both
    // build one.
    return new ClearUserStateUseCaseImpl(
        addressesRepositoryProvider.get(),
        locationItemsRepositoryProvider.get(),
        basketRepositoryProvider.get(),
        discoverFeedProvider.get(),
        favoritesRepository(),
        dismissedOrdersRepositoryProvider.get(),
        searchHistoryStoreProvider.get(),
        chatStarterProvider.get(),
        proposalCacheProvider.get());
  }

  private app.chat.notification.ChatMessageNotifier chatMessageNotifier() {
    // Only the push controller (case 27) calls this, so in practice it is built once, through that
    // scoped provider.
    return ChatModule.INSTANCE.createChatNotificationManager(contextProvider.get(), ChatModule.INSTANCE.createChatNotificationHandler());
  }

  private ToolingInitializer toolingInitializer() {
    // Called only from injectAppInitializer. Every argument is resolved now, so building this
    // forces much of the scoped graph into existence: context, proposals, chat initializer and
    // adapter, Appboy, translations (and with them the whole HTTP stack), plus a new user update
    // manager.
    return new ToolingInitializer(
        contextProvider.get(),
        applicationConfig(),
        proposalCacheProvider.get(),
        ChatModule.INSTANCE.createChatProvider(),
        chatInitializerProvider.get(),
        captainChatAdapterProvider.get(),
        appModule2.createInAppMessageManager(contextProvider.get()),
        appboyProvider.get(),
        userUpdateManager(),
        listenerRegistry(),
        lifecycleRegistrar(),
        paymentDependencies(),
        idpSession(),
        loyaltyDependencies(),
        migrationManager(),
        forceUserRemovingUseCase(),
        ChatModule.INSTANCE.asChatNotificationHandler(chatPushNotificationControllerProvider.get()),
        translationRepositoryProvider.get(),
        analyticsConfig(),
        dispatcherProvider());
  }

  private NowPushRecipient nowPushRecipient() {
    // Wraps the same scoped push controller that ToolingInitializer receives as a notification
    // handler.
    return new NowPushRecipient(ChatModule.INSTANCE.asChatNotificationController(chatPushNotificationControllerProvider.get()), dispatcherProvider());
  }

  /**
   * Returns a new DispatchingAndroidInjector on each call. It has the class-keyed map below and no
   * string-keyed entries, and AppInitializer and every base activity each get their own over the
   * same factory providers.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
    // The address screens and the food checkout register through the android injector map.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The capacity of 14 matches the entries. DispatchingAndroidInjector looks a fragment up by
    // its exact runtime class, so a subclass of any of these needs its own entry. The raw Provider
    // casts let differently typed providers share one value type; TrackingInjector and
    // CheckoutInjector go in through the same cast and are called as factories.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14)
        .put(address.listpicker.AddressPickerFragment.class, (Provider) addressPickerFragmentSubcomponentFactoryProvider)
        .put(address.mappicker.AddNewAddressFragment.class, (Provider) addNewAddressFragmentSubcomponentFactoryProvider)
        .put(address.details.AddressDetailsFragment.class, (Provider) addressDetailsFragmentSubcomponentFactoryProvider)
        .put(address.details.NewAddressDetailsFragment.class, (Provider) newAddressDetailsFragmentSubcomponentFactoryProvider)
        .put(address.edit.presenter.EditAddressDetailsFragment.class, (Provider) editAddressDetailsFragmentSubcomponentFactoryProvider)
        .put(k.h.n.d.a.b.address.controller.DoorNumberFragment.class, (Provider) doorNumberFragmentSubcomponentFactoryProvider)
        .put(mirorex.MiroRexFragment.class, (Provider) checkoutInjectorProvider)
        .put(routeselection.RouteSelectionFragment.class, (Provider) routeSelectionFragmentSubcomponentFactoryProvider)
        .put(app.chat.state.ChatFragment.class, (Provider) chatFragmentInjectorProvider)
        .put(com.calvator.now.app.presentation.screens.orders.cancellation.OrderCancellationFragment.class, (Provider) orderCancellationFragmentInjectorProvider)
        .put(app.order.tracking.ui.OrderTrackingFragment4.class, (Provider) trackingInjectorProvider)
        .put(app.order.tracking.ui.OrderTrackingFragment3.class, (Provider) tracking3InjectorProvider)
        .put(app.resources4.HelpCentreFragment.class, (Provider) helpCentreInjectorProvider)
        .put(app.payment.inject.OutletFragment.class, (Provider) outletFragmentInjectorProvider)
        .build();
  }

  // The shops list (OutletFragment): DeepLinkModule gives its retry (search results) a router on the fragment's
  // activity, LocationModule its presenter and resources; the outlets come from the in-memory CategoryListProvider.
  private final Provider<AndroidInjector.Factory<app.payment.inject.OutletFragment>> outletFragmentInjectorProvider =
      () -> fragment -> instance -> {
        // The provider returns a factory, and that factory ignores its fragment argument: it
        // returns an injector whose instance is the fragment handed to inject(). Nothing here is
        // scoped, so each injection builds new modules and use cases.
        app.di.factories.core.DeepLinkModule links = new app.di.factories.core.DeepLinkModule();
        app.di.factories.core.LocationModule location = new app.di.factories.core.LocationModule();
        app.payment.inject.CardMembersInjector.injectConfig(instance, new app.ui.strings.DelegatingCacheRepository(authRepositoryProvider.get()));
        // EntityFactory binds the links module, this fragment and the shared deep-link manager and
        // routing stack; ReceiptFactory turns the result into the presenter.
        app.payment.inject.CardMembersInjector.injectPresenter(instance, app.di.factories.core.ReceiptFactory.provideReceipt(links,
            app.di.factories.core.EntityFactory.provideEntity(links, instance, deepLinkManagerProvider.get(), routingStackProvider.get())));
        app.payment.inject.CardMembersInjector.injectNavigator(instance, app.di.factories.core.ServiceFactory.provideService(location, instance));
        // The outlets come from a new CategoryListProvider each time, wrapped in a data-source
        // factory that the paged list factory reads.
        app.payment.inject.CardMembersInjector.injectViewModel(instance, app.di.factories.core.CoreServiceFactory.provideCoreService(location, instance,
            locationItemsRepositoryProvider.get(), new app.domain.user.GetCurrentLocationUseCaseImpl(locationManagerProvider.get()), getLocationAndAddressesUseCase(),
            locationManagerProvider.get(), new app.payment.factory.OutletDataSourceFactory(new app.di.factories.core.CategoryListProvider()),
            new app.paging.RxPagedListFactory(), dispatcherProvider()));
      };

  // Help centre: HelpCentreKt builds the presenter; the FAQs come from the API (the one FaqSource, for food and
  // anything alike); the active-order card goes in through FloatingCardHost. No tracker has a FAQ event, so the
  // presenter's analytics hook does nothing.
  private final Provider<AndroidInjector.Factory<app.resources4.HelpCentreFragment>> helpCentreInjectorProvider =
      () -> fragment -> instance -> {
        // Built for each injection and passed to selectUseCase in both of its use-case positions.
        app.usecase.GetFaqUseCaseImpl faqs = new app.usecase.GetFaqUseCaseImpl(apiServiceProvider.get(), authRepositoryProvider.get());
        // getChildFragmentManager() throws IllegalStateException on a fragment that is not
        // attached, so this injector can only run once the fragment is attached.
        instance.setPresenter(app.resources4.HelpCentreKtKt.createPresenter(instance, app.resources4.HelpCentreKtKt.selectUseCase(instance, faqs, faqs),
            new ApiGetInfoConfigUseCase(apiServiceProvider.get(), authRepositoryProvider.get()), () -> {}, dispatcherProvider(),
            new app.checkout.members.FloatingCardHost(instance.getChildFragmentManager())));
      };

  // Order tracking (OrderTrackingFragment4): app.order.tracking.ui.TrackingInjector builds its presenter,
  // place-order delegates and mappers from these app-wide pieces, as the checkout's are built.
  private final Provider<app.order.tracking.ui.TrackingInjector> trackingInjectorProvider = () -> new app.order.tracking.ui.TrackingInjector(
      basketRepositoryProvider.get(), addressesRepositoryProvider.get(), apiServiceProvider.get(), ordersApi(), DaggerAppComponent.this.networkModule.providePaymentApi(retrofitProvider.get()),
      proposalCacheProvider.get(), gsonProvider.get(), feedManagerProvider.get(), authRepositoryProvider.get(), userManagerProvider.get(),
      prefsStoreProvider.get(), trackerGroupProvider.get(), ordersTrackerProvider.get(), activeOrdersCheckerProvider.get(),
      activeChats(new app.orders.repository.OrderRemoteSourceImpl(apiServiceProvider.get(), feedManagerProvider.get())),
      ChatModule.INSTANCE.createChatAvailabilityFactory(ordersTrackerProvider.get(), dispatcherProvider(), feedManagerProvider.get()),
      ChatModule.INSTANCE.createChatConnector(chatStarterProvider.get(), dispatcherProvider()),
      ChatModule.INSTANCE.asChannelEventDispatcher(channelStateRegistryProvider.get()),
      new app.ordertracking.chat.CaptainChatService(ticketSessionApiProvider.get(), new CaptainChatFactory(captainChatAdapterProvider.get(), feedManagerProvider.get())),
      localeManagerProvider.get(), deepLinkManagerProvider.get(), routingStackProvider.get(), dispatcherProvider());

  // OrderTrackingFragment3 (NavigationTarget's OrderTracking and MelneToTracking): the same injector's pieces.
  private final Provider<AndroidInjector.Factory<app.order.tracking.ui.OrderTrackingFragment3>> tracking3InjectorProvider =
      () -> trackingInjectorProvider.get().forFragment3();

  // Order cancellation: OrderCancellationModule builds the presenter, the fragment's members injector sets it.
  private final Provider<AndroidInjector.Factory<com.calvator.now.app.presentation.screens.orders.cancellation.OrderCancellationFragment>> orderCancellationFragmentInjectorProvider =
      () -> fragment -> instance -> app.cancelreason.OrderCancellationMembersInjector.injectSetPresenter(instance,
          app.di.modules.OrderCancellationModule.INSTANCE.createOrderCancellationViewModel(instance,
              new app.domain.orders.OrderApiCancellationReasonsFetcher(ordersApi(), dispatcherProvider()),
              new app.domain.orders.ApiCancelOrderUseCase(apiServiceProvider.get(), gsonProvider.get()),
              trackerGroupProvider.get(), dispatcherProvider()));

  // The care chat screen (ChatActivity's ChatFragment): its presenter from ChatFragmentModuleKt with the chat
  // graph; the message store is the chat starter's, the read tracker the chat initializer's.
  private final Provider<chat.messages.store.MessageStoreProvider> ticketsStoreProvider = DoubleCheck.provider(() ->
      ChatModule.INSTANCE.createTicketsStore(chatTicketRepositoryProvider.get(), ChatModule.INSTANCE.createUserProvider(userManagerProvider.get()), ChatModule.INSTANCE.asChannelEventDispatcher(channelStateRegistryProvider.get()), ChatModule.INSTANCE.createConnectionDispatcher(), ChatModule.INSTANCE.createIdGenerator(CoreProvidersKt.provideStore()), dispatcherProvider()));

  /**
   * Scoped, and also pulled in by the chat initializer (case 26), so the chat screen and the
   * initializer hold the same dispatcher, whichever builds it first.
   */
  private final Provider<app.res.drawable.ChannelReadTracker> channelReadTrackerProvider = DoubleCheck.provider(() ->
      ChatModule.INSTANCE.createChatAnalyticsDispatcher(new ChatAnalytics(trackerGroupProvider.get())));

  /**
   * The presenter goes straight into a public field; no members injector is used.
   */
  private final Provider<AndroidInjector.Factory<app.chat.state.ChatFragment>> chatFragmentInjectorProvider = () -> fragment -> instance -> {
    // Made once per injection and passed both to the connection handler and to the presenter, so
    // the two hold the same ticket update dispatcher.
    app.chat.care.services.TicketObservableFactory tickets = ChatModule.INSTANCE.createTicketUpdateDispatcher(ChatModule.INSTANCE.asChannelEventDispatcher(channelStateRegistryProvider.get()), chatTicketRepositoryProvider.get(), dispatcherProvider());
    // The tickets store is the scoped one inside the chat starter (case 31). The connector, the
    // analytics and the channel-event wrappers are new for each screen.
    instance.presenter = app.di.modules.ChatFragmentModuleKtKt.providePresenter(instance, ticketSessionApiProvider.get(),
        ChatModule.INSTANCE.createChatConnector(chatStarterProvider.get(), dispatcherProvider()), chatTicketRepositoryProvider.get(), ticketsStoreProvider.get(),
        ChatModule.INSTANCE.asChannelEventDispatcher(channelStateRegistryProvider.get()), app.di.modules.ChatFragmentModuleKtKt.provideDebounceDelegate(new app.android.ValueCheckDebouncer<String>()),
        ChatModule.INSTANCE.createConnectionHandler(ChatModule.INSTANCE.createConnectionDispatcher(), tickets), tickets,
        new ApiGetInfoConfigUseCase(apiServiceProvider.get(), authRepositoryProvider.get()), ChatModule.INSTANCE.createUserProvider(userManagerProvider.get()),
        ChatModule.INSTANCE.asChatNotificationHandler(chatPushNotificationControllerProvider.get()), new ChatAnalytics(trackerGroupProvider.get()),
        ChatModule.INSTANCE.asAnalyticsDispatcher(channelReadTrackerProvider.get()), applicationConfig(), dispatcherProvider());
  };

  // Food checkout: mirorex.CheckoutInjector builds the checkout's presenters for each
  // MiroRexFragment from these app-wide pieces. The active-orders and active-chats sources are
  // built as mainPresenter() builds them.
  private final Provider<mirorex.CheckoutInjector> checkoutInjectorProvider = new Provider<mirorex.CheckoutInjector>() {
    // Not wrapped in DoubleCheck: every MiroRexFragment injection builds a new CheckoutInjector,
    // while the repositories, caches, poller and routing stack inside it are the shared ones.
    @Override
    public mirorex.CheckoutInjector get() {
      // Only the active-chats source uses this order source.
      app.orders.repository.OrderRemoteSourceImpl ordersRepository = new app.orders.repository.OrderRemoteSourceImpl(apiServiceProvider.get(), feedManagerProvider.get());
      // The LastUsedCardStore built here is new, like the one getLastUsedCardRepository() returns;
      // both read the shared prefs store.
      return new mirorex.CheckoutInjector(
          basketRepositoryProvider.get(),
          apiServiceProvider.get(),
          retrofitProvider.get().create(promotions.api.FoodApi.class),
          networkModule.providePaymentApi(retrofitProvider.get()),
          proposalCacheProvider.get(),
          new k.h.d.t.repository.LastUsedCardStore(prefsStoreProvider.get()),
          gsonProvider.get(),
          feedManagerProvider.get(),
          authRepositoryProvider.get(),
          userManagerProvider.get(),
          prefsStoreProvider.get(),
          new AppboyUserTracker(appboyProvider.get(), applicationConfig()),
          trackerGroupProvider.get(),
          locationItemsRepositoryProvider.get(),
          addressesRepositoryProvider.get(),
          locationManagerProvider.get(),
          activeOrdersCheckerProvider.get(),
          activeChats(ordersRepository),
          deepLinkManagerProvider.get(),
          new app.ui.strings.DelegatingCacheRepository(authRepositoryProvider.get()),
          dispatcherProvider(),
          routingStackProvider.get());
    }
  };

  // Address screens: each fragment's presenter is built by its view-model factory in
  // app.address.factory and set through the fragment's members injector.

  private final Provider<AddressPickerFragmentSubcomponentFactory> addressPickerFragmentSubcomponentFactoryProvider = new Provider<AddressPickerFragmentSubcomponentFactory>() {
    // Each get() returns a new factory with no state; all six address providers work this way, and
    // everything is built in the subcomponent's inject().
    @Override
    public AddressPickerFragmentSubcomponentFactory get() {
      return new AddressPickerFragmentSubcomponentFactory();
    }
  };

  private final Provider<AddNewAddressFragmentSubcomponentFactory> addNewAddressFragmentSubcomponentFactoryProvider = new Provider<AddNewAddressFragmentSubcomponentFactory>() {
    @Override
    public AddNewAddressFragmentSubcomponentFactory get() {
      return new AddNewAddressFragmentSubcomponentFactory();
    }
  };

  private final Provider<AddressDetailsFragmentSubcomponentFactory> addressDetailsFragmentSubcomponentFactoryProvider = new Provider<AddressDetailsFragmentSubcomponentFactory>() {
    @Override
    public AddressDetailsFragmentSubcomponentFactory get() {
      return new AddressDetailsFragmentSubcomponentFactory();
    }
  };

  private final Provider<NewAddressDetailsFragmentSubcomponentFactory> newAddressDetailsFragmentSubcomponentFactoryProvider = new Provider<NewAddressDetailsFragmentSubcomponentFactory>() {
    @Override
    public NewAddressDetailsFragmentSubcomponentFactory get() {
      return new NewAddressDetailsFragmentSubcomponentFactory();
    }
  };

  private final Provider<EditAddressDetailsFragmentSubcomponentFactory> editAddressDetailsFragmentSubcomponentFactoryProvider = new Provider<EditAddressDetailsFragmentSubcomponentFactory>() {
    @Override
    public EditAddressDetailsFragmentSubcomponentFactory get() {
      return new EditAddressDetailsFragmentSubcomponentFactory();
    }
  };

  private final Provider<DoorNumberFragmentSubcomponentFactory> doorNumberFragmentSubcomponentFactoryProvider = new Provider<DoorNumberFragmentSubcomponentFactory>() {
    @Override
    public DoorNumberFragmentSubcomponentFactory get() {
      return new DoorNumberFragmentSubcomponentFactory();
    }
  };

  private address.api.AddressApi addressApi() {
    // NetworkModule is asked on each call. The result backs the autocomplete, nearby-address and
    // reverse-geocode use cases.
    return networkModule.provideAddressApi(retrofitProvider.get());
  }

  private app.domain.user.GetLocationAndAddressesUseCaseImpl getLocationAndAddressesUseCase() {
    // Each call returns a new use case with its own CreateCurrentLocationItemUseCaseImpl, built
    // over the shared location items and addresses repositories.
    return new app.domain.user.GetLocationAndAddressesUseCaseImpl(locationItemsRepositoryProvider.get(), addressesRepositoryProvider.get(), new app.domain.user.CreateCurrentLocationItemUseCaseImpl(locationManagerProvider.get()));
  }

  private app.address.search.AddressDebouncingSearcher addressSearcher() {
    // Each call returns a new searcher over the device location manager and a new autocomplete use
    // case, with whatever provideLiveValue() returns for this call.
    return new app.address.search.AddressDebouncingSearcher(locationManagerProvider.get(), new address.usecase.AutocompleteAddressesUseCaseImpl(addressApi()), CoreProvidersKt.provideLiveValue(), dispatcherProvider());
  }

  private app.address.picker.AddressPickerActionsImpl addressPickerActions() {
    // Address screen events go straight to a FirebaseTracker, not through the tracker group.
    return new app.address.picker.AddressPickerActionsImpl(new AnalyticsEventTracker(new app.analytics.firebase.FirebaseTracker(firebaseAnalyticsProvider.get())));
  }

  private app.domain.configuration.UpdateAppStateUseCase updateAppStateUseCase() {
    // Each call returns a new use case. Its fallback-city interactor uses the device location
    // manager, the shared city repository and the user manager.
    return new app.domain.configuration.UpdateAppStateUseCase(
        cityRepositoryProvider.get(),
        new SetupAppOpenUseCaseImpl(authRepositoryProvider.get(), apiServiceProvider.get()),
        new app.cache.location.FallbackCityInteractorImpl(locationManagerProvider.get(), cityRepositoryProvider.get(), userManagerProvider.get()),
        locationItemsRepositoryProvider.get(),
        new app.domain.configuration.ApiUpdateInfoConfigUseCase(apiServiceProvider.get(), authRepositoryProvider.get()),
        dispatcherProvider());
  }

  private final class AddressPickerFragmentSubcomponentFactory implements AndroidInjector.Factory<address.listpicker.AddressPickerFragment> {
    @Override
    public AndroidInjector<address.listpicker.AddressPickerFragment> create(address.listpicker.AddressPickerFragment arg0) {
      // Throws NullPointerException for a null fragment. The fragment is not kept, because
      // inject() receives it again.
      Preconditions.checkNotNull(arg0);
      return new AddressPickerFragmentSubcomponentImpl();
    }
  }

  private final class AddressPickerFragmentSubcomponentImpl implements AndroidInjector<address.listpicker.AddressPickerFragment> {
    @Override
    public void inject(address.listpicker.AddressPickerFragment instance) {
      // getLocationAndAddressesUseCase() runs twice here, so the picker and its remove-address use
      // case each hold a separate instance. The location listener routes through the shared
      // deep-link manager and routing stack.
      address.listpicker.ActionRelay.forward(instance, app.address.factory.ProvideInteractorFactory.provideInteractor(
          instance,
          getLocationAndAddressesUseCase(),
          updateAppStateUseCase(),
          locationManagerProvider.get(),
          addressSearcher(),
          addressPickerActions(),
          new address.usecase.RemoveAddressUseCaseImpl(addressesRepositoryProvider.get(), locationItemsRepositoryProvider.get(), getLocationAndAddressesUseCase()),
          new address.usecase.ToggleHideAddressUseCaseImpl(addressesRepositoryProvider.get(), locationItemsRepositoryProvider.get()),
          locationItemsRepositoryProvider.get(),
          addressesRepositoryProvider.get(),
          app.network.di.routing.LocationRoutingKtKt.createLocationListener(instance, deepLinkManagerProvider.get(), routingStackProvider.get(), feedManagerProvider.get()),
          dispatcherProvider()));
    }
  }

  private final class AddNewAddressFragmentSubcomponentFactory implements AndroidInjector.Factory<address.mappicker.AddNewAddressFragment> {
    @Override
    public AndroidInjector<address.mappicker.AddNewAddressFragment> create(address.mappicker.AddNewAddressFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AddNewAddressFragmentSubcomponentImpl();
    }
  }

  private final class AddNewAddressFragmentSubcomponentImpl implements AndroidInjector<address.mappicker.AddNewAddressFragment> {
    @Override
    public void inject(address.mappicker.AddNewAddressFragment instance) {
      // Gets its own searcher and analytics, built the same way as the list picker's, plus a
      // nearby-addresses use case on addressApi().
      address.mappicker.RequestRelay.forward(instance, app.address.factory.ProvideRouterFactory.provideRouter(
          instance,
          locationManagerProvider.get(),
          new address.usecase.NearbyAddressesUseCaseImpl(addressApi()),
          addressSearcher(),
          addressPickerActions(),
          app.network.di.routing.AddressRoutingKtKt.createAddressListener(instance, deepLinkManagerProvider.get(), routingStackProvider.get(), feedManagerProvider.get()),
          dispatcherProvider()));
    }
  }

  private final class AddressDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory<address.details.AddressDetailsFragment> {
    @Override
    public AndroidInjector<address.details.AddressDetailsFragment> create(address.details.AddressDetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AddressDetailsFragmentSubcomponentImpl();
    }
  }

  /**
   * Takes exactly the same arguments as NewAddressDetailsFragmentSubcomponentImpl; only the
   * presenter factory and the members injector differ.
   */
  private final class AddressDetailsFragmentSubcomponentImpl implements AndroidInjector<address.details.AddressDetailsFragment> {
    @Override
    public void inject(address.details.AddressDetailsFragment instance) {
      // Required fields (empty building) first, then the full rules (short building).
      address.details.PresenterMembersInjector.injectModel(instance, app.address.factory.ProvideMapPresenterFactory.provideMapPresenter(
          instance,
          new address.usecase.CreateAddressUseCaseImpl(addressesRepositoryProvider.get(), locationItemsRepositoryProvider.get()),
          new address.usecase.ReverseGeocodeLocationUseCaseImpl(addressApi()),
          updateAppStateUseCase(),
          appModule2.createRequiredValidator(appModule2.createRequiredOriginValidator()),
          appModule2.createFullValidator(appModule2.createFullOriginValidator()),
          addressPickerActions(),
          dispatcherProvider()));
    }
  }

  private final class NewAddressDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory<address.details.NewAddressDetailsFragment> {
    @Override
    public AndroidInjector<address.details.NewAddressDetailsFragment> create(address.details.NewAddressDetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NewAddressDetailsFragmentSubcomponentImpl();
    }
  }

  private final class NewAddressDetailsFragmentSubcomponentImpl implements AndroidInjector<address.details.NewAddressDetailsFragment> {
    @Override
    public void inject(address.details.NewAddressDetailsFragment instance) {
      address.details.PresenterScreenMembersInjector.injectScreen(instance, app.address.factory.ProvideAddressPresenterFactory.provideAddressPresenter(
          instance,
          new address.usecase.CreateAddressUseCaseImpl(addressesRepositoryProvider.get(), locationItemsRepositoryProvider.get()),
          new address.usecase.ReverseGeocodeLocationUseCaseImpl(addressApi()),
          updateAppStateUseCase(),
          appModule2.createRequiredValidator(appModule2.createRequiredOriginValidator()),
          appModule2.createFullValidator(appModule2.createFullOriginValidator()),
          addressPickerActions(),
          dispatcherProvider()));
    }
  }

  private final class EditAddressDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory<address.edit.presenter.EditAddressDetailsFragment> {
    @Override
    public AndroidInjector<address.edit.presenter.EditAddressDetailsFragment> create(address.edit.presenter.EditAddressDetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new EditAddressDetailsFragmentSubcomponentImpl();
    }
  }

  private final class EditAddressDetailsFragmentSubcomponentImpl implements AndroidInjector<address.edit.presenter.EditAddressDetailsFragment> {
    @Override
    public void inject(address.edit.presenter.EditAddressDetailsFragment instance) {
      // Receives the bare origin validators rather than the required and full wrappers the two
      // details screens get, along with one update and one remove use case.
      address.edit.presenter.FragmentMembersInjector.injectFragment(instance, app.address.factory.ProvideUpdateAddressFactory.provideUpdateAddress(
          instance,
          new address.usecase.UpdateAddressUseCaseImpl(addressesRepositoryProvider.get(), locationItemsRepositoryProvider.get()),
          new address.usecase.RemoveAddressUseCaseImpl(addressesRepositoryProvider.get(), locationItemsRepositoryProvider.get(), getLocationAndAddressesUseCase()),
          appModule2.createRequiredOriginValidator(),
          appModule2.createFullOriginValidator(),
          addressPickerActions(),
          new address.usecase.NearbyAddressesUseCaseImpl(addressApi()),
          dispatcherProvider()));
    }
  }

  private final class DoorNumberFragmentSubcomponentFactory implements AndroidInjector.Factory<k.h.n.d.a.b.address.controller.DoorNumberFragment> {
    @Override
    public AndroidInjector<k.h.n.d.a.b.address.controller.DoorNumberFragment> create(k.h.n.d.a.b.address.controller.DoorNumberFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DoorNumberFragmentSubcomponentImpl();
    }
  }

  private final class DoorNumberFragmentSubcomponentImpl implements AndroidInjector<k.h.n.d.a.b.address.controller.DoorNumberFragment> {
    @Override
    public void inject(k.h.n.d.a.b.address.controller.DoorNumberFragment instance) {
      // Needs only the address update use case and the dispatchers.
      k.h.n.d.a.b.address.controller.ControllerMembersInjector.injectController(instance, app.address.factory.ProvideControllerFactory.provideController(
          instance,
          new address.usecase.UpdateAddressUseCaseImpl(addressesRepositoryProvider.get(), locationItemsRepositoryProvider.get()),
          dispatcherProvider()));
    }
  }

  private k.h.n.e.api.OrdersApi ordersApi() {
    // Not kept: each call asks NetworkModule again over the shared Retrofit.
    return networkModule.provideOrdersApi(retrofitProvider.get());
  }

  // Shop and Courier tabs: the route selection presenter is built by
  // melneto.presentation.factories.CaptainAvailabilityViewModels and set through the fragment's
  // members injector.
  private final Provider<RouteSelectionFragmentSubcomponentFactory> routeSelectionFragmentSubcomponentFactoryProvider = new Provider<RouteSelectionFragmentSubcomponentFactory>() {
    // Each get() returns a new factory; the route screen's objects are built in
    // RouteSelectionFragmentSubcomponentImpl.inject().
    @Override
    public RouteSelectionFragmentSubcomponentFactory get() {
      return new RouteSelectionFragmentSubcomponentFactory();
    }
  };

  private final class RouteSelectionFragmentSubcomponentFactory implements AndroidInjector.Factory<routeselection.RouteSelectionFragment> {
    @Override
    public AndroidInjector<routeselection.RouteSelectionFragment> create(routeselection.RouteSelectionFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RouteSelectionFragmentSubcomponentImpl();
    }
  }

  private final class RouteSelectionFragmentSubcomponentImpl implements AndroidInjector<routeselection.RouteSelectionFragment> {
    @Override
    public void inject(routeselection.RouteSelectionFragment instance) {
      // The application config goes in first, through injectPresenter, before the view model is
      // set.
      routeselection.LocationFragmentInjector.injectPresenter(instance, applicationConfig());
      // One OrdersFlowFactory builds the router first, then the callbacks on that router, then the
      // flow callbacks on those, all bound to this fragment.
      app.melneto.flow.OrdersFlowFactory ordersFlowFactory = new app.melneto.flow.OrdersFlowFactory();
      // Uses the same order draft and ETA and config fetchers that MainPresenter and
      // getOrderDraft() return, so all of them work on one draft.
      routeselection.LocationFragmentInjector.injectOrderType(instance, melneto.presentation.factories.CaptainAvailabilityViewModels.captainAvailabilityViewModel(
          instance,
          orderDraftProvider.get(),
          userManagerProvider.get(),
          etaFetcherProvider.get(),
          new app.analytics.adjust.OrderTrackers(trackerGroupProvider.get()),
          new k.h.n.e.common.DefaultLabelFormatter(),
          melneto.presentation.factories.CaptainAvailabilityViewModels.locationValidator(instance),
          dispatcherProvider(),
          ordersFlowFactory.createOrdersFlowCallbacks(instance, ordersFlowFactory.createOrdersCallbacks(instance, ordersFlowFactory.createOrdersRouter(instance, deepLinkManagerProvider.get(), routingStackProvider.get()))),
          authRepositoryProvider.get(),
          shopConfigFetcherProvider.get(),
          courierConfigFetcherProvider.get(),
          captainAvailabilityFetcherProvider.get(),
          feedManagerProvider.get()));
    }
  }

  /** One login manager for the app: onboarding and the sign-in prompt hear the logins the login screens report on it. */
  private final Provider<CpsLoginManager> cpsLoginManagerProvider = DoubleCheck.provider(() -> new CpsLoginManager(userManagerProvider.get(), new CpsLoginInteractorImpl(userManagerProvider.get(), apiServiceProvider.get(), clearUserStateUseCase()), dispatcherProvider()));

  private CpsLoginManager cpsLoginManager() {
    return cpsLoginManagerProvider.get();
  }

  @Override
  public CreateUserFromSuperAppUseCaseImpl createUserFromSuperAppUseCase() {
    // Each call returns a new use case over the shared login manager, user manager and auth state
    // storage. The Impl return type still satisfies AppComponent's declaration.
    return new CreateUserFromSuperAppUseCaseImpl(idpSession(), cpsLoginManager(), userManagerProvider.get(), dispatcherProvider(), authStateStorageProvider.get());
  }

  private AppInitUseCaseImpl appInitUseCase() {
    // Each call returns a new use case, so splash and onboarding each build their own.
    // configProvider.getTracker() is read at this call.
    return new AppInitUseCaseImpl(
        new GetCityByLocationImpl(apiServiceProvider.get(), locationManagerProvider.get(), cityRepositoryProvider.get(), userManagerProvider.get(), applicationConfig(), configProvider.getTracker(), new IdsMapperImpl()),
        new SetupAppOpenUseCaseImpl(authRepositoryProvider.get(), apiServiceProvider.get()),
        new ApiSetupCuisinesTagsUseCase(apiServiceProvider.get(), new GlobalTagsRepositoryImpl(apiServiceProvider.get())),
        new ApiGetInfoConfigUseCase(apiServiceProvider.get(), authRepositoryProvider.get()),
        feedManagerProvider.get(),
        new UpdateCurrentLocationInteractorImpl(locationManagerProvider.get(), eventTrackersProvider.get()),
        translationRepositoryProvider.get(),
        dispatcherProvider());
  }

  /**
   * A new presenter per injection, so every SplashActivity gets its own.
   */
  private SplashPresenter splashPresenter() {
    // firstOpenQuery() runs twice, so the presenter and the migration interactor hold separate
    // queries over one prefs store.
    return new SplashPresenter(
        firstOpenQuery(),
        new CalvatorMigrationInteractorImpl(firstOpenQuery(), prefsStoreProvider.get(), encryptedPrefsStoreProvider.get()),
        logoutUseCaseProvider.get(),
        appInitUseCase(),
        trackerGroupProvider.get(),
        eventTrackersProvider.get(),
        applicationConfig(),
        authRepositoryProvider.get(),
        deepLinkManagerProvider.get(),
        createUserFromSuperAppUseCase(),
        new MigratingShowcaseManager(appVersionProvider(), prefsStoreProvider.get(), feedManagerProvider.get()),
        new LocationSettingsCheckUseCase(contextProvider.get()),
        dispatcherProvider());
  }

  @Override
  public void inject(AppInitializer appInitializer) {
    injectAppInitializer(appInitializer);
  }

  @Override
  public ActivityInjector activityInjector(ActivityModule2 activityModule) {
    Preconditions.checkNotNull(activityModule);
    // Returns a new injector on each call, and nothing is kept per activity; two calls give two
    // injectors over the same app-wide providers.
    return new ActivityInjectorImpl(activityModule);
  }

  @Override
  public com.calvator.now.app.di.components.ActivityComponent activityComponent(
      ActivityModule2 activityModule, app.di.modules.BaseActivityModule baseActivityModule) {
    Preconditions.checkNotNull(activityModule);
    Preconditions.checkNotNull(baseActivityModule);
    // Both modules must be non-null, but only activityModule goes into the injector.
    return new ActivityComponentImpl(activityModule);
  }

  @Override
  public app.listing.paging.PagingInjector plus(app.discover.feed.DiscoverFeedFactory factory) {
    Preconditions.checkNotNull(factory);
    // Returns a new injector for each factory, so each caller's DiscoverFeedFactory decides the
    // discover repository its sources get.
    return new PagingInjectorImpl(factory);
  }

  @Override
  public LogoutUseCase logoutUseCase() {
    // The same scoped instance the splash, profile and personal info presenters hold.
    return logoutUseCaseProvider.get();
  }

  @Override
  public app.translations.cache.TranslationSource getTranslationSource() {
    // The scoped TranslationRepository, seen as a TranslationSource; ThemeBinder gets the same
    // instance for every base activity.
    return translationRepositoryProvider.get();
  }

  @Override
  public FeedManager getFeedManager() {
    return feedManagerProvider.get();
  }

  @Override
  public Appboy getAppboy() {
    return appboyProvider.get();
  }

  @Override
  public ApplicationConfig getApplicationConfig() {
    // Calls the host on every use, like every other applicationConfig() read.
    return applicationConfig();
  }

  @Override
  public TrackerGroup getTrackerGroup() {
    return trackerGroupProvider.get();
  }

  @Override
  public payment.repository.ProposalCache getProposalCache() {
    return proposalCacheProvider.get();
  }

  @Override
  public app.domain.tracking.UpdateBrazeUserAttributesInteractor getUpdateBrazeUserAttributesInteractor() {
    // Each call returns a new interactor with its own CardsListUseCase (and so its own PaymentApi)
    // and its own AppboyUserTracker.
    return new app.domain.tracking.UpdateBrazeUserCardsUseCase(getCardsListUseCase(), new AppboyUserTracker(appboyProvider.get(), applicationConfig()));
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public Configuration getAuthConfiguration() {
    return authConfigurationProvider.get();
  }

  @Override
  public AuthStateStorage getAuthStateStorage() {
    return authStateStorageProvider.get();
  }

  @Override
  public UserManager getUserManager() {
    return userManagerProvider.get();
  }

  @Override
  public ApiService getApiService() {
    return apiServiceProvider.get();
  }

  @Override
  public k.h.d.t.repository.LastUsedCardRepository getLastUsedCardRepository() {
    // Returns a new store on each call; it and the checkout's LastUsedCardStore read the shared
    // prefs store.
    return new k.h.d.t.repository.LastUsedCardStore(prefsStoreProvider.get());
  }

  @Override
  public payment.api.PaymentApi getPaymentApi() {
    // NetworkModule is asked on each call; the card and balance use cases each call this
    // themselves.
    return networkModule.providePaymentApi(retrofitProvider.get());
  }

  @Override
  public DispatcherProvider getDispatchers() {
    return dispatcherProvider();
  }

  @Override
  public app.topup.tracking.TopUpAnalytics getTopUpAnalytics() {
    // A new AnalyticsTrackers over the shared tracker group.
    return new app.analytics.adjust.AnalyticsTrackers(trackerGroupProvider.get());
  }

  /** Cards and balance share the app-wide ProposalCache with the checkout. */
  @Override
  public payment.usecases.CardsListUseCase getCardsListUseCase() {
    return new payment.usecases.WalletCardsListUseCase(getPaymentApi(), proposalCacheProvider.get());
  }

  @Override
  public payment.usecases.WalletBalanceUseCase getWalletBalanceUseCase() {
    // Like the cards use case, this is new on each call, with its own PaymentApi and the shared
    // ProposalCache.
    return new payment.usecases.ApiWalletBalanceUseCase(getPaymentApi(), proposalCacheProvider.get());
  }

  @Override
  public app.cache.inject.AuthRepository getAuthRepository() {
    return authRepositoryProvider.get();
  }

  /** The "order anything" screens share the one order draft and the fetchers of the Shop and Courier tabs. */
  @Override
  public DeepLinkManager getDeepLinkManager() {
    return deepLinkManagerProvider.get();
  }

  @Override
  public RoutingStack getRoutingStack() {
    // The same stack the routers, the search feed screen and the checkout and tracking injectors
    // receive.
    return routingStackProvider.get();
  }

  @Override
  public app.captain.availability.OrderDraftState getOrderDraft() {
    // Returned as the OrderDraftState view, but it is the one OrderDraft object that the route
    // screen, the fetchers and MainPresenter hold.
    return orderDraftProvider.get();
  }

  @Override
  public app.captain.availability.EtaFetcher getEtaFetcher() {
    return etaFetcherProvider.get();
  }

  @Override
  public app.captain.availability.OaConfigFetcher<delivery.estimate.ServiceConfig.BuyConfig> getShopConfigFetcher() {
    return shopConfigFetcherProvider.get();
  }

  @Override
  public app.captain.availability.OaConfigFetcher<delivery.estimate.ServiceConfig.SendConfig> getCourierConfigFetcher() {
    return courierConfigFetcherProvider.get();
  }

  @Override
  public app.storage.PrefsStore getPrefsStore() {
    return prefsStoreProvider.get();
  }

  /** As TrackingInjector's PlaceMelneToUseCase, with the tracking provider's active-chats source. */
  @Override
  public app.domain.user.LocationSearch getPlaceMelneToUseCase() {
    // Each call returns a new use case with its own order source for active chats and its own
    // cards use case.
    return new app.order.PlaceMelneToUseCase(apiServiceProvider.get(), gsonProvider.get(), activeOrdersCheckerProvider.get(),
        activeChats(new app.orders.repository.OrderRemoteSourceImpl(apiServiceProvider.get(), feedManagerProvider.get())),
        getCardsListUseCase(), feedManagerProvider.get());
  }

  @Override
  public app.domain.user.SaveLocationUseCase getFollowUpPlaceOrderUseCase() {
    // Each call returns a new use case over the shared Gson and API service.
    return new app.order.FollowUpPlaceOrderUseCase(gsonProvider.get(), apiServiceProvider.get());
  }

  /**
   * The three fields are set in declaration order: tooling initializer, android injector, push
   * recipient.
   */
  private AppInitializer injectAppInitializer(AppInitializer instance) {
    // Forces much of the scoped graph; see toolingInitializer().
    instance.toolingInitializer = toolingInitializer();
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector();
    // The push recipient and ToolingInitializer share the scoped chat push controller; whichever
    // builds it first creates it.
    instance.pushMessageRecipient = nowPushRecipient();
    // Returns the same object; inject() drops the return value.
    return instance;
  }

  /**
   * Per-activity injector: the router and the resources come from the activity's own module, the
   * rest from the enclosing component.
   */
  private final class ActivityInjectorImpl implements ActivityInjector {
    /**
     * The activity's module; it gives this injector its router and resources and nothing else.
     */
    private final ActivityModule2 activityModule;

    private ActivityInjectorImpl(ActivityModule2 activityModule) {
      this.activityModule = activityModule;
    }

    private SectionNavigator sectionNavigator() {
      // Each call returns a new router over the shared deep-link manager and routing stack; each
      // screen's base injection asks for it once.
      return activityModule.provideRouter(deepLinkManagerProvider.get(), routingStackProvider.get());
    }

    private AppResources appResources() {
      return activityModule.provideResourcesManager();
    }

    private app.ui.strings.CacheRepository cacheRepository() {
      // Each call returns a new delegating repository over the shared auth repository.
      return new app.ui.strings.DelegatingCacheRepository(authRepositoryProvider.get());
    }

    /** The fragment base's router, strings and resources. */
    private void injectBaseFragment(app.presentation.base.BaseFragment fragment) {
      fragment.router = sectionNavigator();
      fragment.legacyStringRes = cacheRepository();
      fragment.resManager = appResources();
    }

    /** The bottom-sheet fragment base's router, strings and resources. */
    private void injectBaseLegacyFragment(app.presentation.base.BaseLegacyFragment fragment) {
      fragment.router = sectionNavigator();
      fragment.legacyStringRes = cacheRepository();
      fragment.fragmentRouter = appResources();
    }

    /**
     * The base activity's router, resources, android injector and remote strings come first, then
     * the screen's own fields.
     */
    private void injectBaseFragmentActivity(app.presentation.base.BaseFragmentActivity activity) {
      activity.router = sectionNavigator();
      activity.backStackHelper = appResources();
      // Each activity gets its own DispatchingAndroidInjector over the shared factory map of
      // address, checkout, chat, tracking, cancellation, help and shop fragments.
      activity.androidInjector = dispatchingAndroidInjector();
      // Runs after the three fields are set, with the scoped translation repository.
      app.resources.ThemeBinder.bind(activity, translationRepositoryProvider.get());
    }

    /**
     * Base fields first, then the config, the dispatchers (through injectSession) and a new
     * presenter.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectBaseFragmentActivity(activity);
      SplashActivityMembersInjector.injectConfig(activity, applicationConfig());
      SplashActivityMembersInjector.injectSession(activity, dispatcherProvider());
      SplashActivityMembersInjector.injectPresenter(activity, splashPresenter());
    }



    @Override
    public void inject(com.calvator.now.app.presentation.screens.login.CalvatorLoginActivity activity) {
      injectBaseFragmentActivity(activity);
      // Login results go to the screen's presenter, as with the callback the activity binds in onCreate.
      activity.loginManager = new com.calvator.sdk.auth.LoginManager(authStateStorageProvider.get(), new com.calvator.sdk.auth.LoginCallback() {
        @Override
        public void onLoginSuccess(com.calvator.sdk.auth.AuthState state) {
          // The callback reads activity.presenter when it fires, so it reaches the presenter set
          // at the end of this method.
          activity.presenter.onLogin(state);
        }

        @Override
        public void onLoginError(com.calvator.sdk.auth.AuthenticationError error) {
          // An error and a cancel both end up as onLoginFailed on the presenter.
          activity.presenter.onLoginFailed();
        }

        @Override
        public void onLoginCancel() {
          activity.presenter.onLoginFailed();
        }
      });
      app.auth.view.SdkLoginMembersInjector.injectAuthStateStorage(activity, authStateStorageProvider.get());
      app.auth.view.SdkLoginMembersInjector.injectConfiguration(activity, authConfigurationProvider.get());
      // The favourite synchronizer gets a new FavoriteApi and the shared favourites repository;
      // the login manager is the app-wide one.
      app.auth.view.SdkLoginMembersInjector.injectPresenter(activity, new com.calvator.now.app.presentation.screens.login.CalvatorLoginPresenter(userManagerProvider.get(), new app.restaurant.favorite.FavoriteSynchronizerImpl(favoriteApi(), favoritesRepository()), firstOpenQuery(), prefsStoreProvider.get(), cpsLoginManager(), dispatcherProvider()));
    }

    @Override
    public void inject(com.calvator.now.app.presentation.screens.login.LoginActivity activity) {
      injectBaseFragmentActivity(activity);
      // The same login manager that onboarding, sign-in, the profile screen and this screen's
      // sibling login activity use.
      app.auth.view.LoginMembersInjector.injectLoginManager(activity, cpsLoginManager());
      app.auth.view.LoginMembersInjector.injectPresenter(activity, new com.calvator.now.app.presentation.screens.login.LoginPresenter(new app.domain.user2.LoginInteractorImpl(userManagerProvider.get(), apiServiceProvider.get())));
    }

    @Override
    public void inject(com.calvator.now.app.presentation.screens.modal.SignInActivity activity) {
      // Only the base activity fields.
      injectBaseFragmentActivity(activity);
    }

    @Override
    public void inject(com.calvator.now.app.presentation.screens.onboarding.OnboardingActivity activity) {
      injectBaseFragmentActivity(activity);
      app.onboarding.members.OnboardingMembersInjector.injectPresenter(activity, new com.calvator.now.app.presentation.screens.onboarding.OnboardingPresenter(
          new app.domain.user2.CurrentUserInteractorImpl(userManagerProvider.get()),
          new GuestUserInteractorImpl(userManagerProvider.get(), apiServiceProvider.get()),
          cpsLoginManager(),
          new app.domain.configuration.FirstOpenRepositoryImpl(prefsStoreProvider.get()),
          trackerGroupProvider.get(),
          new app.ui.util.IdentityIntToLongMapper(),
          new MigratingShowcaseManager(appVersionProvider(), prefsStoreProvider.get(), feedManagerProvider.get()),
          appInitUseCase(),
          dispatcherProvider()));
      // Set after the presenter; this is a new use case, separate from the one the splash
      // presenter holds.
      activity.createUserFromSuperAppUseCase = createUserFromSuperAppUseCase();
    }

    @Override
    public void inject(com.calvator.now.app.presentation.screens.showcase.ShowcaseActivity activity) {
      injectBaseFragmentActivity(activity);
      // The showcase manager gets a new app version provider over the shared prefs store.
      app.injection.showcase.ShowcaseActivityMembersInjector.injectPresenter(activity, new com.calvator.now.app.presentation.screens.showcase.ShowcasePresenter(new MigratingShowcaseManager(appVersionProvider(), prefsStoreProvider.get(), feedManagerProvider.get()), trackerGroupProvider.get()));
    }

    @Override
    public void inject(app.injection.promo.SignInFragment fragment) {
      injectBaseFragment(fragment);
      app.injection.promo.PromoMembersInjector.injectRepository(fragment, trackerGroupProvider.get());
      app.injection.promo.PromoMembersInjector.injectHelper(fragment, new com.calvator.now.app.presentation.screens.signin.SignInPresenter(userManagerProvider.get(), cpsLoginManager(), trackerGroupProvider.get(), dispatcherProvider()));
      // Set directly on the fragment, as in OnboardingActivity; each injection gets a new use
      // case.
      fragment.createUserFromSuperAppUseCase = createUserFromSuperAppUseCase();
    }

    @Override
    public void inject(app.modal.BaseModalActivity activity) {
      // Only the base activity fields; BaseModalActivity.onCreate reads the routing stack through
      // other means.
      injectBaseFragmentActivity(activity);
    }

    @Override
    public void injectTyping(app.typing.TypingDialog dialog) {
      // The dialog gets only the legacy base fields; no presenter is built for it.
      injectBaseLegacyFragment(dialog);
    }

    @Override
    public void inject(addtobasket.AddToBasketFragment fragment) {
      injectBaseLegacyFragment(fragment);
      // The shared basket repository goes in directly and inside four use cases; the shared
      // restaurant repository goes in directly and inside the fetcher.
      fragment.presenter = new com.calvator.now.app.presentation.screens.restaurant.addtobasket.AddToBasketPresenter(
          basketRepositoryProvider.get(), new promotions.usecase.BasketByIdUseCase(basketRepositoryProvider.get()),
          restaurantRepositoryProvider.get(), new app.restaurant.favorite.RestaurantFetcherImpl(restaurantRepositoryProvider.get()),
          new app.basket.usecase.DefaultAddItemToBasketUseCase(basketRepositoryProvider.get(), gsonProvider.get()),
          new app.basket.usecase.RepositoryUpdateBasketItemUseCase(basketRepositoryProvider.get(), gsonProvider.get()),
          trackerGroupProvider.get(), prefsStoreProvider.get(), authRepositoryProvider.get(), dispatcherProvider());
    }

    // The screens below get their base fields and the plain fields here; each one's presenter is
    // built by the part that owns the screen.

    @Override
    public void inject(app.basket.members.OrdersFragment fragment) {
      injectBaseFragment(fragment);
      // One resources object serves the mapper, the relative date formatter and the price
      // formatter factory.
      AppResources resources = appResources();
      fragment.presenter = new com.calvator.now.app.presentation.screens.orders.orderhistory.OrdersPresenter(new app.domain.user2.CurrentUserInteractorImpl(userManagerProvider.get()),
          new app.order.GetOrderByIdInteractorImpl(new app.orders.repository.OrderRemoteSourceImpl(apiServiceProvider.get(), feedManagerProvider.get())),
          new app.paging.RxPagedListFactory(), trackerGroupProvider.get(),
          new app.display.mapper.OrderTrackingMapper(resources, authRepositoryProvider.get(), new app.display.mapper.RelativeDateFormatter(resources, localeManagerProvider.get()),
              new app.pricing.DefaultPriceFormatterFactory(resources, authRepositoryProvider.get())),
          new DefaultAppSectionFactory(feedManagerProvider.get()), dispatcherProvider());
      // helper is set to the feed manager itself.
      fragment.helper = feedManagerProvider.get();
    }




    @Override
    public void inject(app.presentation.settings.SettingsFragment fragment) {
      injectBaseFragment(fragment);
      // Two separate NotificationSettingsStoreImpl objects over one prefs store back the read use
      // case and the store use case.
      fragment.presenter = new com.calvator.now.app.presentation.screens.profile.settings.SettingsPresenter(new app.usecase.HasFeedUseCaseImpl(new app.feed.repo.NotificationSettingsStoreImpl(prefsStoreProvider.get())), new app.usecase.StoreNotificationsUseCaseImpl(new app.feed.repo.NotificationSettingsStoreImpl(prefsStoreProvider.get())), trackerGroupProvider.get(), deepLinkManagerProvider.get(), dispatcherProvider());
      fragment.appUpdateManager = appModule2.createAppUpdateManager(contextProvider.get());
      fragment.applicationConfig = applicationConfig();
    }

    @Override
    public void inject(app.presentation.settings.languages.LanguagesFragment fragment) {
      injectBaseFragment(fragment);
      // The shared discover feed goes in twice, once directly and once inside the cache clearer,
      // alongside the shared search repository and translations.
      fragment.presenter = new com.calvator.now.app.presentation.screens.profile.settings.languages.LanguagesPresenter(new app.cache.clear.ClearLanguageStateInteractorImpl(addressesRepositoryProvider.get(), locationItemsRepositoryProvider.get(), discoverFeedProvider.get(),
          new app.search.usecase.ClearSearchImpl(searchRepositoryProvider.get()),
          new app.domain.discover.DiscoverCacheClearerImpl(discoverFeedProvider.get()), translationRepositoryProvider.get()),
          new app.domain.configuration.WarmupConfigUseCase(authRepositoryProvider.get()), trackerGroupProvider.get(), dispatcherProvider());
      fragment.dispatchers = dispatcherProvider();
    }

    @Override
    public void inject(app.profile.addresses.AddressesFragment fragment) {
      injectBaseFragment(fragment);
      // The remove-address use case gets its own getLocationAndAddressesUseCase(); the other two
      // share the addresses repository.
      fragment.presenter = new com.calvator.now.app.presentation.screens.profile.addresses.AddressesPresenter(new app.cache.location.AddressesUseCaseImpl(addressesRepositoryProvider.get()),
          new address.usecase.RemoveAddressUseCaseImpl(addressesRepositoryProvider.get(), locationItemsRepositoryProvider.get(), getLocationAndAddressesUseCase()),
          new address.usecase.ToggleHideAddressUseCaseImpl(addressesRepositoryProvider.get(), locationItemsRepositoryProvider.get()), trackerGroupProvider.get(), dispatcherProvider());
    }

    @Override
    public void inject(app.profile.details.PersonalDetailsFragment fragment) {
      injectBaseFragment(fragment);
      // Only the current-user and update-user interactors and the tracker group; no dispatchers
      // are passed.
      fragment.presenter = new com.calvator.now.app.presentation.screens.profile.personaldetails.PersonalDetailsPresenter(new app.domain.user2.CurrentUserInteractorImpl(userManagerProvider.get()), new app.domain.user2.UpdateUserInteractorImpl(apiServiceProvider.get(), userManagerProvider.get()), trackerGroupProvider.get());
    }

    @Override
    public void inject(app.search.result.SearchResultFragment fragment) {
      injectBaseFragment(fragment);
      // Shares the search repository and the history store with SearchFeedFragment, so both
      // screens read and write one history.
      fragment.presenter = new com.calvator.now.app.presentation.screens.search.result.SearchResultPresenter(
          new app.domain.search.SearchTagsUseCaseImpl(searchRepositoryProvider.get()), new app.search.usecase.SearchResultUseCaseImpl(searchRepositoryProvider.get()),
          new app.search.usecase.SaveSearchQueryUseCaseImpl(searchHistoryStoreProvider.get()), new app.search.usecase.SearchHistoryUseCaseImpl(searchHistoryStoreProvider.get()),
          deepLinkManagerProvider.get(), trackerGroupProvider.get(), new app.display.mapper.SearchViewMapper(appResources(), cacheRepository()), dispatcherProvider());
      fragment.configRepository = authRepositoryProvider.get();
      fragment.featureManager = feedManagerProvider.get();
    }

    @Override
    public void inject(app.search.feed.SearchFeedFragment fragment) {
      injectBaseFragment(fragment);
      fragment.presenter = new com.calvator.now.app.presentation.screens.search.feed.SearchFeedPresenter(
          new app.search.usecase.SearchFeedUseCaseImpl(searchRepositoryProvider.get()), new app.search.usecase.ClearSearchImpl(searchRepositoryProvider.get()),
          new app.search.usecase.SaveSearchQueryUseCaseImpl(searchHistoryStoreProvider.get()), deepLinkManagerProvider.get(), locationItemsRepositoryProvider.get(),
          trackerGroupProvider.get(), new app.display.mapper.SearchViewMapper(appResources(), cacheRepository()), dispatcherProvider());
      // component holds the shared routing stack.
      fragment.component = routingStackProvider.get();
      fragment.configRepository = authRepositoryProvider.get();
      fragment.applicationConfig = applicationConfig();
    }


    @Override
    public void inject(app.restaurant.note.NoteBottomSheet fragment) {
      injectBaseLegacyFragment(fragment);
      // Two NoteStoreImpl objects over one prefs store: the saver writes through one, the reader
      // reads through the other.
      fragment.presenter = new com.calvator.now.app.presentation.screens.rating.note.RatingNotePresenter(new app.order.OrderRatingNoteSaver(new app.orders.repository.NoteStoreImpl(prefsStoreProvider.get())),
          new app.order.GetOrderRatingNoteInteractorImpl(new app.orders.repository.NoteStoreImpl(prefsStoreProvider.get())), trackerGroupProvider.get());
    }

    @Override
    public void inject(app.order.tracking.ui.OrderTrackingBottomSheet fragment) {
      injectBaseLegacyFragment(fragment);
      // The sheet gets only the legacy base fields and the tracker group.
      fragment.trackersManager = trackerGroupProvider.get();
    }

    @Override
    public void inject(app.payment.cardlist.PaymentTypeListFragment fragment) {
      injectBaseLegacyFragment(fragment);
      // The update-payment interactor gets a new LastUsedCardStore; the card and balance use cases
      // each build their own PaymentApi.
      fragment.presenter = new com.calvator.now.app.presentation.screens.profile.payment.card.list.PaymentTypeListPresenter(new app.payment.adyen.UpdateUserPaymentInteractorImpl(apiServiceProvider.get(), userManagerProvider.get(), getLastUsedCardRepository()), getCardsListUseCase(), getWalletBalanceUseCase(), trackerGroupProvider.get(), feedManagerProvider.get(), dispatcherProvider());
      fragment.configRepository = authRepositoryProvider.get();
    }

    @Override
    public void inject(app.rating.RatingDialog dialog) {
      // The rating dialog gets no base-class injection, only this router and the presenter.
      dialog.router = sectionNavigator();
      // The rating prompt gets the config and the shared prefs store from AppModule2.
      dialog.presenter = new com.calvator.now.app.presentation.screens.rating.bottomsheet.OrderRatingPresenter(new ApiGetInfoConfigUseCase(apiServiceProvider.get(), authRepositoryProvider.get()),
          new app.order.RateOrderInteractorImpl(apiServiceProvider.get(), gsonProvider.get()), appModule2.createRatingPrompt(applicationConfig(), prefsStoreProvider.get()),
          trackerGroupProvider.get(), dispatcherProvider());
    }


    @Override
    public void inject(app.listings.members.SortingBottomSheet fragment) {
      injectBaseLegacyFragment(fragment);
      // Receives both the listings and the offers filter states, the same instances the listings
      // and offers presenters hold.
      app.listings.members.ListingsMembersInjector.injectPresenter(fragment, new com.calvator.now.app.presentation.screens.listings.sorting.SortingPresenter(
          listingsFilterStateProvider.get(), offersFilterStateProvider.get(), trackerGroupProvider.get()));
    }

    @Override
    public void inject(app.offers.members.FilterBottomSheet fragment) {
      injectBaseFragment(fragment);
      // Receives a new tag repository and the same two filter states as the sorting sheet; this
      // sheet uses the fragment base, not the legacy one.
      app.offers.members.OffersMembersInjector.injectPresenter(fragment, new com.calvator.now.app.presentation.screens.listings.filter.FilterPresenter(
          new app.tags.repository.GlobalTagsRepositoryImpl(apiServiceProvider.get()), listingsFilterStateProvider.get(), offersFilterStateProvider.get(),
          trackerGroupProvider.get(), dispatcherProvider()));
    }

    @Override
    public void inject(app.favorites.listings.FavoriteListingsFragment fragment) {
      injectBaseFragment(fragment);
      // Fetched once; the toggle interactor and every adapter the provider makes share this
      // favourites repository.
      SwitchingFavoritesRepository favorites = favoritesRepository();
      fragment.presenter = new com.calvator.now.app.presentation.screens.listings.FavoriteListingsPresenter(
          new app.restaurant.favorite.ToggleFavoriteInteractorImpl(favorites, userManagerProvider.get()), deepLinkManagerProvider.get(),
          new app.paging.RxPagedListFactory(), trackerGroupProvider.get(), cacheRepository());
      fragment.restaurantAdapterProvider = restaurantAdapters(favorites);
      fragment.configRepository = authRepositoryProvider.get();
      fragment.featureManager = feedManagerProvider.get();
    }

    @Override
    public void inject(app.debug.ui.LogsFragment fragment) {
      injectBaseFragment(fragment);
      // A presenter with no dependencies, new for each injection.
      fragment.presenter = new com.calvator.now.app.presentation.screens.profile.debug.LogsPresenter();
    }

    @Override
    public void inject(app.personalinfo.PersonalInfoFragment fragment) {
      injectBaseFragment(fragment);
      // Shares the scoped logout use case with the profile screen.
      fragment.presenter = new com.calvator.now.app.presentation.screens.profile.settings.personalinfo.PersonalInfoPresenter(new app.domain.user2.CurrentUserInteractorImpl(userManagerProvider.get()), new app.usecase.DeleteUserUseCaseImpl(apiServiceProvider.get()), new app.usecase.RequestUserDataUseCaseImpl(apiServiceProvider.get()), logoutUseCaseProvider.get());
      fragment.trackersManager = trackerGroupProvider.get();
    }

    @Override
    public void inject(app.inbox.details.DetailsFragment fragment) {
      injectBaseFragment(fragment);
      // The detail use case reads the Appboy instance of case 2.
      fragment.presenter = new com.calvator.now.app.presentation.screens.profile.inbox.details.InboxDetailsPresenter(deepLinkManagerProvider.get(), new app.usecase.CardDetailUseCaseImpl(appboyProvider.get()), trackerGroupProvider.get(), dispatcherProvider());
    }

    @Override
    public void inject(app.inbox.feed.FeedFragment fragment) {
      injectBaseFragment(fragment);
      // Both the feed repository and the presenter get the Appboy instance of case 2.
      fragment.presenter = new com.calvator.now.app.presentation.screens.profile.inbox.feed.InboxFeedPresenter(new app.feed.repo.FeedRepositoryImpl(appboyProvider.get()), appboyProvider.get(), trackerGroupProvider.get());
    }

    @Override
    public void inject(app.cart.members.LocationSearchFragment fragment) {
      injectBaseFragment(fragment);
      // This screen builds its own SearchRepositoryImpl rather than using
      // searchRepositoryProvider; LocationSearchImpl and AddressLookupImpl share it.
      app.search.history.SearchRepositoryImpl searchRepository = new app.search.history.SearchRepositoryImpl(apiServiceProvider.get(), tagStoreProvider.get(), locationRepositoryProvider.get(), feedManagerProvider.get());
      // The fallback-address interactor reverse-geocodes through a new use case on addressApi()
      // and the device location manager.
      com.elvalio.food.app.presentation.screens.location.search.LocationSearchMembersInjector.injectPresenter(fragment, new com.calvator.now.app.presentation.screens.location.locationsearch.LocationSearchPresenter(
          new app.cache.location.LocationSearchImpl(searchRepository),
          new app.cache.location.SaveFallbackAddressLocationInteractorImpl(new address.usecase.ReverseGeocodeLocationUseCaseImpl(addressApi()), locationManagerProvider.get()),
          new app.cache.location.AddressLookupImpl(searchRepository),
          trackerGroupProvider.get()));
    }

    @Override
    public void inject(app.orderdetails.ui.OrderDetailsFragment fragment) {
      injectBaseFragment(fragment);
      // One resources object serves the presenter and the price formatter factory.
      AppResources resources = appResources();
      // Chat availability reads the shared orders tracker, while the order lookup uses a new order
      // source of its own.
      fragment.presenter = new com.calvator.now.app.presentation.screens.orders.orderdetails.OrderDetailsPresenter(
          new app.order.GetOrderByIdInteractorImpl(new app.orders.repository.OrderRemoteSourceImpl(apiServiceProvider.get(), feedManagerProvider.get())),
          ChatModule.INSTANCE.createChatAvailabilityFactory(ordersTrackerProvider.get(), dispatcherProvider(), feedManagerProvider.get()),
          ChatModule.INSTANCE.createChatConnector(chatStarterProvider.get(), dispatcherProvider()),
          ChatModule.INSTANCE.asChannelEventDispatcher(channelStateRegistryProvider.get()),
          userManagerProvider.get(), deepLinkManagerProvider.get(), new app.chat.ticket.ChatAnalytics(trackerGroupProvider.get()),
          authRepositoryProvider.get(), trackerGroupProvider.get(), resources, new app.pricing.PaymentIconMapper(),
          ticketSessionApiProvider.get(), cacheRepository(), new app.pricing.DefaultPriceFormatterFactory(resources, authRepositoryProvider.get()),
          dispatcherProvider());
      fragment.configRepository = authRepositoryProvider.get();
    }

    @Override
    public void inject(app.discover.view.DiscoverFragment fragment) {
      injectBaseFragment(fragment);
      // The same favourites go to the presenter's toggle, the adapters and the fragment's
      // favourites field.
      SwitchingFavoritesRepository favorites = favoritesRepository();
      app.discover.view.ScreenMembersInjector.injectPresenter(fragment, new com.calvator.now.app.presentation.screens.discover.DiscoverPresenter(
          new app.injection.screens.providers.DiscoverDataSourceFactory(), new app.paging.RxPagedListFactory(), deepLinkManagerProvider.get(),
          new app.restaurant.favorite.ToggleFavoriteInteractorImpl(favorites, userManagerProvider.get()),
          new app.discover.messages.PrefClosedMessageStore(prefsStoreProvider.get()), locationItemsRepositoryProvider.get(),
          apiServiceProvider.get(), feedManagerProvider.get(), trackerGroupProvider.get(), locationManagerProvider.get(), getLocationAndAddressesUseCase(), dispatcherProvider()));
      app.discover.view.ScreenMembersInjector.injectRestaurantAdapterProvider(fragment, restaurantAdapters(favorites));
      // Taken from AppboyInAppMessageManager.getInstance() at injection time, not from the graph.
      app.discover.view.ScreenMembersInjector.injectAppboyInAppMessageManager(fragment, com.appboy.ui.inappmessage.AppboyInAppMessageManager.getInstance());
      app.discover.view.ScreenMembersInjector.injectFavoritesRepository(fragment, favorites);
      app.discover.view.ScreenMembersInjector.injectConfigRepository(fragment, authRepositoryProvider.get());
      app.discover.view.ScreenMembersInjector.injectApplicationConfig(fragment, applicationConfig());
      app.discover.view.ScreenMembersInjector.injectFeatureManager(fragment, feedManagerProvider.get());
      app.discover.view.ScreenMembersInjector.injectLocaleProvider(fragment, localeManagerProvider.get());
    }

    @Override
    public void inject(app.home.search.RestaurantFragment fragment) {
      injectBaseFragment(fragment);
      SwitchingFavoritesRepository favorites = favoritesRepository();
      // The shared basket repository goes in directly and inside five use cases; the favourites
      // repository goes in both directly and inside the toggle.
      fragment.presenter = new com.calvator.now.app.presentation.screens.restaurant.RestaurantPresenter(
          new app.restaurant.favorite.RestaurantFetcherImpl(restaurantRepositoryProvider.get()),
          new app.restaurant.favorite.ToggleFavoriteInteractorImpl(favorites, userManagerProvider.get()),
          new app.basket.usecase.BasketByRestaurantFinder(basketRepositoryProvider.get()),
          basketRepositoryProvider.get(),
          new app.basket.usecase.BasketStatusChecker(basketRepositoryProvider.get()),
          new app.basket.usecase.RepositoryBasketItemDeletion(basketRepositoryProvider.get()),
          favorites,
          new app.wellaro.DismissInfoMessageImpl(new app.discover.messages.PrefClosedMessageStore(prefsStoreProvider.get())),
          new app.basket.usecase.DefaultAddItemToBasketUseCase(basketRepositoryProvider.get(), gsonProvider.get()),
          trackerGroupProvider.get(), cacheRepository(), dispatcherProvider());
      fragment.configRepository = authRepositoryProvider.get();
      fragment.featureManager = feedManagerProvider.get();
    }

    @Override
    public void inject(app.favorites.listings.ListingsFragment fragment) {
      injectBaseFragment(fragment);
      SwitchingFavoritesRepository favorites = favoritesRepository();
      // Uses listingsFilterStateProvider, the same state the sorting and filter sheets change.
      app.favorites.listings.FavoriteListingsInjector.injectPresenter(fragment, new com.calvator.now.app.presentation.screens.listings.ListingsPresenter(
          new app.restaurant.favorite.ToggleFavoriteInteractorImpl(favorites, userManagerProvider.get()),
          new app.domain.search.SearchRestaurantsUseCaseImpl(restaurantRepositoryProvider.get()),
          listingsFilterStateProvider.get(),
          new app.domain.search.GetTagsUseCaseImpl(new app.tags.repository.GlobalTagsRepositoryImpl(apiServiceProvider.get())),
          new app.cache.listings.ListingsUseCaseImpl(new app.repository.listings.ListingsSourceImpl(apiServiceProvider.get()), feedManagerProvider.get()),
          trackerGroupProvider.get(), new app.paging.RxPagedListFactory(), deepLinkManagerProvider.get(), applicationConfig()));
      app.favorites.listings.FavoriteListingsInjector.injectRestaurantAdapterProvider(fragment, restaurantAdapters(favorites));
      app.favorites.listings.FavoriteListingsInjector.injectConfigRepository(fragment, authRepositoryProvider.get());
      app.favorites.listings.FavoriteListingsInjector.injectFeatureManager(fragment, feedManagerProvider.get());
    }

    @Override
    public void inject(com.calvator.deliveries.DeliveriesActivity activity) {
      injectBaseFragmentActivity(activity);
      app.deliveries.injection.DeliveriesActivityInjector.injectP(activity, feedManagerProvider.get());
      app.deliveries.injection.DeliveriesActivityInjector.injectQ(activity, new app.analytics.adjust.OrderTrackers(trackerGroupProvider.get()));
    }

    @Override
    public void inject(k.h.n.a.c0.f.n.search.SearchFragment fragment) {
      injectBaseFragment(fragment);
      // Gets the shared basket and restaurant repositories directly.
      fragment.presenter = new com.calvator.now.app.presentation.screens.restaurant.search.ItemSearchPresenter(
          basketRepositoryProvider.get(), restaurantRepositoryProvider.get(), trackerGroupProvider.get(), dispatcherProvider());
      fragment.configRepository = authRepositoryProvider.get();
    }

    @Override
    public void inject(app.checkout.members.OrderStatusFragment fragment) {
      injectBaseFragment(fragment);
      // A new DefaultAppSectionFactory for each injection, built over the shared feed manager like
      // the one in case 34.
      app.checkout.members.CheckoutMembersInjector.injectPresenter(fragment, new com.calvator.now.app.presentation.screens.orders.orderstatus.OrdersStatusPresenter(userManagerProvider.get(), activeOrdersCheckerProvider.get(),
          trackerGroupProvider.get(), new DefaultAppSectionFactory(feedManagerProvider.get()), dispatcherProvider(), feedManagerProvider.get(), dismissedOrdersRepositoryProvider.get()));
      app.checkout.members.CheckoutMembersInjector.injectFeedManager(fragment, feedManagerProvider.get());
    }

    @Override
    public void inject(app.offers.listings.OffersFragment fragment) {
      injectBaseFragment(fragment);
      SwitchingFavoritesRepository favorites = favoritesRepository();
      // Uses offersFilterStateProvider, the second state the sorting and filter sheets receive.
      app.offers.listings.RestaurantMembersInjector.injectPresenter(fragment, new com.calvator.now.app.presentation.screens.offers.OffersPresenter(
          new app.restaurant.favorite.ToggleFavoriteInteractorImpl(favorites, userManagerProvider.get()),
          new app.domain.search.SearchRestaurantsUseCaseImpl(restaurantRepositoryProvider.get()),
          offersFilterStateProvider.get(),
          new app.domain.search.GetTagsUseCaseImpl(new app.tags.repository.GlobalTagsRepositoryImpl(apiServiceProvider.get())),
          trackerGroupProvider.get(), new app.paging.RxPagedListFactory(), deepLinkManagerProvider.get(), locationItemsRepositoryProvider.get(),
          feedManagerProvider.get(), new app.ui.util.IdentityIntToLongMapper(), cacheRepository(), dispatcherProvider()));
      app.offers.listings.RestaurantMembersInjector.injectAdapterProvider(fragment, restaurantAdapters(favorites));
      fragment.configRepository = authRepositoryProvider.get();
      fragment.applicationConfig = applicationConfig();
      fragment.featureManager = feedManagerProvider.get();
    }


    @Override
    public void inject(app.profile.ui.ProfileFragment fragment) {
      injectBaseFragment(fragment);
      // Shares the logout use case and the login manager; the balance use case builds its own
      // PaymentApi.
      fragment.presenter = new com.calvator.now.app.presentation.screens.profile.ProfilePresenter(new app.domain.user2.CurrentUserInteractorImpl(userManagerProvider.get()), logoutUseCaseProvider.get(), new app.feed.repo.FeedRepositoryImpl(appboyProvider.get()), cpsLoginManager(),
          userManagerProvider.get(), cityRepositoryProvider.get(), trackerGroupProvider.get(), getWalletBalanceUseCase(), feedManagerProvider.get(), cacheRepository(), dispatcherProvider());
      fragment.featureManager = feedManagerProvider.get();
      fragment.settingsStore = trackerGroupProvider.get();
      fragment.applicationConfig = applicationConfig();
      fragment.configRepository = authRepositoryProvider.get();
    }
  }

  /**
   * The main screen's injector: the base activity's fields as in ActivityInjectorImpl, then the
   * screen's own fields and a new MainPresenter.
   */
  private final class ActivityComponentImpl implements com.calvator.now.app.di.components.ActivityComponent {
    /**
     * Reuses ActivityInjectorImpl for the base fields and the cache repository, so MainActivity's
     * base injection matches the other activities'.
     */
    private final ActivityInjectorImpl activityInjector;

    private ActivityComponentImpl(ActivityModule2 activityModule) {
      this.activityInjector = new ActivityInjectorImpl(activityModule);
    }

    private com.calvator.now.app.presentation.screens.main.MainPresenter mainPresenter() {
      // One OrdersApi for the FAQ fetcher and one order source for active chats, both new for each
      // presenter.
      k.h.n.e.api.OrdersApi ordersApi = networkModule.provideOrdersApi(retrofitProvider.get());
      app.orders.repository.OrderRemoteSourceImpl ordersRepository = new app.orders.repository.OrderRemoteSourceImpl(apiServiceProvider.get(), feedManagerProvider.get());
      // Shares the active-orders poller, order draft, config fetchers and channel registry with
      // the other screens; the favourite synchronizer, FAQ fetcher and captain chat service are
      // new.
      return new com.calvator.now.app.presentation.screens.main.MainPresenter(
          new app.basket.usecase.RepositoryBasketsQuery(basketRepositoryProvider.get()),
          new app.basket.usecase.RepositoryBasketDeletion(basketRepositoryProvider.get()),
          new app.feed.repo.FeedRepositoryImpl(appboyProvider.get()),
          trackerGroupProvider.get(),
          activeOrdersCheckerProvider.get(),
          new app.restaurant.favorite.FavoriteSynchronizerImpl(favoriteApi(), favoritesRepository()),
          orderDraftProvider.get(),
          shopConfigFetcherProvider.get(),
          courierConfigFetcherProvider.get(),
          new app.captain.availability.OrdersApiFaqFetcher(ordersApi, dispatcherProvider()),
          feedManagerProvider.get(),
          activeChats(ordersRepository),
          userManagerProvider.get(),
          authRepositoryProvider.get(),
          channelStateRegistryProvider.get(),
          new ChatAnalytics(trackerGroupProvider.get()),
          dispatcherProvider(),
          new app.ordertracking.chat.CaptainChatService(ticketSessionApiProvider.get(), new CaptainChatFactory(captainChatAdapterProvider.get(), feedManagerProvider.get())));
    }

    @Override
    public void inject(com.calvator.now.app.presentation.screens.main.MainActivity activity) {
      // Base fields first, then the presenter and the remaining members.
      activityInjector.injectBaseFragmentActivity(activity);
      app.main.members.MainMembersInjector.injectPresenter(activity, mainPresenter());
      app.main.members.MainMembersInjector.injectDeepLinkManager(activity, deepLinkManagerProvider.get());
      app.main.members.MainMembersInjector.injectApplicationConfig(activity, applicationConfig());
      app.main.members.MainMembersInjector.injectFeedManager(activity, feedManagerProvider.get());
      // A new cache repository, as each base injection gets.
      app.main.members.MainMembersInjector.injectCacheRepository(activity, activityInjector.cacheRepository());
      app.main.members.MainMembersInjector.injectAuthRepository(activity, authRepositoryProvider.get());
    }
  }

  /**
   * The paging sources' injector (AppComponent.plus): the interactors are built per source on the
   * app-wide repositories; the discover repository comes from the given factory.
   */
  private final class PagingInjectorImpl implements app.listing.paging.PagingInjector {
    private final app.discover.feed.DiscoverFeedFactory discoverFeedFactory;

    private PagingInjectorImpl(app.discover.feed.DiscoverFeedFactory discoverFeedFactory) {
      this.discoverFeedFactory = discoverFeedFactory;
    }

    private app.cache.listings.ListingsUseCaseImpl listingsUseCase() {
      // Each call returns a new use case, so each listing, item and discover source gets its own
      // over the shared API service and feed manager.
      return new app.cache.listings.ListingsUseCaseImpl(new app.repository.listings.ListingsSourceImpl(apiServiceProvider.get()), feedManagerProvider.get());
    }

    private app.order.OrdersListUseCaseImpl ordersListUseCase() {
      // Each call returns a new use case with its own order source; the dates go through the
      // shared locale manager.
      return new app.order.OrdersListUseCaseImpl(new app.orders.repository.OrderRemoteSourceImpl(apiServiceProvider.get(), feedManagerProvider.get()), localeManagerProvider.get());
    }

    @Override
    public void inject(app.listing.paging.ListingPagingSource source) {
      app.listing.paging.ServiceMembersInjector.injectListingsInteractor(source, listingsUseCase());
      app.listing.paging.ServiceMembersInjector.injectFeatureManager(source, feedManagerProvider.get());
    }

    @Override
    public void inject(app.listing.paging.OrderHistoryPagingSource source) {
      app.listing.paging.HelperMembersInjector.injectOrderInteractor(source, ordersListUseCase());
      app.listing.paging.HelperMembersInjector.injectFeatureManager(source, feedManagerProvider.get());
    }

    @Override
    public void inject(app.listing.paging.ItemPagingSource source) {
      // Item sources get only the listings use case, with no feature manager.
      app.listing.paging.ConfigMembersInjector.injectListingsInteractor(source, listingsUseCase());
    }

    @Override
    public void inject(app.listing.paging.OrderPagingSource source) {
      // The favourites come from the app-wide repository, the same one the screens' hearts use.
      app.listing.paging.ProfileMembersInjector.injectOrderInteractor(source, new app.restaurant.favorite.GetFavoritesInteractorImpl(favoritesRepository()));
    }

    @Override
    public void inject(app.injection.screens.providers.DiscoverDataSource source) {
      // The factory passed to plus() picks the repository type; its arguments include the shared
      // discover feed, tag store, city repository and the listings filter state.
      source.discoverDataRepository = discoverFeedFactory.createDiscoverRepository(
          feedManagerProvider.get(),
          new app.discover.DiscoverRepository(apiServiceProvider.get(), feedManagerProvider.get()),
          new app.discover.messages.PrefClosedMessageStore(prefsStoreProvider.get()),
          new app.injection.screens.providers.ToggleImpl(),
          listingsUseCase(),
          new app.domain.discover.GetDiscoverFeedUseCaseImpl(discoverFeedProvider.get(), tagStoreProvider.get(), cityRepositoryProvider.get()),
          deepLinkManagerProvider.get(),
          listingsFilterStateProvider.get(),
          authRepositoryProvider.get());
    }
  }

  /**
   * One class serves every scoped binding; the id picks which one get() builds. DoubleCheck keeps
   * the first result, so each case runs at most once per component.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerAppComponent component;

    /**
     * Fixed at construction; it chooses the case that get() runs.
     */
    private final int id;

    SwitchingProvider(DaggerAppComponent component, int id) {
      this.component = component;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each case reaches other bindings through c's providers, so a case's own dependencies are
      // built first, inside this same call.
      DaggerAppComponent c = component;
      switch (id) {
        case 0: return (T) c.appModule.provideContext();
        // FirebaseAnalytics.getInstance and Appboy.getInstance return the libraries' own single
        // instances; DoubleCheck only keeps the reference.
        case 1: return (T) FirebaseAnalytics.getInstance(c.contextProvider.get());
        case 2: return (T) Appboy.getInstance(c.contextProvider.get());
        case 3: return (T) new SharedPreferencesStore(c.contextProvider.get());
        case 4: return (T) new EncryptedPreferences(c.contextProvider.get());
        // One Gson with the item type-adapter factory, the date adapter and the order and
        // discover-section deserializers; the stores, the converter factories and the caches here
        // all use it.
        case 5: return (T) c.networkModule.provideGson(new ItemTypeAdapterFactory(), c.networkModule.provideDateTypeAdapter(), c.networkModule.provideOrderDeserializer(), c.networkModule.provideDiscoverSectionDeserializer());
        case 6: return (T) new k.h.d.t.repository.ConfigRepositoryImpl(c.prefsStoreProvider.get(), c.gsonProvider.get());
        case 7: return (T) new CachingUserManager(c.prefsStoreProvider.get(), c.gsonProvider.get(), c.applicationConfig(), c.idpSession());
        // The instance AppInitializer publishes through LocaleManager.holder() before building this graph.
        case 8: return (T) LocaleManager.Companion.requireInstance();
        case 9: return (T) new DeviceInfoImpl(c.prefsStoreProvider.get(), c.contextProvider.get(), c.applicationConfig());
        // The saved location repository reads and writes through the shared prefs store and Gson.
        case 10: return (T) new LocationRepository(c.prefsStoreProvider.get(), c.gsonProvider.get());
        case 11: return (T) new LocationItemsRepositoryImpl();
        case 12: return (T) c.networkModule.provideApiService(c.retrofitProvider.get());
        // Receives the API service provider, not an instance. A first apiServiceProvider.get()
        // runs case 12, then 18 (Retrofit), then 17 (OkHttp), then locationHeadersInterceptor(),
        // then this case. Calling apiServiceProvider.get() here would re-enter case 12 while it is
        // still running and recurse; holding the provider lets this case finish.
        case 13: return (T) new CityRepositoryImpl(c.apiServiceProvider, c.gsonProvider.get(), c.prefsStoreProvider.get());
        case 14: return (T) c.authModule.createAuthConfiguration(c.applicationConfig());
        // The auth state storage depends on the auth configuration of case 14.
        case 15: return (T) c.authModule.createAuthStateStorage(c.contextProvider.get(), c.authConfigurationProvider.get());
        // The refresh calls go through the client without the authorization interceptor (which itself
        // refreshes), as NetworkModule's long-timeout client and default Retrofit are meant for.
        case 16: return (T) TokenRefreshUseCaseImpl_Factory.newInstance(c.networkModule.provideRefreshApi(c.networkModule.provideDefaultRetrofit(c.networkModule.provideLongTimeoutClient(c.commonHeadersInterceptor(), c.locationHeadersInterceptor(), c.networkModule.provideChuckInterceptor(c.contextProvider.get()), c.networkModule.provideHttpLoggingInterceptor(), new ErrorLoggingInterceptor(c.gsonProvider.get())), c.networkModule.provideConverterFactory(), c.networkModule.provideGsonConverterFactory(c.gsonProvider.get()), c.networkModule.provideBaseUrl(c.applicationConfig()))), c.idpSession(), c.userManagerProvider.get(), c.applicationConfig(), c.authStateStorageProvider.get());
        // The AuthorizationInterceptor needs case 16. Case 16 builds its own long-timeout client
        // and default Retrofit, so it never asks for this client; if it did, case 17 would call
        // itself through case 16 and recurse.
        case 17: return (T) c.networkModule.provideOkHttpClient(c.commonHeadersInterceptor(), c.locationHeadersInterceptor(), new AuthorizationInterceptor(c.userManagerProvider.get(), c.tokenRefreshUseCaseProvider.get()), c.networkModule.provideChuckInterceptor(c.contextProvider.get()), c.networkModule.provideHttpLoggingInterceptor(), new ErrorLoggingInterceptor(c.gsonProvider.get()));
        // The body converter goes first, so it is tried before Gson.
        case 18: return (T) c.networkModule.provideRetrofit(c.okHttpClientProvider.get(), c.networkModule.provideConverterFactory(), c.networkModule.provideGsonConverterFactory(c.gsonProvider.get()), c.networkModule.provideBaseUrl(c.applicationConfig()));
        // Shares case 16's refresh use case with the main client's AuthorizationInterceptor.
        case 19: return (T) c.networkModule.provideTokenInterceptor(c.userManagerProvider.get(), c.tokenRefreshUseCaseProvider.get());
        // Each build gets a new experiment info and tracking use case; the remote config and local
        // store come from the host's storeDependencies.
        case 20: return (T) new ApptimizeFeatureManager(c.storeDependencies.getRemoteConfig(), c.storeDependencies.getLocalStore(), c.userManagerProvider.get(), new ApptimizeTrackingUseCase(c.firebaseAnalyticsProvider.get(), c.experimentInfo()), c.dispatcherProvider(), c.applicationConfig());
        case 21: return (T) OriginModule.INSTANCE.toFeatureManager(c.apptimizeFeatureManagerProvider.get());
        // The ConfigValues flag is true only when the host's environment is PRODUCTION; the Braze
        // and Firebase trackers take no such flag.
        case 22: return (T) new TrackerGroup(
            new BrazeEventTracker(new app.analytics.braze.BrazeTracker(c.contextProvider.get())),
            new AnalyticsEventTracker(new app.analytics.firebase.FirebaseTracker(c.firebaseAnalyticsProvider.get())),
            new AdjustAnalytics(new app.adjust.AdjustTracker(), c.authRepositoryProvider.get(), new ConfigValues(c.applicationConfig().getEnvironment() == app.bootstrap.config.Environment.PRODUCTION)));
        case 23: return (T) new FirebaseTrackers(c.firebaseAnalyticsProvider.get());
        case 24: return (T) new payment.repository.ProposalCacheImpl();
        case 25: return (T) new ChannelStateRegistry();
        // Building this also builds channelReadTrackerProvider; the chat connection comes from
        // CaptainChatProvidersKt.
        case 26: return (T) ChatModule.INSTANCE.createChatInitializer(CaptainChatProvidersKt.getChatConnection(), c.contextProvider.get(), c.channelStateRegistryProvider.get(), c.channelReadTrackerProvider.get(), ChatModule.INSTANCE.createChatProvider());
        // Needs the chat initializer (26) and a new notifier. ToolingInitializer, the push
        // recipient, case 30 and the chat screen all get this one controller.
        case 27: return (T) ChatModule.INSTANCE.createChatController(CaptainChatProvidersKt.getChatConnection(), c.channelStateRegistryProvider.get(), ChatModule.INSTANCE.createUserProvider(c.userManagerProvider.get()), c.chatMessageNotifier(), c.chatInitializerProvider.get());
        case 28: return (T) CaptainChatProvidersKt.provideChatService(CaptainChatProvidersKt.getCustomerCaptainChat());
        case 29: return (T) ChatModule.INSTANCE.createChatApi(CaptainChatProvidersKt.getChatConnection());
        // The ticket session API builds on the push controller (27) and the chat API (29), plus an
        // access-token provider over the API service.
        case 30: return (T) ChatModule.INSTANCE.createChatPushHandler(ChatModule.INSTANCE.asChatNotificationController(c.chatPushNotificationControllerProvider.get()), ChatModule.INSTANCE.createAccessTokenProvider(c.apiServiceProvider.get()), c.chatTicketRepositoryProvider.get(), c.dispatcherProvider());
        // The chat starter holds the scoped tickets store, the same one the chat screen's
        // presenter receives.
        case 31: return (T) ChatModule.INSTANCE.createChatStarter(c.chatTicketRepositoryProvider.get(), c.ticketsStoreProvider.get());
        // Translations go through the main Retrofit, so building this builds the whole HTTP stack;
        // the cache reads the prefs store's SharedPreferences.
        case 32: return (T) new TranslationRepository(c.networkModule.provideTranslationApi(c.retrofitProvider.get()), c.localeManagerProvider.get(), new TranslationsCache(c.prefsStoreProvider.get().getPreferences(), c.gsonProvider.get()));
        // Besides the scoped ticket session API, logout gets a new guest interactor, a new
        // CaptainChatService and clearUserStateUseCase().
        case 33: return (T) new LogoutUseCaseImpl(c.userManagerProvider.get(), new GuestUserInteractorImpl(c.userManagerProvider.get(), c.apiServiceProvider.get()), c.clearUserStateUseCase(), c.authStateStorageProvider.get(), c.ticketSessionApiProvider.get(), new app.ordertracking.chat.CaptainChatService(c.ticketSessionApiProvider.get(), new CaptainChatFactory(c.captainChatAdapterProvider.get(), c.feedManagerProvider.get())), c.dispatcherProvider());
        // The same feed manager goes in directly and inside a new DefaultAppSectionFactory.
        case 34: return (T) new DeepLinkManager(c.feedManagerProvider.get(), new DefaultAppSectionFactory(c.feedManagerProvider.get()));
        case 35: return (T) new BasketRepositoryImpl(c.apiServiceProvider.get(), c.gsonProvider.get(), c.prefsStoreProvider.get());
        case 36: return (T) new app.restaurant.repo.RestaurantRepositoryImpl(c.apiServiceProvider.get(), c.feedManagerProvider.get());
        // The device location with its reverse-geocoded address; it follows the app's foreground state.
        case 37: return (T) new com.calvator.now.app.domain.managers.CachingLocationManager(c.contextProvider.get(), new address.usecase.ReverseGeocodeLocationUseCaseImpl(c.networkModule.provideAddressApi(c.retrofitProvider.get())), c.locationRepositoryProvider.get(), c.dispatcherProvider());
        // The saved addresses with their caches; logout clears this same instance.
        case 38: return (T) new AddressesRepositoryImpl(c.apiServiceProvider.get(), c.locationManagerProvider.get(), c.gsonProvider.get(), c.prefsStoreProvider.get(), new LocationBodyFactory());
        case 39: return (T) new app.tags.repository.TagStoreImpl();
        // An id outside 0 to 39 ends up here and throws AssertionError carrying the id.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Mirrors the calls AppInitializer makes: appModule plus the four host dependency bundles, all
   * required.
   */
  public static final class Builder {
    /**
     * Each field stays null until its setter runs; build() checks all five.
     */
    private AppModule appModule;

    private ConfigProvider configProvider;

    private AgentProvider agentProvider;

    private AuthDependencies authDependencies;

    private StoreDependencies storeDependencies;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException on null, so a setter cannot clear a value; a
      // second call replaces the first.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder configProvider(ConfigProvider configProvider) {
      this.configProvider = Preconditions.checkNotNull(configProvider);
      return this;
    }

    public Builder agentProvider(AgentProvider agentProvider) {
      this.agentProvider = Preconditions.checkNotNull(agentProvider);
      return this;
    }

    public Builder authDependencies(AuthDependencies authDependencies) {
      this.authDependencies = Preconditions.checkNotNull(authDependencies);
      return this;
    }

    public Builder storeDependencies(StoreDependencies storeDependencies) {
      this.storeDependencies = Preconditions.checkNotNull(storeDependencies);
      return this;
    }

    public AppComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the first unset class, checked
      // in this order.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(configProvider, ConfigProvider.class);
      Preconditions.checkBuilderRequirement(agentProvider, AgentProvider.class);
      Preconditions.checkBuilderRequirement(authDependencies, AuthDependencies.class);
      Preconditions.checkBuilderRequirement(storeDependencies, StoreDependencies.class);
      // The component takes the five values as given; the internal modules are created inside its
      // constructor.
      return new DaggerAppComponent(appModule, configProvider, agentProvider, authDependencies, storeDependencies);
    }
  }
}
