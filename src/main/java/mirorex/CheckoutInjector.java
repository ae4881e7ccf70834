/*
 * Keeps the app-wide dependencies it is constructed with and, for each create call, returns an
 * injector lambda that builds the checkout graph around the fragment instance it is later given.
 * The graph is built bottom up. Store, analytics and formatting helpers come first, then the
 * navigation chain, then the basket, promo, donations, address, pay and proceed presenters. Last
 * comes the CheckoutPresenter that takes all six, and CheckoutMembersInjector then writes the
 * store, string repository and presenter into the fragment.
 */
package mirorex;

import app.analytics.adjust.BasketTracker;
import app.analytics.adjust.TrackerGroup;
import app.android.AppResources;
import app.basket.promo.PromoPresenter;
import app.cache.inject.AuthRepository;
import app.cache.inject.UserManager;
import app.checkout.proceed.ProceedPresenter;
import app.checkout.support.validation.AddressMapper;
import app.checkout.support.validation.AddressPresenter;
import app.chat.care.services.ActiveChatsSource;
import app.coroutines.DispatcherProvider;
import app.deeplink.DeepLinkManager;
import app.deeplink.DefaultAppSectionFactory;
import app.deeplink.RoutingStack;
import app.deeplink.SectionNavigator;
import app.di.modules.OrderFlowModule;
import app.domain.orders.ActiveOrdersSubject;
import app.domain.user.CreateCurrentLocationItemUseCaseImpl;
import app.domain.user.GetLocationAndAddressesUseCaseImpl;
import app.engagement.AppboyUserTracker;
import app.engagement.LocationRepository;
import app.feed.FeedManager;
import app.order.FollowUpPlaceOrderUseCase;
import app.order.PlaceOrderUseCaseImpl;
import app.orderfood.di.AddressModuleKt;
import app.orderfood.di.DonationsModuleKt;
import app.orderfood.di.FragmentModulesKt;
import app.orderfood.di.ProceedModuleKt;
import app.orderfood.di.PromoCodeModuleKt;
import app.orderfood.di.PromoModuleKt;
import app.orderfood.di.TotalDetailsModuleKt;
import app.orderfood.navigation.NavigationRouter;
import app.orderfood.navigation.OrderFoodRouter;
import app.pricing.DefaultPriceFormatterFactory;
import app.pricing.PaymentIconMapper;
import app.pricing.PriceFormatterFactory;
import app.storage.PrefsStore;
import app.ui.strings.CacheRepository;
import basket.donations.DonationsPresenter;
import basket.repository.BasketRepository;
import com.google.gson.Gson;
import cta.placement.CtaPlacementPresenterKtKt;
import dagger.android.AndroidInjector;
import k.h.d.t.repository.AddressesRepository;
import k.h.d.t.repository.LastUsedCardRepository;
import k.h.d.t.repository.LocationItemsRepository;
import k.h.n.f.m.a.basket.BasketPresenter;
import orderfood.donations.DonationsFetcher;
import payment.api.PaymentApi;
import payment.addcard.AddCardFeatureFlags;
import payment.api.PaymentFeatures;
import payment.card.form.BusinessTypeProvider;
import payment.card.form.PayMapper;
import payment.card.form.PayPlacementFactoryKt;
import payment.card.form.PayPresenter;
import payment.repository.ProposalCache;
import payment.usecases.ApiWalletBalanceUseCase;
import payment.usecases.CardsListUseCase;
import payment.usecases.PaymentProposalUseCase;
import payment.usecases.WalletUserSelectedPaymentUseCase;
import payment.usecases.WalletCardsListUseCase;
import promotions.api.FoodApi;
import promotions.usecase.BasketByIdUseCase;
import promotions.usecase.CreateFoodOrderRequestUseCase;

/**
 * The Dagger subcomponent of the food checkout (MiroRexFragment), built from the provide* functions
 * in app/orderfood/di, OrderFlowModule and the payment use cases as PaymentModuleKt builds them.
 * The app component registers it in its DispatchingAndroidInjector, so BaseFragment.onAttach ->
 * FragmentInjector injects the fragment through it. Each injection builds one BasketSummaryStore
 * that every checkout presenter shares; the app-wide repositories come from the app component.
 */
public final class CheckoutInjector implements AndroidInjector.Factory<MiroRexFragment> {

  /**
   * The fields are only stored. None is read until a returned injector runs, and each run passes
   * these same instances into its new graph.
   */
  private final BasketRepository basketRepository;
  private final app.network.api.ApiService apiService;
  private final FoodApi foodApi;
  private final PaymentApi paymentApi;
  private final ProposalCache proposalCache;
  private final LastUsedCardRepository lastUsedCardRepository;
  private final Gson gson;
  private final FeedManager feedManager;
  /**
   * Its only reader is the DefaultPriceFormatterFactory built per injection.
   */
  private final AuthRepository configRepository;
  /**
   * Reaches the promo presenter, the wallet payment selection, the pay presenter, the order
   * placement presenter and the placement mapper.
   */
  private final UserManager userRepository;
  private final PrefsStore prefsStore;
  private final AppboyUserTracker brazeManager;
  private final TrackerGroup trackerGroup;
  private final LocationItemsRepository locationItemsRepository;
  private final AddressesRepository addressesRepository;
  private final LocationRepository locationManager;
  private final ActiveOrdersSubject activeOrders;
  private final ActiveChatsSource<app.domain.orders.OrderChatId> activeChats;
  private final DeepLinkManager deepLinkManager;
  /**
   * Goes to the promo mapper and the address presenter, and is also written into the fragment by
   * CheckoutMembersInjector.
   */
  private final CacheRepository legacyStringRes;
  private final DispatcherProvider dispatchers;
  // The app-wide stack the next screen's router pops the queued section from.
  private final RoutingStack routingStack;

