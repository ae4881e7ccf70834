/*
 * Wires OrdersActivity and three fragment types from objects exposed by AppComponent, plus the
 * OrdersModule and ActivityModule given to the Builder, which checks that all three inputs are
 * set. inject gives the activity a navigator, resources and a DispatchingAndroidInjector. That
 * injector maps ItemBuyingFragment, OrderConfirmationFragment and HeldAmountFragment to provider
 * fields, whose injectors build presenters and view models anew on each inject call. The component
 * keeps no built objects in fields, so fragments share state only through whatever AppComponent
 * and the modules hand back.
 */
package app.di.factories.auth;

import app.analytics.adjust.OrderTrackers;
import app.android.AppResources;
import app.deeplink.RoutingStack;
import app.deeplink.SectionNavigator;
import app.di.component.AppComponent;
import app.di.modules.ActivityModule;
import app.captain.availability.OrderDraftState;
import app.checkout.ui.items.OrderConfirmationFragmentInjector;
import app.deeplink.DefaultAppSectionFactory;
import app.engagement.AppboyUserTracker;
import app.melneto.flow.ItemBuyingFlowFactory;
import app.melneto.flow.OrderConfirmationFlowFactory;
import app.pricing.DefaultPriceFormatterFactory;
import app.pricing.PaymentIconMapper;
import app.pricing.PriceFormatterFactory;
import app.resource.ids.MelneToAnalytics;
import com.calvator.now.melneto.presentation.orderconfirmation.OrderConfirmationFragment;
import cta.placement.CtaPlacementPresenter;
import cta.placement.CtaPlacementPresenterKtKt;
import k.h.n.e.common.DefaultLabelFormatter;
import melneto.presentation.factories.OrderConfirmationViewModels;
import payment.api.PaymentFeatures;
import payment.card.form.PayMapper;
import payment.card.form.PayPlacementFactoryKt;
import payment.card.form.PayPresenter;
import app.ui.state.ItemBuyingFragmentInjector;
import com.calvator.now.app.presentation.screens.orders.OrdersActivity;
import com.calvator.now.melneto.presentation.itembuying.ItemBuyingFragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import k.h.n.e.common.heldamount.HeldAmountFragment;
import k.h.n.e.common.heldamount.ItemSheetMembersInjector;
import melneto.presentation.factories.HeldAmountsViewModels;
import melneto.presentation.factories.ItemBuyingViewModels;

/**
 * The component of OrdersActivity (built in OrdersActivity.initInjection), in the form of
 * DaggerWalletComponent. It injects the activity's base fields and builds the injectors of the
 * fragments of its nav graph (orders_nav) from the app graph (AppComponent), OrdersModule and
 * ActivityModule.
 */
public final class DaggerOrdersComponent implements OrdersActivityInjector {
  // base component, can be used to access any exposed thing.
  private final AppComponent appComponent;

  /**
   * Supplies the activity, the MelneTo router and the payment-related objects that the fragment
   * injectors need.
   */
  private final OrdersModule ordersModule;

  /**
   * Source of AppResources for the activity and for every fragment injector.
   */
  private final ActivityModule activityModule;

