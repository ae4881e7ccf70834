/*
 * Builds the order-tracking screen's objects from dependencies handed in once through the
 * constructor, and writes them into a fragment's fields at injection time. create and forFragment3
 * each return an injector lambda that derives AppResources and a price formatter from the
 * fragment, then fills the fragment's presenter, mappers, map controller and host. Both paths call
 * presenter, which assembles the place-order delegates and the OrderTrackingPresenter with fresh
 * helper objects on every call. Only the constructor fields are shared between injections; nothing
 * else is kept by this class.
 */
package app.order.tracking.ui;

import android.content.Context;

import app.analytics.adjust.TrackerGroup;
import app.android.AppResources;
import app.android.AppResourcesManager;
import app.basket.usecase.RepositoryBasketByRestaurantLookup;
import app.cache.inject.AuthRepository;
import app.cache.inject.UserManager;
import app.chat.care.services.ActiveChatsSource;
import app.chat.care.services.ChatStarterCallback;
import app.chat.channel.ChannelStateProvider;
import app.chat.ticket.ChatAnalytics;
import app.checkout.order.summary.OrderDetailsFormatter;
import app.checkout.order.summary.OrderItemFormatter;
import app.checkout.order.summary.OrderItemsMapper;
import app.checkout.order.summary.OrderViewMapper;
import app.coroutines.DispatcherProvider;
import app.deeplink.DeepLinkManager;
import app.deeplink.DefaultAppSectionFactory;
import app.deeplink.RoutingStack;
import app.di.modules.OrderDetailsModule;
import app.display.mapper.OrderTrackingMapper;
import app.display.mapper.RelativeDateFormatter;
import app.domain.managers.OrderLogManager;
import app.domain.orders.ActiveOrdersSubject;
import app.domain.orders.OrderApiCancellationReasonsFetcher;
import app.domain.orders.OrderChatFactory;
import app.domain.orders.OrderChatId;
import app.domain.orders.OrdersTracker;
import app.engagement.OrderTutorialHandler;
import app.feed.FeedManager;
import app.network.api.ApiService;
import app.order.CreateOrderUseCaseImpl;
import app.order.GetOrderByIdInteractorImpl;
import app.order.PlaceMelneToUseCase;
import app.order.PlaceOrderUseCaseImpl;
import app.orders.repository.OrderRemoteSourceImpl;
import app.ordertracking.chat.ChatService;
import app.pricing.DefaultPriceFormatterFactory;
import app.pricing.PaymentIconMapper;
import app.pricing.PriceFormatterFactory;
import app.storage.PrefsStore;
import app.translations.cache.LocaleManager;
import app.ui.strings.DelegatingCacheRepository;
import basket.repository.BasketRepository;
import basket.summary.format.BasketSummaryFormatter;
import com.google.gson.Gson;
import dagger.android.AndroidInjector;
import k.h.d.t.repository.AddressesRepository;
import k.h.n.e.api.OrdersApi;
import payment.api.PaymentApi;
import payment.repository.ProposalCache;
import payment.usecases.ApiWalletBalanceUseCase;
import payment.usecases.CardsListUseCase;
import payment.usecases.WalletCardsListUseCase;
import promotions.usecase.BasketByIdUseCase;

/**
 * The Dagger subcomponent of order tracking (OrderTrackingFragment4, and OrderTrackingFragment3
 * through forFragment3), built as OrderDetailsModule and PlaceOrderModule build the presenter and
 * its place-order delegates. The app component registers it in its DispatchingAndroidInjector, so
 * BaseFragment.onAttach injects the fragment through it.
 */
public final class TrackingInjector implements AndroidInjector.Factory<OrderTrackingFragment4> {