  public CheckoutInjector(BasketRepository basketRepository, app.network.api.ApiService apiService,
      FoodApi foodApi, PaymentApi paymentApi, ProposalCache proposalCache,
      LastUsedCardRepository lastUsedCardRepository, Gson gson, FeedManager feedManager,
      AuthRepository configRepository, UserManager userRepository, PrefsStore prefsStore,
      AppboyUserTracker brazeManager, TrackerGroup trackerGroup,
      LocationItemsRepository locationItemsRepository, AddressesRepository addressesRepository,
      LocationRepository locationManager, ActiveOrdersSubject activeOrders,
      ActiveChatsSource<app.domain.orders.OrderChatId> activeChats, DeepLinkManager deepLinkManager,
      CacheRepository legacyStringRes, DispatcherProvider dispatchers, RoutingStack routingStack) {
    this.basketRepository = basketRepository;
    this.apiService = apiService;
    this.foodApi = foodApi;
    this.paymentApi = paymentApi;
    this.proposalCache = proposalCache;
    this.lastUsedCardRepository = lastUsedCardRepository;
    this.gson = gson;
    this.feedManager = feedManager;
    this.configRepository = configRepository;
    this.userRepository = userRepository;
    this.prefsStore = prefsStore;
    this.brazeManager = brazeManager;
    this.trackerGroup = trackerGroup;
    this.locationItemsRepository = locationItemsRepository;
    this.addressesRepository = addressesRepository;
    this.locationManager = locationManager;
    this.activeOrders = activeOrders;
    this.activeChats = activeChats;
    this.deepLinkManager = deepLinkManager;
    this.legacyStringRes = legacyStringRes;
    this.dispatchers = dispatchers;
    this.routingStack = routingStack;
  }