  /**
   * Only the Builder calls this, after checking that none of the three arguments is null.
   */
  private DaggerOrdersComponent(OrdersModule ordersModule, ActivityModule activityModule,
      AppComponent appComponent) {
    this.ordersModule = ordersModule;
    this.activityModule = activityModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call goes back to ActivityModule; injectors that need resources in several places call it
   * once and reuse a local.
   */
  private AppResources appResources() {
    return activityModule.provideResources();
  }

  /**
   * Builds a new navigator on every call, around the module's activity and the app-wide deep link
   * manager and routing stack.
   */
  private SectionNavigator sectionNavigator() {
    return new SectionNavigator(ordersModule.getActivity(), appComponent.getDeepLinkManager(), appComponent.getRoutingStack());
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
    // Class-keyed factories come from the map below, and the empty map adds no string-keyed ones,
    // so injecting any class other than those three fragments through it fails.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Capacity 3 matches the three fragment entries; the raw casts let each typed provider go into
    // a map of wildcard factories.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3)
        .put(ItemBuyingFragment.class, (Provider) itemBuyingFragmentSubcomponentFactoryProvider)
        .put(OrderConfirmationFragment.class, (Provider) orderConfirmationFragmentSubcomponentFactoryProvider)
        .put(HeldAmountFragment.class, (Provider) heldAmountFragmentSubcomponentFactoryProvider)
        .build();
  }

  @Override
  public void inject(OrdersActivity ordersActivity) {
    injectOrdersActivity(ordersActivity);
  }

  private OrdersActivity injectOrdersActivity(OrdersActivity instance) {
    // The assignments read only component state, so their order does not matter; each inject call
    // gets a new navigator and a new dispatching injector.
    instance.router = sectionNavigator();
    instance.backStackHelper = appResources();
    instance.androidInjector = dispatchingAndroidInjector();
    return instance;
  }

  // Shop tab: the item list of the order, built by ItemBuyingViewModels.
  private final Provider<AndroidInjector.Factory<ItemBuyingFragment>> itemBuyingFragmentSubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<ItemBuyingFragment>>() {
    @Override
    public AndroidInjector.Factory<ItemBuyingFragment> get() {
      // The factory checks only that the fragment is non-null and otherwise ignores it; the
      // created injector receives the fragment again in inject.
      return arg0 -> {
        Preconditions.checkNotNull(arg0);
        return new ItemBuyingFragmentSubcomponentImpl();
      };
    }
  };

  private final class ItemBuyingFragmentSubcomponentImpl implements AndroidInjector<ItemBuyingFragment> {
    @Override
    public void inject(ItemBuyingFragment instance) {
      // The flow factory builds a router over the deep link manager and routing stack, then wraps
      // it with the fragment's callbacks; that wrapped router goes both to the presenter slot and
      // into the view model.
      ItemBuyingFlowFactory itemBuyingFlowFactory = new ItemBuyingFlowFactory();
      app.resource.ids.MelneToRouter router = itemBuyingFlowFactory.createItemBuyingCallbacks(instance,
          itemBuyingFlowFactory.createRouter(instance, appComponent.getDeepLinkManager(), appComponent.getRoutingStack()));
      ItemBuyingFragmentInjector.injectPresenter(instance, router);
      // The module's MelneTo router is passed alongside the flow-built one, and the price
      // formatter factory is built from this activity's resources and the auth repository.
      ItemBuyingFragmentInjector.injectViewModel(instance, ItemBuyingViewModels.itemBuyingViewModel(
          instance,
          ordersModule.provideMelneToRouter(),
          appComponent.getOrderDraft(),
          appComponent.getUserManager(),
          router,
          new OrderTrackers(appComponent.getTrackerGroup()),
          appComponent.getShopConfigFetcher(),
          appComponent.getDispatchers(),
          appComponent.getFeedManager(),
          new app.pricing.DefaultPriceFormatterFactory(appResources(), appComponent.getAuthRepository()),
          appComponent.getEtaFetcher()));
    }
  }

  // Order confirmation: the summary, the payment (PayPresenter) and the place-order button (CtaPlacementPresenter),
  // built as OrderConfirmationViewModels and OrderConfirmationFlowFactory provide them.
  private final Provider<AndroidInjector.Factory<OrderConfirmationFragment>> orderConfirmationFragmentSubcomponentFactoryProvider =
      () -> fragment -> this::injectOrderConfirmationFragment;

  /**
   * Builds the confirmation screen bottom-up: the navigator and callback router first, then the
   * pieces fetched or built once (draft, resources, price formatter factory, analytics, payment
   * features, pay mapper), which both presenters and the view model reuse, so within one inject
   * they receive the same instances. The factory field above returns this method as the injector.
   */
  private void injectOrderConfirmationFragment(OrderConfirmationFragment instance) {
    OrderConfirmationFlowFactory flows = new OrderConfirmationFlowFactory();
    SectionNavigator appRouter = flows.createRouter(instance, appComponent.getDeepLinkManager(), appComponent.getRoutingStack());
    app.resource.ids.MelneToRouter router = flows.createOrderConfirmationCallbacks(instance, appRouter);
    OrderDraftState draft = appComponent.getOrderDraft();
    AppResources resources = appResources();
    PriceFormatterFactory priceMapper = new DefaultPriceFormatterFactory(resources, appComponent.getAuthRepository());
    MelneToAnalytics analytics = new OrderTrackers(appComponent.getTrackerGroup());
    // Payment features depend on the feed manager and the current draft, and feed both the cards
    // list use case and the pay presenter.
    PaymentFeatures paymentFeatures = ordersModule.providePaymentFeatures(appComponent.getFeedManager(), draft);
    PayMapper payMapper = PayPlacementFactoryKt.createPayMapper(resources, priceMapper, new PaymentIconMapper());
    // The module assembles the cards list use case from the app's cards, wallet balance and last
    // used card sources, together with the user manager and payment features.
    PayPresenter payPresenter = PayPlacementFactoryKt.createPayPresenter(
        ordersModule.provideCardsListUseCase(appComponent.getCardsListUseCase(), appComponent.getUserManager(),
            appComponent.getWalletBalanceUseCase(), paymentFeatures, appComponent.getLastUsedCardRepository()),
        appComponent.getUserManager(), OrderConfirmationViewModels.provideOrderRepository(draft),
        OrderConfirmationViewModels.provideAnalyticsPaymentListener(analytics), payMapper,
        flows.createPaymentTypeCallbacks(instance), OrderConfirmationViewModels.provideNoOpBusinessTypeProvider(draft),
        paymentFeatures, appComponent.getDispatchers());
    // The place-order presenter gets order callbacks that need the navigator, a section factory
    // over the feed manager and the same draft used for payment.
    CtaPlacementPresenter placePresenter = CtaPlacementPresenterKtKt.createPresenter(
        OrderConfirmationViewModels.providePlaceOrderUseCase(appComponent.getPlaceMelneToUseCase(), draft),
        appComponent.getFollowUpPlaceOrderUseCase(), appComponent.getUserManager(), appComponent.getPrefsStore(),
        new AppboyUserTracker(appComponent.getAppboy(), appComponent.getApplicationConfig()), draft,
        OrderConfirmationViewModels.provideNoOpPlaceOrderActions(analytics),
        flows.createOrderCallbacks(instance, appRouter, new DefaultAppSectionFactory(appComponent.getFeedManager()), draft),
        appComponent.getDispatchers());
    // The presenter slot receives the callback router, while payPresenter and placePresenter go
    // into the view model instead.
    OrderConfirmationFragmentInjector.injectPresenter(instance, router);
    // Payment warnings are derived from the same draft, price formatter factory and resources, and
    // the view model receives both the flow-level app callbacks and the module's MelneTo router.
    OrderConfirmationFragmentInjector.injectViewModel(instance, OrderConfirmationViewModels.orderConfirmationViewModel(
        instance, payPresenter, placePresenter, ordersModule.provideMelneToRouter(), draft, analytics,
        new DefaultLabelFormatter(), appComponent.getShopConfigFetcher(), appComponent.getCourierConfigFetcher(),
        appComponent.getDispatchers(), flows.createAppFlowCallbacks(appRouter, router), appComponent.getFeedManager(),
        priceMapper, OrderConfirmationViewModels.providePaymentWarnings(draft, priceMapper, resources,
            appComponent.getFeedManager()), payMapper, resources));
  }

  // The held amount sheet the item list and the confirmation open.
  private final Provider<AndroidInjector.Factory<HeldAmountFragment>> heldAmountFragmentSubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<HeldAmountFragment>>() {
    @Override
    public AndroidInjector.Factory<HeldAmountFragment> get() {
      // As with the item list factory, the fragment is only null-checked, and a new injector
      // instance is returned on each call.
      return arg0 -> {
        Preconditions.checkNotNull(arg0);
        return new HeldAmountFragmentSubcomponentImpl();
      };
    }
  };

  private final class HeldAmountFragmentSubcomponentImpl implements AndroidInjector<HeldAmountFragment> {
    @Override
    public void inject(HeldAmountFragment instance) {
      // One resources object serves both the price formatter factory and the held amounts mapper.
      AppResources resources = appResources();
      // The held amounts view model goes in through the injector's presenter method, built from
      // the fragment, a price formatter factory and a mapper.
      ItemSheetMembersInjector.injectPresenter(instance, HeldAmountsViewModels.heldAmountsViewModel(
          instance,
          new app.pricing.DefaultPriceFormatterFactory(resources, appComponent.getAuthRepository()),
          HeldAmountsViewModels.heldAmountsMapper(resources)));
    }
  }

  /**
   * The three inputs start null, so each setter must be called before build().
   */
  public static final class Builder {
    private OrdersModule ordersModule;

    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder ordersModule(OrdersModule ordersModule) {
      this.ordersModule = Preconditions.checkNotNull(ordersModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing input; the setters already reject
     * null, so only inputs that were never set reach this check.
     */
    public OrdersActivityInjector build() {
      Preconditions.checkBuilderRequirement(ordersModule, OrdersModule.class);
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrdersComponent(ordersModule, activityModule, appComponent);
    }
  }
}