  private final BasketRepository basketRepository;
  private final AddressesRepository addressesRepository;
  private final ApiService api;
  private final OrdersApi ordersApi;
  private final PaymentApi paymentApi;
  private final ProposalCache proposalCache;
  private final Gson gson;
  /**
   * Reused widely: by the mappers and formatters, the use cases, the presenter, the tutorial
   * handler, and as the fragment's featureManager.
   */
  private final FeedManager feedManager;
  /**
   * Read by every DefaultPriceFormatterFactory, the tracking mapper, the presenter and each
   * DelegatingCacheRepository built here.
   */
  private final AuthRepository configRepository;
  private final UserManager userRepository;
  private final PrefsStore prefsStore;
  private final TrackerGroup trackerGroup;
  private final OrdersTracker ordersTracker;
  private final ActiveOrdersSubject activeOrders;
  /**
   * Passed, with activeOrders, to both the place-order and MelneTo use cases.
   */
  private final ActiveChatsSource<OrderChatId> activeChats;
  private final OrderChatFactory chatAvailabilityFactory;
  private final ChatStarterCallback chatConnector;
  private final ChannelStateProvider channelEventDispatcher;
  private final ChatService captainChat;
  private final LocaleManager localeManager;
  private final DeepLinkManager deepLinkManager;
  private final RoutingStack routingStack;
  /**
   * Given to the fragment directly as well as to the delegate factory, the cancellation-reasons
   * fetcher and the presenter.
   */
  private final DispatcherProvider dispatchers;

  /**
   * Stores each dependency as given; no screen object is created until an injector runs.
   */
  public TrackingInjector(BasketRepository basketRepository, AddressesRepository addressesRepository, ApiService api, OrdersApi ordersApi,
      PaymentApi paymentApi, ProposalCache proposalCache, Gson gson, FeedManager feedManager,
      AuthRepository configRepository, UserManager userRepository, PrefsStore prefsStore,
      TrackerGroup trackerGroup, OrdersTracker ordersTracker, ActiveOrdersSubject activeOrders,
      ActiveChatsSource<OrderChatId> activeChats, OrderChatFactory chatAvailabilityFactory,
      ChatStarterCallback chatConnector, ChannelStateProvider channelEventDispatcher, ChatService captainChat,
      LocaleManager localeManager, DeepLinkManager deepLinkManager, RoutingStack routingStack,
      DispatcherProvider dispatchers) {
    this.basketRepository = basketRepository;
    this.addressesRepository = addressesRepository;
    this.api = api;
    this.ordersApi = ordersApi;
    this.paymentApi = paymentApi;
    this.proposalCache = proposalCache;
    this.gson = gson;
    this.feedManager = feedManager;
    this.configRepository = configRepository;
    this.userRepository = userRepository;
    this.prefsStore = prefsStore;
    this.trackerGroup = trackerGroup;
    this.ordersTracker = ordersTracker;
    this.activeOrders = activeOrders;
    this.activeChats = activeChats;
    this.chatAvailabilityFactory = chatAvailabilityFactory;
    this.chatConnector = chatConnector;
    this.channelEventDispatcher = channelEventDispatcher;
    this.captainChat = captainChat;
    this.localeManager = localeManager;
    this.deepLinkManager = deepLinkManager;
    this.routingStack = routingStack;
    this.dispatchers = dispatchers;
  }

  @Override
  public AndroidInjector<OrderTrackingFragment4> create(OrderTrackingFragment4 fragment) {
    // The fragment passed to create is not captured; every object is built for the instance passed
    // to inject, and each inject call builds a new set.
    return instance -> {
      // requireContext throws if the fragment is not attached, so injection has to happen while it
      // is.
      Context context = instance.requireContext();
      AppResourcesManager.Companion.asContext(context);
      AppResources resources = AppResourcesManager.Companion.of(context);
      // This one formatter is shared by the presenter and every price-formatting mapper below, so
      // they all format with the same resources and config.
      PriceFormatterFactory priceMapper = new DefaultPriceFormatterFactory(resources, configRepository);
      instance.injectedPresenter = presenter(resources, priceMapper);
      instance.dispatchers = dispatchers;
      instance.resourcesManager = resources;
      instance.priceMapper = priceMapper;
      instance.paymentMapper = new PaymentIconMapper();
      instance.orderStatusMapper = new OrderItemsMapper(resources, feedManager);
      instance.totalDetailsMapper = new BasketSummaryFormatter(resources, priceMapper);
      instance.anythingTotalDetailsMapper = new OrderDetailsFormatter(resources, priceMapper, feedManager);
      instance.trackingDishMapper = new OrderItemFormatter(resources, priceMapper);
      instance.detailsHeaderMapper = new OrderViewMapper(resources);
      instance.featureManager = feedManager;
      instance.mapController = new OrderTrackingMapController(instance);
      // Reads instance.mapController, so it must stay after the map controller is assigned; moved
      // earlier, it would receive whatever the field held before.
      instance.baseView = new OrderTrackingHost(instance, resources, instance.mapController, deepLinkManager, routingStack);
    };
  }