  @Override
  public AndroidInjector<MiroRexFragment> create(MiroRexFragment fragment) {
    // The lambda is the AndroidInjector's inject, so every inject call builds a full new graph for
    // its instance. Injecting twice gives the fragment a second store and second presenters.
    return instance -> {
      // One OrderFlowModule per injection supplies the section navigator, order-flow navigator and
      // sign-in navigator, all built around instance, and the coordinator built around
      // orderFoodRouter.
      OrderFlowModule orderFlowModule = new OrderFlowModule();
      // Besides the presenters, this store reaches the create-order use case, the order-flow
      // navigator, both proceed repositories, the payment and proceed listeners, CheckoutPresenter
      // and the fragment itself.
      BasketSummaryStore store = FragmentModulesKt.provideOrderFoodRepository();
      // The one BasketTracker serves as the CartCallbacks of every section presenter, of
      // CheckoutPresenter and of the payment and proceed listeners.
      CartCallbacks analytics = new BasketTracker(trackerGroup);
      // Resources come from the fragment instance. The price formatter factory built on them feeds
      // the basket, donations, pay and placement mappers and the totals formatter.
      AppResources resourcesManager = FragmentModulesKt.provideResourcesManager(instance);
      PriceFormatterFactory priceMapper = new DefaultPriceFormatterFactory(resourcesManager, configRepository);
      // Built before the navigators because createOrderFlowNavigator needs it. The same instance
      // later goes into providePlaceAnyOrderUseCase, so navigation and order placement share one
      // CreateFoodOrderRequestUseCase.
      CreateFoodOrderRequestUseCase createFoodOrderRequestUseCase = ProceedModuleKt.provideCreateFoodOrderRequestUseCase(store);

      // Navigation is layered in this order because each step wraps the previous one:
      // SectionNavigator into OrderFoodRouter into NavigationRouter. The basket presenter and the
      // proceed coordinator take orderFoodRouter, while the promo, donations, address and
      // placement presenters take the outer router.
      SectionNavigator sectionNavigator = orderFlowModule.createRouter(instance, deepLinkManager, routingStack);
      OrderFoodRouter orderFoodRouter = orderFlowModule.createOrderFlowNavigator(instance, sectionNavigator,
          new DefaultAppSectionFactory(feedManager), createFoodOrderRequestUseCase, store);
      NavigationRouter router = FragmentModulesKt.provideFragmentRouter(instance, orderFoodRouter);

      BasketPresenter dishPresenter = PromoModuleKt.provideBasketPresenter(instance, store, analytics,
          PromoModuleKt.provideBasketMapper(resourcesManager, priceMapper), orderFoodRouter);
      PromoPresenter promoPresenter = PromoCodeModuleKt.providePromoCodePresenter(userRepository, store, analytics,
          PromoCodeModuleKt.providePromoCodeMapper(resourcesManager, legacyStringRes),
          PromoCodeModuleKt.provideApplicablePromoCodesUseCase(foodApi, feedManager), router, dispatchers);
      DonationsPresenter donationsPresenter = DonationsModuleKt.provideDonationsPresenter(store, locationItemsRepository,
          new DonationsFetcher(foodApi, feedManager, dispatchers), DonationsModuleKt.provideDonationsMapper(priceMapper),
          router, dispatchers);
      // One addressMapper serves both the address presenter and the placement mapper of the
      // proceed step.
      AddressMapper addressMapper = AddressModuleKt.provideAddressMapper(instance, feedManager);
      AddressPresenter addressPresenter = AddressModuleKt.provideAddressPresenter(
          new GetLocationAndAddressesUseCaseImpl(locationItemsRepository, addressesRepository,
              new CreateCurrentLocationItemUseCaseImpl(locationManager)),
          basketRepository, store, analytics, addressMapper, router, legacyStringRes, dispatchers);

      // Both wallet use cases are built over the same paymentApi and proposalCache. These same
      // instances go to payment selection and to PlaceOrderUseCaseImpl, so paying and placing the
      // order read through shared objects.
      CardsListUseCase cardsListUseCase = new WalletCardsListUseCase(paymentApi, proposalCache);
      ApiWalletBalanceUseCase walletBalanceUseCase = new ApiWalletBalanceUseCase(paymentApi, proposalCache);
      // As app.di.modules.PaymentModuleKt builds them (providePaymentFeatures, provideWalletCards).
      PaymentFeatures paymentFeatures = new AddCardFeatureFlags(feedManager);
      // payMapper is handed to the pay presenter here and again to CheckoutPresenter.
      PayMapper payMapper = PayPlacementFactoryKt.createPayMapper(resourcesManager, priceMapper, new PaymentIconMapper());
      // provideProceedRepository(store) is called here and again for the placement presenter, each
      // time over the same store. The BusinessTypeProvider passed here is an anonymous object that
      // overrides nothing.
      PayPresenter payPresenter = PayPlacementFactoryKt.createPayPresenter(
          new PaymentProposalUseCase(new WalletUserSelectedPaymentUseCase(cardsListUseCase, userRepository,
              walletBalanceUseCase, paymentFeatures, lastUsedCardRepository), cardsListUseCase, lastUsedCardRepository,
              paymentFeatures),
          userRepository, FragmentModulesKt.provideProceedRepository(store),
          FragmentModulesKt.providePaymentListener(analytics, store), payMapper,
          orderFlowModule.createSignInNavigator(instance), new BusinessTypeProvider() {}, paymentFeatures, dispatchers);

      // Order placement nests three layers. PlaceOrderUseCaseImpl and the shared create-order use
      // case make the place-any-order use case. createPresenter wraps it with the follow-up use
      // case, user, prefs and tracking. providePlacementPresenter then adds the store, mapper and
      // router.
      ProceedPresenter proceedPresenter = ProceedModuleKt.providePlacementPresenter(instance,
          CtaPlacementPresenterKtKt.createPresenter(
              ProceedModuleKt.providePlaceAnyOrderUseCase(
                  new PlaceOrderUseCaseImpl(gson, apiService, basketRepository, walletBalanceUseCase, activeOrders,
                      activeChats, cardsListUseCase, feedManager),
                  createFoodOrderRequestUseCase),
              new FollowUpPlaceOrderUseCase(gson, apiService), userRepository, prefsStore, brazeManager,
              FragmentModulesKt.provideProceedRepository(store), ProceedModuleKt.provideMiroRexListener(analytics, store),
              orderFlowModule.asCoordinator(orderFoodRouter), dispatchers),
          store,
          ProceedModuleKt.providePlacementMapper(resourcesManager, priceMapper, addressMapper, userRepository),
          router, dispatchers);

      // Built last because it takes all six section presenters. It also gets its own
      // BasketByIdUseCase and BasketUpdaterFactory over the shared basketRepository, and a totals
      // formatter whose mapper uses the same resources and price formatter.
      CheckoutPresenter presenter = FragmentModulesKt.provideOrderFoodViewModel(instance, dishPresenter, promoPresenter,
          donationsPresenter, addressPresenter, payPresenter, proceedPresenter, new BasketByIdUseCase(basketRepository),
          basketRepository, store, new BasketUpdaterFactory(basketRepository, dispatchers, gson), analytics, feedManager,
          TotalDetailsModuleKt.provideTotalsFormatter(resourcesManager, priceMapper,
              TotalDetailsModuleKt.provideTotalDetailsMapper(resourcesManager, priceMapper)),
          payMapper, dispatchers);

      // Each provider lambda returns the same local object on every call, so the fragment gets
      // exactly the store and presenter built above.
      new CheckoutMembersInjector(() -> store, () -> legacyStringRes, () -> presenter).injectMembers(instance);
    };
  }
}
