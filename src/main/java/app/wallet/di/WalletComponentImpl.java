/*
 * Wires the wallet screen's object graph: a WalletActivity and seven fragment types get their
 * presenters, navigator and other members from providers built here. The constructor stores the
 * app component and then runs initialize, which assigns every Provider field. The seven fragment
 * subcomponent factories are inner classes, so they read those fields when a fragment subcomponent
 * is built and must only be used after initialize returns. Most outer providers are thin adapters
 * that call a getter on AppComponent each time. The navigator, app resources, payment request
 * factory, add-card flow and Adyen provider are wrapped in DoubleCheck and built once per
 * component. Injecting the activity hands it a DispatchingAndroidInjector whose map sends each
 * fragment class to its subcomponent factory, and each subcomponent builds its own scoped
 * presenter.
 */
package app.wallet.di;

import android.content.Context;

import com.appboy.Appboy;
import com.calvator.now.app.presentation.screens.wallet.WalletActivity;
import com.calvator.now.app.presentation.screens.wallet.addCard.AddNewCardFragment;
import com.calvator.now.app.presentation.screens.wallet.addCardVerification.CardVerificationFragment;
import com.calvator.now.app.presentation.screens.wallet.balance.WalletBalanceFragment;
import com.calvator.now.app.presentation.screens.wallet.cardInfo.CardInfoFragment;
import com.calvator.now.app.presentation.screens.wallet.topup.TopUpFragment;
import com.calvator.now.app.presentation.screens.wallet.topupping.ToppingUpFragment;
import com.calvator.sdk.auth.AuthStateStorage;
import com.calvator.sdk.auth.Configuration;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import app.analytics.adjust.TrackerGroup;
import app.android.AppResources;
import app.bootstrap.config.ApplicationConfig;
import app.cache.inject.UserManager;
import app.resources.ThemeBinder;
import app.coroutines.DispatcherProvider;
import k.h.d.t.repository.LastUsedCardRepository;
import app.di.component.AppComponent;
import app.di.modules.ActivityModule;
import app.wallet.di.ActivityModuleFactory;
import app.discover.model.AdyenPaymentProvider;
import app.domain.tracking.UpdateBrazeUserAttributesInteractor;
import app.domain.tracking.UpdateBrazeUserCardsUseCase;
import app.wallet.di.UpdateBrazeUserCardsUseCaseFactory;
import app.engagement.AppboyUserTracker;
import app.wallet.di.AppboyUserTrackerFactory;
import app.feed.FeedManager;
import app.injection.wallet.WalletActivityMembersInjector;
import app.injection.wallet.WalletNavigator;
import app.injection.wallet.addcard.AddNewCardFragmentMembersInjector;
import app.injection.wallet.balance.WalletBalanceFragmentMembersInjector;
import app.injection.wallet.cardinfo.CardInfoFragmentMembersInjector;
import app.injection.wallet.topup.TopUpFragmentMembersInjector;
import app.injection.wallet.topupping.ToppingUpFragmentMembersInjector;
import app.injection.wallet.verification.CardVerificationFragmentMembersInjector;
import app.injection.wallet.verification.CardVerificationPresenter;
import app.network.api.ApiService;
import app.payment.adyen.AddCardInteractor;
import app.payment.adyen.UpdateUserPaymentInteractor;
import app.payment.adyen.VerifyCardUseCase;
import app.payment.cardlist.CardListFragment;
import app.payment.cardlist.CardListFragmentMembersInjector;
import app.payment.cardlist.CardListPresenter;
import app.pricing.PaymentIconMapper;
import app.topup.tracking.TopUpAnalytics;
import app.wallet.topup.TopUpPresenter;
import app.wallet.topup.ToppingUpPresenter;
import app.wallet.usecase.LastUsedCardUseCase;
import app.wallet.usecase.ThreeDsVerifyUseCase;
import app.wallet.usecase.TopUpUseCase;
import app.wallet.usecase.UpdateCardsListUseCase;
import app.wallet.usecase.WalletFetcher;
import app.card.form.CardFormPresenter;
import app.card.form.CardValidator;
import wallet.balance.WalletBalancePresenter;
import payment.addcard.AddCardFlow;
import payment.addcard.PaymentRequestFactory;
import payment.api.PaymentApi;
import payment.repository.ProposalCache;
import payment.usecases.CardsListUseCase;
import payment.usecases.WalletBalanceUseCase;

/**
 * One instance serves one WalletActivity injection graph, so DoubleCheck-wrapped providers
 * assigned in initialize hold one object per WalletComponentImpl. Two activities built from two
 * builders therefore get separate navigators, add-card flows and so on. Instances are created
 * through WalletComponentBuilder.build, which checks that all three dependencies are present
 * first.
 */
public final class WalletComponentImpl implements WalletActivityInjector {
  /**
   * Like most Provider fields below, this is null until initialize runs from the constructor;
   * nothing outside the constructor assigns it.
   */
  public Provider<Appboy> appboyProvider;

  public Provider<ApplicationConfig> applicationConfigProvider;

  public Provider<TrackerGroup> trackerGroupProvider;

  public Provider<ProposalCache> proposalCacheProvider;