  /**
   * The tracking presenter with its place-order delegates, as OrderDetailsModule.createOrderViewModel
   * builds it; both tracking screens use it.
   */
  private OrderTrackingPresenter presenter(AppResources resources, PriceFormatterFactory priceMapper) {
    // A single card-list use case is shared by the place-order and MelneTo use cases below.
    CardsListUseCase cards = new WalletCardsListUseCase(paymentApi, proposalCache);
    // PlaceOrderUseCaseImpl also gets its own wallet-balance use case, built on the same payment
    // API and proposal cache as the card list.
    OrderDelegateFactory placeOrderDelegates = new OrderDelegateFactory(dispatchers,
        new CreateOrderUseCaseImpl(basketRepository, addressesRepository),
        new PlaceOrderUseCaseImpl(gson, api, basketRepository, new ApiWalletBalanceUseCase(paymentApi, proposalCache),
            activeOrders, activeChats, cards, feedManager),
        new BasketByIdUseCase(basketRepository),
        new PlaceMelneToUseCase(api, gson, activeOrders, activeChats, cards, feedManager));

    // Each call creates new interactor, log manager, timer, mapper, cancellation fetcher and
    // tutorial handler objects, so two fragments never share these helpers; they share only the
    // constructor-supplied dependencies.
    return new OrderTrackingPresenter(
        new GetOrderByIdInteractorImpl(new OrderRemoteSourceImpl(api, feedManager)), configRepository,
        new RepositoryBasketByRestaurantLookup(basketRepository), new OrderLogManager(prefsStore, gson), prefsStore,
        deepLinkManager, chatAvailabilityFactory, chatConnector, channelEventDispatcher, trackerGroup, userRepository,
        ordersTracker, new ChatAnalytics(trackerGroup), placeOrderDelegates, new CountdownTimerImpl(), resources,
        new OrderTrackingMapper(resources, configRepository, new RelativeDateFormatter(resources, localeManager), priceMapper),
        new DefaultAppSectionFactory(feedManager), new OrderApiCancellationReasonsFetcher(ordersApi, dispatchers),
        captainChat, new DelegatingCacheRepository(configRepository), dispatchers, feedManager, api,
        new OrderTutorialHandler(feedManager, prefsStore));
  }

  /**
   * OrderTrackingFragment3 (NavigationTarget's OrderTracking and MelneToTracking): the same presenter, and
   * the resources, map controller and host as OrderDetailsModule builds them.
   */
  public AndroidInjector.Factory<OrderTrackingFragment3> forFragment3() {
    // The outer fragment parameter is ignored here as in create; the objects are built for the
    // instance being injected.
    return fragment -> instance -> {
      // Resources come from OrderDetailsModule rather than AppResourcesManager; the same object
      // serves as the presenter's resources and as appConfig.
      AppResources resources = OrderDetailsModule.INSTANCE.createResourcesManager(instance);
      // This price formatter is handed only to the presenter; this fragment gets no mapper fields.
      instance.injectedPresenter = presenter(resources, new DefaultPriceFormatterFactory(resources, configRepository));
      instance.appConfig = resources;
      instance.legacyStringRes = new DelegatingCacheRepository(configRepository);
      // Must run before the next statement, which reads instance.mapController when it builds the
      // host.
      CheckoutPresenterMembersInjector.injectMapController(instance, OrderDetailsModule.INSTANCE.createMapController(instance));
      instance.baseView = OrderDetailsModule.INSTANCE.createOrderDetailsPresenter(instance, resources, instance.mapController,
          deepLinkManager, routingStack);
    };
  }
}
