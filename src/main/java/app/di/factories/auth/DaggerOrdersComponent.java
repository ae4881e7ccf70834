package app.di.factories.auth;

import app.analytics.adjust.OrderTrackers;
import app.android.AppResources;
import app.deeplink.RoutingStack;
import app.deeplink.SectionNavigator;
import app.di.component.AppComponent;
import app.di.modules.ActivityModule;
import app.melneto.flow.ItemBuyingFlowFactory;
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
 * Stands in for the missing generated component of OrdersActivity (the "order anything" host):
 * written from its caller (OrdersActivity.initInjection) in the style of DaggerWalletComponent.
 * It injects the activity's base fields and builds the injectors of the fragments of its nav
 * graph (orders_nav) from the app graph (AppComponent), OrdersModule and ActivityModule.
 */
public final class DaggerOrdersComponent implements OrdersActivityInjector {
  // base component, can be used to access any exposed thing.
  private final AppComponent appComponent;

  private final OrdersModule ordersModule;

  private final ActivityModule activityModule;

  private DaggerOrdersComponent(OrdersModule ordersModule, ActivityModule activityModule,
      AppComponent appComponent) {
    this.ordersModule = ordersModule;
    this.activityModule = activityModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  private AppResources appResources() {
    return activityModule.provideResources();
  }

  private SectionNavigator sectionNavigator() {
    return new SectionNavigator(ordersModule.getActivity(), appComponent.getDeepLinkManager(), appComponent.getRoutingStack());
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
        .put(ItemBuyingFragment.class, (Provider) itemBuyingFragmentSubcomponentFactoryProvider)
        .put(HeldAmountFragment.class, (Provider) heldAmountFragmentSubcomponentFactoryProvider)
        .build();
  }

  @Override
  public void inject(OrdersActivity ordersActivity) {
    injectOrdersActivity(ordersActivity);
  }

  private OrdersActivity injectOrdersActivity(OrdersActivity instance) {
    instance.router = sectionNavigator();
    instance.backStackHelper = appResources();
    instance.androidInjector = dispatchingAndroidInjector();
    return instance;
  }

  // Shop tab: the item list of the order, built by ItemBuyingViewModels.
  private final Provider<AndroidInjector.Factory<ItemBuyingFragment>> itemBuyingFragmentSubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<ItemBuyingFragment>>() {
    @Override
    public AndroidInjector.Factory<ItemBuyingFragment> get() {
      return arg0 -> {
        Preconditions.checkNotNull(arg0);
        return new ItemBuyingFragmentSubcomponentImpl();
      };
    }
  };

  private final class ItemBuyingFragmentSubcomponentImpl implements AndroidInjector<ItemBuyingFragment> {
    @Override
    public void inject(ItemBuyingFragment instance) {
      ItemBuyingFlowFactory itemBuyingFlowFactory = new ItemBuyingFlowFactory();
      app.resource.ids.MelneToRouter router = itemBuyingFlowFactory.createItemBuyingCallbacks(instance,
          itemBuyingFlowFactory.createRouter(instance, appComponent.getDeepLinkManager(), appComponent.getRoutingStack()));
      ItemBuyingFragmentInjector.injectPresenter(instance, router);
      ItemBuyingFragmentInjector.injectViewModel(instance, ItemBuyingViewModels.itemBuyingViewModel(
          instance,
          ordersModule.provideMelneToRouter(),
          appComponent.getOrderDraft(),
          appComponent.getOrderRepository(),
          router,
          new OrderTrackers(appComponent.getBasketTracker()),
          appComponent.getShopConfigFetcher(),
          appComponent.getDispatchers(),
          appComponent.getFeedManager(),
          new app.pricing.DefaultPriceFormatterFactory(appResources(), appComponent.getChatConfig()),
          appComponent.getEtaFetcher()));
    }
  }

  // The held amount sheet the item list and the confirmation open.
  private final Provider<AndroidInjector.Factory<HeldAmountFragment>> heldAmountFragmentSubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<HeldAmountFragment>>() {
    @Override
    public AndroidInjector.Factory<HeldAmountFragment> get() {
      return arg0 -> {
        Preconditions.checkNotNull(arg0);
        return new HeldAmountFragmentSubcomponentImpl();
      };
    }
  };

  private final class HeldAmountFragmentSubcomponentImpl implements AndroidInjector<HeldAmountFragment> {
    @Override
    public void inject(HeldAmountFragment instance) {
      AppResources resources = appResources();
      ItemSheetMembersInjector.injectPresenter(instance, HeldAmountsViewModels.heldAmountsViewModel(
          instance,
          new app.pricing.DefaultPriceFormatterFactory(resources, appComponent.getChatConfig()),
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

    public OrdersActivityInjector build() {
      Preconditions.checkBuilderRequirement(ordersModule, OrdersModule.class);
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrdersComponent(ordersModule, activityModule, appComponent);
    }
  }
}