  /**
   * Kept apart from the adapter providers because injectActivity and WalletBalanceSubcomponentImpl
   * call its getters directly instead of going through a Provider.
   */
  public final AppComponent appComponent;

  public Provider<WalletBalanceSubcomponent.Builder> walletBalanceSubcomponentFactoryProvider;

  public Provider<TopUpSubcomponent.Builder> topUpSubcomponentFactoryProvider;

  public Provider<ToppingUpSubcomponent.Builder> toppingUpSubcomponentFactoryProvider;

  public Provider<AddNewCardSubcomponent.Builder> addNewCardSubcomponentFactoryProvider;

  public Provider<CardVerificationSubcomponent.Builder> cardVerificationSubcomponentFactoryProvider;

  public Provider<PaymentSubcomponent.Builder> cardListSubcomponentFactoryProvider;

  public Provider<CardInfoSubcomponent.Builder> cardInfoSubcomponentFactoryProvider;

  /**
   * Activity-wide navigator; every fragment subcomponent except the card-info one reads it, and
   * the DoubleCheck wrapper set in initialize makes them all share one instance.
   */
  public Provider<WalletNavigator> walletNavigatorProvider;

  public Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider;

  public Provider<CardsListUseCase> cardsListUseCaseProvider;

  public Provider<TopUpAnalytics> topUpAnalyticsProvider;

  public Provider<FeedManager> feedManagerProvider;

  public Provider<DispatcherProvider> dispatchersProvider;

  public Provider<PaymentApi> paymentApiProvider;

  public Provider<LastUsedCardRepository> lastUsedCardRepositoryProvider;

  /**
   * Built from the activity module and cached, so every ToppingUpFragment injected through this
   * component receives the same object as its tracker.
   */
  public Provider<AppResources> appResourcesProvider;

  public Provider<ApiService> apiServiceProvider;

  public Provider<UserManager> userManagerProvider;

  public Provider<AuthStateStorage> authStateStorageProvider;

  public Provider<Configuration> configurationProvider;

  /**
   * Cached per component and feeds addCardFlowProvider, which in turn feeds
   * adyenPaymentProviderProvider and the card verification subcomponent.
   */
  public Provider<PaymentRequestFactory> paymentRequestFactoryProvider;

  public Provider<AddCardFlow> addCardFlowProvider;

  public Provider<Context> contextProvider;

  public Provider<AdyenPaymentProvider> adyenPaymentProviderProvider;

  public Provider<UpdateBrazeUserAttributesInteractor> updateBrazeUserAttributesInteractorProvider;

  /**
   * The app component is stored before initialize runs, though initialize takes it as a parameter
   * rather than reading the field. Any provider created later in initialize captures the parameter
   * directly.
   */
  public WalletComponentImpl(WalletModule walletModuleParam, ActivityModule activityModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(walletModuleParam, activityModuleParam, appComponentParam);

  }

  /**
   * Returns a fresh, empty builder; callers must set the wallet module, activity module and app
   * component before build, or build throws.
   */
  public static WalletComponentBuilder builder() {
    return new WalletComponentBuilder();
  }

  /**
   * Builds a new DispatchingAndroidInjector on every call, together with a freshly built fragment
   * map. Only class-keyed bindings exist, so the string-keyed map passed second is empty. A
   * fragment whose class is not among the seven keys cannot be injected through it.
   */
  @SuppressWarnings("unchecked")
  public final DispatchingAndroidInjector<Object> androidInjector() {
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMap(), Collections.emptyMap());
  }

  /**
   * Assignment order matters only where one provider is passed into another's factory. Each
   * adapter provider is just an object holding appComponentParam, so creating it never calls the
   * app component. DoubleCheck-wrapped factories also defer their work until the first get, which
   * means that building the component does not touch the module or the app component's getters.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final WalletModule walletModuleParam,
      final ActivityModule activityModuleParam, final AppComponent appComponentParam) {
    // Each get returns a brand-new factory object, so no factory state is shared between fragment
    // injections. The anonymous class is an inner class of this component, and the subcomponents
    // it creates read this component's provider fields.
    this.walletBalanceSubcomponentFactoryProvider = new Provider<WalletBalanceSubcomponent.Builder>() {
      @Override
      public WalletBalanceSubcomponent.Builder get() {
        return new WalletBalanceSubcomponentFactory();
      }
    };
    this.topUpSubcomponentFactoryProvider = new Provider<TopUpSubcomponent.Builder>() {
      @Override
      public TopUpSubcomponent.Builder get() {
        return new TopUpSubcomponentFactory();
      }
    };
    this.toppingUpSubcomponentFactoryProvider = new Provider<ToppingUpSubcomponent.Builder>() {
      @Override
      public ToppingUpSubcomponent.Builder get() {
        return new ToppingUpSubcomponentFactory();
      }
    };
    this.addNewCardSubcomponentFactoryProvider = new Provider<AddNewCardSubcomponent.Builder>() {
      @Override
      public AddNewCardSubcomponent.Builder get() {
        return new AddNewCardSubcomponentFactory();
      }
    };
    this.cardVerificationSubcomponentFactoryProvider = new Provider<CardVerificationSubcomponent.Builder>() {
      @Override
      public CardVerificationSubcomponent.Builder get() {
        return new CardVerificationSubcomponentFactory();
      }
    };
    this.cardListSubcomponentFactoryProvider = new Provider<PaymentSubcomponent.Builder>() {
      @Override
      public PaymentSubcomponent.Builder get() {
        return new CardListSubcomponentFactory();
      }
    };
    this.cardInfoSubcomponentFactoryProvider = new Provider<CardInfoSubcomponent.Builder>() {
      @Override
      public CardInfoSubcomponent.Builder get() {
        return new CardInfoSubcomponentFactory();
      }
    };
    // DoubleCheck memoizes the module's navigator: the first get calls the module, and later gets
    // from any fragment subcomponent return that same object.
    this.walletNavigatorProvider = DoubleCheck.provider(WalletModule_ProvideNavigatorFactory.create(walletModuleParam));
    // These adapters are not cached, so every get calls the matching AppComponent getter again and
    // returns whatever it returns at that moment. Consumers that need a single instance hold it
    // through their own DoubleCheck-wrapped provider.
    this.walletBalanceUseCaseProvider = new WalletBalanceUseCaseProvider(appComponentParam);
    this.cardsListUseCaseProvider = new CardsListUseCaseProvider(appComponentParam);
    this.topUpAnalyticsProvider = new TopUpAnalyticsProvider(appComponentParam);
    this.feedManagerProvider = new FeedManagerProvider(appComponentParam);
    this.dispatchersProvider = new DispatchersProvider(appComponentParam);
    this.paymentApiProvider = new PaymentApiProvider(appComponentParam);
    this.lastUsedCardRepositoryProvider = new LastUsedCardRepositoryProvider(appComponentParam);
    // Cached, unlike the app-component adapters around it, so the module's factory runs only once
    // for this component.
    this.appResourcesProvider = DoubleCheck.provider(ActivityModuleFactory.create(activityModuleParam));
    this.apiServiceProvider = new ApiServiceProvider(appComponentParam);
    this.userManagerProvider = new UserManagerProvider(appComponentParam);
    this.authStateStorageProvider = new AuthStateStorageProvider(appComponentParam);
    this.configurationProvider = new ConfigurationProvider(appComponentParam);
    // authStateStorageProvider and configurationProvider must already be assigned above this line.
    this.paymentRequestFactoryProvider = DoubleCheck.provider(WalletModule_ProvidePaymentRequestProviderFactory.create(walletModuleParam, authStateStorageProvider, configurationProvider));
    // Depends on paymentRequestFactoryProvider, so it must stay after the line above.
    this.addCardFlowProvider = DoubleCheck.provider(WalletModule_ProvideAdyenManagerFactory.create(walletModuleParam, paymentRequestFactoryProvider));
    // Context comes from the app component on each get; the DoubleCheck-wrapped Adyen provider
    // below calls it at most once, on its own first get.
    this.contextProvider = new ContextProvider(appComponentParam);
    // Needs contextProvider and addCardFlowProvider, both assigned above.
    this.adyenPaymentProviderProvider = DoubleCheck.provider(WalletModule_ProvideAdyenCardPaymentRequestFactory.create(walletModuleParam, contextProvider, addCardFlowProvider));
    // The four assignments from here to the end are used only by CardVerificationSubcomponentImpl,
    // but live here so that one set of adapters serves every subcomponent built from this
    // component.
    this.updateBrazeUserAttributesInteractorProvider = new UpdateBrazeUserAttributesInteractorProvider(appComponentParam);
    this.appboyProvider = new AppboyProvider(appComponentParam);
    this.applicationConfigProvider = new ApplicationConfigProvider(appComponentParam);
    this.trackerGroupProvider = new TrackerGroupProvider(appComponentParam);
    this.proposalCacheProvider = new ProposalCacheProvider(appComponentParam);
  }

  /**
   * Entry point for WalletActivity; it delegates to injectActivity and discards the returned
   * instance.
   */
  @Override
  public void inject(WalletActivity walletActivity) {
    injectActivity(walletActivity);
  }

  /**
   * Sets three things in order: the theme binding from the translation source, the dispatching
   * fragment injector, and the tracker. A null from either app-component getter throws
   * NullPointerException with the given message, and any steps already done stay applied to the
   * activity.
   */
  @SuppressWarnings("unchecked")
  public final WalletActivity injectActivity(WalletActivity instance) {
    ThemeBinder.bind(instance, Preconditions.checkNotNull(appComponent.getTranslationSource(), "Cannot return null from a non-@Nullable component method"));
    // A new DispatchingAndroidInjector is built for this activity here. Fragments hosted by the
    // activity look up their subcomponent factory in its map when they ask to be injected.
    WalletActivityMembersInjector.injectAndroidInjector(instance, androidInjector());
    // The tracker is read straight from the app component's getFeedManager, the same getter that
    // feedManagerProvider calls, rather than through that provider.
    WalletActivityMembersInjector.injectTracker(instance, Preconditions.checkNotNull(appComponent.getFeedManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Maps each of the seven fragment classes to the provider of its subcomponent factory. For
   * example, injecting a TopUpFragment finds topUpSubcomponentFactoryProvider, whose get returns a
   * new TopUpSubcomponentFactory. Its create then builds a TopUpSubcomponentImpl, and that
   * subcomponent's inject sets the fragment's fields.
   */
  @SuppressWarnings("unchecked")
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorMap() {
    // The builder is sized for exactly the seven entries that follow. The raw Provider casts let
    // each typed factory provider fit the map's wildcard value type, which Java generics would
    // otherwise reject.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(7)
        .put(WalletBalanceFragment.class, (Provider) walletBalanceSubcomponentFactoryProvider)
        .put(TopUpFragment.class, (Provider) topUpSubcomponentFactoryProvider)
        .put(ToppingUpFragment.class, (Provider) toppingUpSubcomponentFactoryProvider)
        .put(AddNewCardFragment.class, (Provider) addNewCardSubcomponentFactoryProvider)
        .put(CardVerificationFragment.class, (Provider) cardVerificationSubcomponentFactoryProvider)
        .put(CardListFragment.class, (Provider) cardListSubcomponentFactoryProvider)
        .put(CardInfoFragment.class, (Provider) cardInfoSubcomponentFactoryProvider)
        .build();
  }

  /**
   * The seven factory classes below share one shape: they reject a null fragment with
   * NullPointerException, then build a new subcomponent bound to that fragment. Because they are
   * inner classes, each subcomponent can read the enclosing component's providers.
   */
  public final class WalletBalanceSubcomponentFactory implements WalletBalanceSubcomponent.Builder {
    @Override
    public WalletBalanceSubcomponent create(WalletBalanceFragment fragment) {
      // Failing here keeps a null fragment from reaching InstanceFactory in the subcomponent's
      // initialize.
      Preconditions.checkNotNull(fragment);
      return new WalletBalanceSubcomponentImpl(fragment);
    }
  }

  public final class TopUpSubcomponentFactory implements TopUpSubcomponent.Builder {
    @Override
    public TopUpSubcomponent create(TopUpFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TopUpSubcomponentImpl(fragment);
    }
  }

  public final class ToppingUpSubcomponentFactory implements ToppingUpSubcomponent.Builder {
    @Override
    public ToppingUpSubcomponent create(ToppingUpFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ToppingUpSubcomponentImpl(fragment);
    }
  }

  public final class AddNewCardSubcomponentFactory implements AddNewCardSubcomponent.Builder {
    @Override
    public AddNewCardSubcomponent create(AddNewCardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddNewCardSubcomponentImpl(fragment);
    }
  }

  public final class CardVerificationSubcomponentFactory implements CardVerificationSubcomponent.Builder {
    @Override
    public CardVerificationSubcomponent create(CardVerificationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CardVerificationSubcomponentImpl(fragment);
    }
  }

  public final class CardListSubcomponentFactory implements PaymentSubcomponent.Builder {
    @Override
    public PaymentSubcomponent create(CardListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The map key is CardListFragment, but the subcomponent type it builds is
      // PaymentSubcomponent; the two are linked only through this factory.
      return new CardListSubcomponentImpl(fragment);
    }
  }

  public final class CardInfoSubcomponentFactory implements CardInfoSubcomponent.Builder {
    @Override
    public CardInfoSubcomponent create(CardInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The returned subcomponent ignores the fragment argument beyond this null check.
      return new CardInfoSubcomponentImpl(fragment);
    }
  }

  /**
   * Each static adapter class below holds the app component and forwards get to one of its getters
   * with no caching. The result goes through Preconditions.checkNotNull, so a null from the app
   * component surfaces as a NullPointerException at the point of use rather than later.
   */
  public static class AppboyProvider implements Provider<Appboy> {
    public final AppComponent appComponent;

    public AppboyProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @SuppressWarnings("GoogleJavaFormat")
    @Override
    public Appboy get() {
      return Preconditions.checkNotNull(appComponent.getAppboy(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationConfigProvider implements Provider<ApplicationConfig> {
    public final AppComponent appComponent;

    public ApplicationConfigProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @SuppressWarnings("GoogleJavaFormat")
    @Override
    public ApplicationConfig get() {
      return Preconditions.checkNotNull(appComponent.getApplicationConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class TrackerGroupProvider implements Provider<TrackerGroup> {
    public final AppComponent appComponent;

    public TrackerGroupProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @SuppressWarnings("GoogleJavaFormat")
    @Override
    public TrackerGroup get() {
      return Preconditions.checkNotNull(appComponent.getTrackerGroup(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ProposalCacheProvider implements Provider<ProposalCache> {
    public final AppComponent appComponent;

    public ProposalCacheProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @SuppressWarnings("GoogleJavaFormat")
    @Override
    public ProposalCache get() {
      return Preconditions.checkNotNull(appComponent.getProposalCache(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class UpdateBrazeUserAttributesInteractorProvider implements Provider<UpdateBrazeUserAttributesInteractor> {
    public final AppComponent appComponent;

    public UpdateBrazeUserAttributesInteractorProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @SuppressWarnings("GoogleJavaFormat")
    @Override
    public UpdateBrazeUserAttributesInteractor get() {
      return Preconditions.checkNotNull(appComponent.getUpdateBrazeUserAttributesInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ContextProvider implements Provider<Context> {
    public final AppComponent appComponent;

    public ContextProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @SuppressWarnings("GoogleJavaFormat")
    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Takes its value from the app component's getAuthConfiguration, not from a getter named after
   * Configuration. It feeds the cached payment request factory, so in practice that getter runs
   * only on that factory's first use.
   */
  public static class ConfigurationProvider implements Provider<Configuration> {
    public final AppComponent appComponent;

    public ConfigurationProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @SuppressWarnings("GoogleJavaFormat")
    @Override
    public Configuration get() {
      return Preconditions.checkNotNull(appComponent.getAuthConfiguration(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only as an input to WalletModule_ProvidePaymentRequestProviderFactory, alongside
   * ConfigurationProvider.
   */
  public static class AuthStateStorageProvider implements Provider<AuthStateStorage> {
    public final AppComponent appComponent;

    public AuthStateStorageProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @SuppressWarnings("GoogleJavaFormat")
    @Override
    public AuthStateStorage get() {
      return Preconditions.checkNotNull(appComponent.getAuthStateStorage(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class UserManagerProvider implements Provider<UserManager> {
    public final AppComponent appComponent;

    public UserManagerProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @SuppressWarnings("GoogleJavaFormat")
    @Override
    public UserManager get() {
      return Preconditions.checkNotNull(appComponent.getUserManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApiServiceProvider implements Provider<ApiService> {
    public final AppComponent appComponent;

    public ApiServiceProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @SuppressWarnings("GoogleJavaFormat")
    @Override
    public ApiService get() {
      return Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by two consumers: the top-up subcomponent's last-used-card use case and the card
   * verification subcomponent's payment interactor.
   */
  public static class LastUsedCardRepositoryProvider implements Provider<LastUsedCardRepository> {
    public final AppComponent appComponent;

    public LastUsedCardRepositoryProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @SuppressWarnings("GoogleJavaFormat")
    @Override
    public LastUsedCardRepository get() {
      return Preconditions.checkNotNull(appComponent.getLastUsedCardRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the top-up, topping-up and card-verification subcomponents; each wraps its own
   * consumer, so the app component's getter runs once per consumer per subcomponent.
   */
  public static class PaymentApiProvider implements Provider<PaymentApi> {
    public final AppComponent appComponent;

    public PaymentApiProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @SuppressWarnings("GoogleJavaFormat")
    @Override
    public PaymentApi get() {
      return Preconditions.checkNotNull(appComponent.getPaymentApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class DispatchersProvider implements Provider<DispatcherProvider> {
    public final AppComponent appComponent;

    public DispatchersProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @SuppressWarnings("GoogleJavaFormat")
    @Override
    public DispatcherProvider get() {
      return Preconditions.checkNotNull(appComponent.getDispatchers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class FeedManagerProvider implements Provider<FeedManager> {
    public final AppComponent appComponent;

    public FeedManagerProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @SuppressWarnings("GoogleJavaFormat")
    @Override
    public FeedManager get() {
      return Preconditions.checkNotNull(appComponent.getFeedManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class TopUpAnalyticsProvider implements Provider<TopUpAnalytics> {
    public final AppComponent appComponent;

    public TopUpAnalyticsProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @SuppressWarnings("GoogleJavaFormat")
    @Override
    public TopUpAnalytics get() {
      return Preconditions.checkNotNull(appComponent.getTopUpAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class CardsListUseCaseProvider implements Provider<CardsListUseCase> {
    public final AppComponent appComponent;

    public CardsListUseCaseProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @SuppressWarnings("GoogleJavaFormat")
    @Override
    public CardsListUseCase get() {
      return Preconditions.checkNotNull(appComponent.getCardsListUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read by four places: the wallet balance presenter, the top-up presenter, and both use cases of
   * the topping-up subcomponent.
   */
  public static class WalletBalanceUseCaseProvider implements Provider<WalletBalanceUseCase> {
    public final AppComponent appComponent;

    public WalletBalanceUseCaseProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @SuppressWarnings("GoogleJavaFormat")
    @Override
    public WalletBalanceUseCase get() {
      return Preconditions.checkNotNull(appComponent.getWalletBalanceUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the three inputs of WalletComponentImpl. Each setter rejects null immediately and
   * returns the builder for chaining. Calling a setter twice keeps the last value.
   */
  public static final class WalletComponentBuilder {
    public WalletModule walletModule;

    public ActivityModule activityModule;

    public AppComponent appComponent;

    public WalletComponentBuilder() {
    }

    /**
     * Despite its name, this setter stores the ActivityModule, which later backs
     * appResourcesProvider.
     */
    public WalletComponentBuilder setDependencies(ActivityModule activityModuleParam) {
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      return this;
    }

    public WalletComponentBuilder setAppComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Fails with IllegalStateException naming the missing type if any of the three values was
     * never set. The wallet module is checked first, then the activity module, then the app
     * component. Each successful call builds a new, independent component.
     */
    public WalletActivityInjector build() {
      Preconditions.checkBuilderRequirement(walletModule, WalletModule.class);
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WalletComponentImpl(walletModule, activityModule, appComponent);
    }

    /**
     * Required by build: without it the navigator, payment request factory, add-card flow and
     * Adyen provider cannot be created.
     */
    public WalletComponentBuilder setWalletModule(WalletModule walletModuleParam) {
      this.walletModule = Preconditions.checkNotNull(walletModuleParam);
      return this;
    }
  }

  /**
   * One instance exists per WalletBalanceFragment injection, so its DoubleCheck-wrapped presenter
   * is created once for that fragment and not shared with other fragments.
   */
  public final class WalletBalanceSubcomponentImpl implements WalletBalanceSubcomponent {
    public Provider<WalletBalanceFragment> walletBalanceFragmentProvider;

    public Provider<WalletBalancePresenter> walletBalancePresenterProvider;

    public WalletBalanceSubcomponentImpl(WalletBalanceFragment walletBalanceFragmentParam) {

      initialize(walletBalanceFragmentParam);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final WalletBalanceFragment walletBalanceFragmentParam) {
      // Wraps the already-checked fragment so it can be passed to the presenter factory like any
      // other dependency.
      this.walletBalanceFragmentProvider = InstanceFactory.create(walletBalanceFragmentParam);
      // The presenter receives the fragment plus five app-component adapters; DoubleCheck means
      // those adapters are read only on the presenter's first get.
      this.walletBalancePresenterProvider = DoubleCheck.provider(WalletBalancePresenterFactory.create(walletBalanceFragmentProvider, walletBalanceUseCaseProvider, cardsListUseCaseProvider, topUpAnalyticsProvider, feedManagerProvider, dispatchersProvider));
    }

    @Override
    public void inject(WalletBalanceFragment walletBalanceFragment) {
      injectWalletBalance(walletBalanceFragment);
    }

    /**
     * The presenter is scoped, but the tracker is fetched from the app component on every
     * injection. A null from getAuthRepository throws NullPointerException after the presenter and
     * factory are already set.
     */
    @SuppressWarnings("unchecked")
    public final WalletBalanceFragment injectWalletBalance(WalletBalanceFragment instance) {
      WalletBalanceFragmentMembersInjector.injectPresenter(instance, walletBalancePresenterProvider.get());
      WalletBalanceFragmentMembersInjector.injectViewModelFactory(instance, walletNavigatorProvider.get());
      WalletBalanceFragmentMembersInjector.injectTracker(instance, Preconditions.checkNotNull(appComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  /**
   * Builds the top-up chain: a wallet fetcher over the payment API and a last-used-card use case
   * feed the presenter. All three are cached for the life of this subcomponent.
   */
  public final class TopUpSubcomponentImpl implements TopUpSubcomponent {
    public Provider<TopUpFragment> topUpFragmentProvider;

    public Provider<WalletFetcher> walletFetcherProvider;

    public Provider<LastUsedCardUseCase> lastUsedCardUseCaseProvider;

    public Provider<TopUpPresenter> topUpPresenterProvider;

    public TopUpSubcomponentImpl(TopUpFragment topUpFragmentParam) {

      initialize(topUpFragmentParam);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final TopUpFragment topUpFragmentParam) {
      this.topUpFragmentProvider = InstanceFactory.create(topUpFragmentParam);
      // Wraps the payment API adapter, so a presenter built in this subcomponent gets one fetcher
      // even if the factory asks for it more than once.
      this.walletFetcherProvider = DoubleCheck.provider(WalletFetcherFactory.create(paymentApiProvider));
      this.lastUsedCardUseCaseProvider = DoubleCheck.provider(LastUsedCardUseCaseFactory.create(cardsListUseCaseProvider, lastUsedCardRepositoryProvider));
      // Needs both providers assigned just above, since they are passed in rather than looked up
      // later; moving this line earlier would hand the factory null providers.
      this.topUpPresenterProvider = DoubleCheck.provider(TopUpPresenterFactory.create(topUpFragmentProvider, walletFetcherProvider, lastUsedCardUseCaseProvider, walletBalanceUseCaseProvider, topUpAnalyticsProvider, feedManagerProvider, dispatchersProvider));
    }

    @Override
    public void inject(TopUpFragment topUpFragment) {
      injectTopUp(topUpFragment);
    }

    /**
     * Two fields are set: a presenter unique to this subcomponent and the navigator shared across
     * the whole activity.
     */
    public final TopUpFragment injectTopUp(TopUpFragment instance) {
      TopUpFragmentMembersInjector.injectPresenter(instance, topUpPresenterProvider.get());
      TopUpFragmentMembersInjector.injectViewModelFactory(instance, walletNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Builds the payment stage of top-up: one use case to perform the top-up and one for 3-D Secure
   * verification, both over the payment API and wallet balance use case, plus a presenter that
   * combines them.
   */
  public final class ToppingUpSubcomponentImpl implements ToppingUpSubcomponent {
    public Provider<ToppingUpFragment> toppingUpFragmentProvider;

    public Provider<TopUpUseCase> topUpUseCaseProvider;

    public Provider<ThreeDsVerifyUseCase> threeDsVerifyUseCaseProvider;

    public Provider<ToppingUpPresenter> toppingUpPresenterProvider;

    public ToppingUpSubcomponentImpl(ToppingUpFragment toppingUpFragmentParam) {

      initialize(toppingUpFragmentParam);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ToppingUpFragment toppingUpFragmentParam) {
      this.toppingUpFragmentProvider = InstanceFactory.create(toppingUpFragmentParam);
      this.topUpUseCaseProvider = DoubleCheck.provider(TopUpUseCaseFactory.create(paymentApiProvider, walletBalanceUseCaseProvider));
      this.threeDsVerifyUseCaseProvider = DoubleCheck.provider(ThreeDsVerifyUseCaseFactory.create(paymentApiProvider, walletBalanceUseCaseProvider));
      // Must run after the two use-case providers above, which it receives directly; the presenter
      // takes the analytics and dispatcher adapters from the enclosing component.
      this.toppingUpPresenterProvider = DoubleCheck.provider(ToppingUpPresenterFactory.create(toppingUpFragmentProvider, topUpUseCaseProvider, threeDsVerifyUseCaseProvider, topUpAnalyticsProvider, dispatchersProvider));
    }

    @Override
    public void inject(ToppingUpFragment toppingUpFragment) {
      injectToppingUp(toppingUpFragment);
    }

    /**
     * The tracker comes from the activity-level appResourcesProvider, so it is shared with other
     * ToppingUpFragment injections in the same activity.
     */
    public final ToppingUpFragment injectToppingUp(ToppingUpFragment instance) {
      ToppingUpFragmentMembersInjector.injectPresenter(instance, toppingUpPresenterProvider.get());
      ToppingUpFragmentMembersInjector.injectViewModelFactory(instance, walletNavigatorProvider.get());
      ToppingUpFragmentMembersInjector.injectTracker(instance, appResourcesProvider.get());
      return instance;
    }
  }

  /**
   * Builds a card form presenter from the fragment, a validator and the top-up analytics adapter,
   * each cached for this subcomponent.
   */
  public final class AddNewCardSubcomponentImpl implements AddNewCardSubcomponent {
    public Provider<AddNewCardFragment> addCardFragmentProvider;

    public Provider<CardValidator> cardValidatorProvider;

    public Provider<CardFormPresenter> cardFormPresenterProvider;

    public AddNewCardSubcomponentImpl(AddNewCardFragment addCardFragmentParam) {

      initialize(addCardFragmentParam);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final AddNewCardFragment addCardFragmentParam) {
      this.addCardFragmentProvider = InstanceFactory.create(addCardFragmentParam);
      // The validator factory takes no dependencies; DoubleCheck still gives this subcomponent a
      // single validator instance.
      this.cardValidatorProvider = DoubleCheck.provider(CardValidatorFactory.getInstance());
      this.cardFormPresenterProvider = DoubleCheck.provider(AddCardPresenterFactory.create(addCardFragmentProvider, cardValidatorProvider, topUpAnalyticsProvider));
    }

    @Override
    public void inject(AddNewCardFragment addNewCardFragment) {
      injectAddNewCard(addNewCardFragment);
    }

    /**
     * The view model factory field is set first, then the presenter. The navigator slot gets a new
     * PaymentIconMapper built with no arguments, so it is not shared between injections.
     */
    public final AddNewCardFragment injectAddNewCard(AddNewCardFragment instance) {
      AddNewCardFragmentMembersInjector.injectViewModelFactory(instance, walletNavigatorProvider.get());
      AddNewCardFragmentMembersInjector.injectPresenter(instance, cardFormPresenterProvider.get());
      AddNewCardFragmentMembersInjector.injectNavigator(instance, new PaymentIconMapper());
      return instance;
    }
  }

  /**
   * Has the deepest chain of the subcomponents: payment updates, card adding, tracking and card
   * verification all meet in a single presenter. The inner trackers and the card-list updater are
   * plain factories, while the interactors, verify use case and presenter are cached.
   */
  public final class CardVerificationSubcomponentImpl implements CardVerificationSubcomponent {
    public Provider<CardVerificationFragment> verificationFragmentProvider;

    public Provider<UpdateUserPaymentInteractor> updateUserPaymentInteractorProvider;

    public Provider<AddCardInteractor> addCardInteractorProvider;

    public Provider<AppboyUserTracker> appboyUserTrackerProvider;

    public Provider<UpdateBrazeUserCardsUseCase> updateBrazeUserCardsUseCaseProvider;

    public Provider<VerifyCardUseCase> verifyCardUseCaseProvider;

    public Provider<UpdateCardsListUseCase> updateCardsListUseCaseProvider;

    public Provider<CardVerificationPresenter> cardVerificationPresenterProvider;

    public CardVerificationSubcomponentImpl(CardVerificationFragment cardVerificationFragmentParam) {

      initialize(cardVerificationFragmentParam);
    }

    /**
     * Assignment order follows dependencies: updateUserPaymentInteractorProvider feeds
     * addCardInteractorProvider and verifyCardUseCaseProvider, and the tracker chain feeds
     * verifyCardUseCaseProvider. All of them must exist before the final presenter factory.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final CardVerificationFragment cardVerificationFragmentParam) {
      this.verificationFragmentProvider = InstanceFactory.create(cardVerificationFragmentParam);
      // Combines three app-component adapters; caching matters because two consumers below, the
      // add-card interactor and the verify use case, both receive this provider.
      this.updateUserPaymentInteractorProvider = DoubleCheck.provider(UpdateUserPaymentInteractorFactory.create(apiServiceProvider, userManagerProvider, lastUsedCardRepositoryProvider));
      // Pulls the activity-level add-card flow and Adyen provider, so it shares those cached
      // objects with any other card verification in the same activity.
      this.addCardInteractorProvider = DoubleCheck.provider(AddCardInteractorFactory.create(updateUserPaymentInteractorProvider, addCardFlowProvider, adyenPaymentProviderProvider, updateBrazeUserAttributesInteractorProvider, dispatchersProvider));
      // Not wrapped in DoubleCheck, so nothing here caches the tracker; each get on this provider
      // goes back to AppboyUserTrackerFactory with the app-component adapters.
      this.appboyUserTrackerProvider = AppboyUserTrackerFactory.create(appboyProvider, applicationConfigProvider);
      // Also not wrapped; the cached verify use case below asks for it when it is first built.
      this.updateBrazeUserCardsUseCaseProvider = UpdateBrazeUserCardsUseCaseFactory.create(cardsListUseCaseProvider, appboyUserTrackerProvider);
      this.verifyCardUseCaseProvider = DoubleCheck.provider(VerifyCardUseCaseFactory.create(updateUserPaymentInteractorProvider, addCardFlowProvider, updateBrazeUserCardsUseCaseProvider, dispatchersProvider));
      // Not wrapped either; the presenter below is cached, so in practice it requests this use
      // case when the presenter is first built.
      this.updateCardsListUseCaseProvider = UpdateCardsListUseCaseFactory.create(paymentApiProvider, proposalCacheProvider);
      // Final assembly point: the fragment, both cached card flows, the tracker group, the
      // card-list updater, analytics and dispatchers all go into one presenter per subcomponent.
      this.cardVerificationPresenterProvider = DoubleCheck.provider(CardVerificationFactory.create(verificationFragmentProvider, addCardInteractorProvider, verifyCardUseCaseProvider, trackerGroupProvider, updateCardsListUseCaseProvider, topUpAnalyticsProvider, dispatchersProvider));
    }

    @Override
    public void inject(CardVerificationFragment cardVerificationFragment) {
      injectCardVerification(cardVerificationFragment);
    }

    /**
     * Sets the presenter built for this subcomponent and the activity-wide navigator.
     */
    public final CardVerificationFragment injectCardVerification(CardVerificationFragment instance) {
      CardVerificationFragmentMembersInjector.injectPresenter(instance, cardVerificationPresenterProvider.get());
      CardVerificationFragmentMembersInjector.injectViewModelFactory(instance, walletNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Built for CardListFragment via the CardListSubcomponentFactory entry in the fragment map,
   * although it implements PaymentSubcomponent.
   */
  public final class CardListSubcomponentImpl implements PaymentSubcomponent {
    public Provider<CardListFragment> cardListFragmentProvider;

    public Provider<CardListPresenter> cardListPresenterProvider;

    public CardListSubcomponentImpl(CardListFragment cardListFragmentParam) {

      initialize(cardListFragmentParam);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final CardListFragment cardListFragmentParam) {
      this.cardListFragmentProvider = InstanceFactory.create(cardListFragmentParam);
      // The presenter depends only on the fragment, the card list use case and dispatchers, and is
      // cached for this subcomponent.
      this.cardListPresenterProvider = DoubleCheck.provider(CardListPresenterFactory.create(cardListFragmentProvider, cardsListUseCaseProvider, dispatchersProvider));
    }

    @Override
    public void inject(CardListFragment cardListFragment) {
      injectCardList(cardListFragment);
    }

    @SuppressWarnings("unchecked")
    public final CardListFragment injectCardList(CardListFragment instance) {
      // Here the activity-wide navigator goes into injectNavigator, not into a view model factory
      // field as in the other wallet fragments.
      CardListFragmentMembersInjector.injectPresenter(instance, cardListPresenterProvider.get());
      CardListFragmentMembersInjector.injectNavigator(instance, walletNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Holds no providers and keeps no state; the constructor accepts the fragment but does nothing
   * with it.
   */
  public final class CardInfoSubcomponentImpl implements CardInfoSubcomponent {
    public CardInfoSubcomponentImpl(CardInfoFragment cardInfoFragmentParam) {

    }

    @Override
    public void inject(CardInfoFragment cardInfoFragment) {
      injectCardInfo(cardInfoFragment);
    }

    public final CardInfoFragment injectCardInfo(CardInfoFragment instance) {
      // The only member set is the navigator slot, filled with a new PaymentIconMapper on every
      // injection.
      CardInfoFragmentMembersInjector.injectNavigator(instance, new PaymentIconMapper());
      return instance;
    }
  }
}
