/*
 * Wires NowAddCardActivity and seven wallet fragments to the objects they need.
 * WalletComponentBuilder takes an AddCardModule, an ActivityModule and an AppComponent, and
 * build() runs the constructor, whose initialize call fills every provider field in a set order.
 * Injecting the activity binds it to a translation source and gives it a
 * DispatchingAndroidInjector. That injector's map sends each fragment class to a builder, and the
 * builder creates one inner subcomponent per fragment. The subcomponent builds the fragment's
 * presenter and use cases and sets them through the matching MembersInjector helper. Providers
 * wrapped in DoubleCheck hold one instance per owner, either this component or one subcomponent,
 * while the adapter classes at the bottom fetch from AppComponent on each get().
 */
package app.wallet.di;

import android.content.Context;

import app.bootstrap.config.ApplicationConfig;
import app.resources.ThemeBinder;
import app.engagement.AppboyUserTracker;
import app.wallet.di.AppboyUserTrackerFactory;
import k.h.d.t.repository.LastUsedCardRepository;
import app.feed.FeedManager;
import payment.api.PaymentApi;
import payment.repository.ProposalCache;
import payment.usecases.CardsListUseCase;
import payment.usecases.WalletBalanceUseCase;
import app.pricing.PaymentIconMapper;
import app.cache.inject.AuthRepository;
import app.cache.inject.UserManager;
import app.network.api.ApiService;
import app.di.component.AppComponent;
import app.di.modules.ActivityModule;
import app.wallet.di.ActivityModuleFactory;
import payment.addcard.PaymentRequestFactory;
import payment.addcard.AddCardFlow;
import app.discover.model.AdyenPaymentProvider;
import app.analytics.adjust.TrackerGroup;
import app.domain.tracking.UpdateBrazeUserAttributesInteractor;
import app.domain.tracking.UpdateBrazeUserCardsUseCase;
import app.wallet.di.UpdateBrazeUserCardsUseCaseFactory;
import app.payment.adyen.AddCardInteractor;
import app.payment.adyen.UpdateUserPaymentInteractor;
import app.payment.adyen.VerifyCardUseCase;
import app.payment.cardlist.CardListFragment;
import app.payment.cardlist.CardListFragmentMembersInjector;
import app.payment.cardlist.CardListPresenter;
import app.injection.wallet.NowAddCardActivityMembersInjector;
import app.injection.wallet.WalletNavigator;
import app.injection.wallet.addcard.AddNewCardFragmentMembersInjector;
import app.injection.wallet.balance.WalletBalanceFragmentMembersInjector;
import app.injection.wallet.cardinfo.CardInfoFragmentMembersInjector;
import app.injection.wallet.topup.TopUpFragmentMembersInjector;
import app.injection.wallet.topupping.ToppingUpFragmentMembersInjector;
import app.injection.wallet.verification.CardVerificationFragmentMembersInjector;
import app.injection.wallet.verification.CardVerificationPresenter;
import app.translations.cache.TranslationSource;
import app.android.AppResources;
import app.coroutines.DispatcherProvider;
import app.topup.tracking.TopUpAnalytics;
import wallet.balance.WalletBalancePresenter;
import app.card.form.CardFormPresenter;
import app.card.form.CardValidator;
import app.wallet.topup.TopUpPresenter;
import app.wallet.topup.ToppingUpPresenter;
import app.wallet.usecase.LastUsedCardUseCase;
import app.wallet.usecase.ThreeDsVerifyUseCase;
import app.wallet.usecase.TopUpUseCase;
import app.wallet.usecase.UpdateCardsListUseCase;
import app.wallet.usecase.WalletFetcher;
import com.appboy.Appboy;
import com.calvator.now.app.presentation.screens.wallet.NowAddCardActivity;
import com.calvator.now.app.presentation.screens.wallet.addCard.AddNewCardFragment;
import com.calvator.now.app.presentation.screens.wallet.addCardVerification.CardVerificationFragment;
import com.calvator.now.app.presentation.screens.wallet.balance.WalletBalanceFragment;
import com.calvator.now.app.presentation.screens.wallet.cardInfo.CardInfoFragment;
import com.calvator.now.app.presentation.screens.wallet.topup.TopUpFragment;
import com.calvator.now.app.presentation.screens.wallet.topupping.ToppingUpFragment;
import com.calvator.sdk.auth.AuthStateStorage;
import com.calvator.sdk.auth.Configuration;
import dagger.android.DispatchingAndroidInjector;
import java.util.Collections;
import java.util.Map;

/**
 * Injects {@link NowAddCardActivity} and builds the subcomponents of its wallet fragments.
 */
public final class DaggerWalletComponent implements AddCardActivityInjector {
    // base component, can be used to access any exposed thing.
    private final AppComponent appComponent;

    /**
     * The seven builder providers that start here are assigned first in initialize and become the
     * values of the map in injectorFactories. None of them is memoized. Every get() makes a new
     * builder object, and each create() on that builder makes a new subcomponent, so two injected
     * fragments never share a subcomponent or its cached presenter.
     */
    private javax.inject.Provider<WalletBalanceSubcomponent.Builder> walletBalanceInjectorFactory;

    private javax.inject.Provider<TopUpSubcomponent.Builder> topUpInjectorFactory;

    private javax.inject.Provider<ToppingUpSubcomponent.Builder> toppingUpInjectorFactory;

    private javax.inject.Provider<AddNewCardSubcomponent.Builder> addNewCardInjectorFactory;

    private javax.inject.Provider<CardVerificationSubcomponent.Builder> cardVerificationInjectorFactory;

    private javax.inject.Provider<PaymentSubcomponent.Builder> cardListInjectorFactory;

    private javax.inject.Provider<CardInfoSubcomponent.Builder> cardInfoInjectorFactory;

    /**
     * The providers from here down feed the subcomponents. Five are wrapped in DoubleCheck inside
     * initialize: walletNavigatorProvider, appResourcesProvider, paymentRequestFactoryProvider,
     * addCardFlowProvider and adyenPaymentProviderProvider. Every subcomponent built by this
     * component therefore gets the same instance of each. All the rest are adapters that ask
     * appComponent on each get().
     */
    private javax.inject.Provider<Context> contextProvider;

    private javax.inject.Provider<AppResources> appResourcesProvider;

    /**
     * Holds the Configuration returned by appComponent.getAuthConfiguration(); the only reader in
     * this class is the factory behind paymentRequestFactoryProvider.
     */
    private javax.inject.Provider<Configuration> configProvider;

    private javax.inject.Provider<ApiService> apiServiceProvider;

    private javax.inject.Provider<UserManager> userManagerProvider;

    /**
     * Read by four factories: WalletFetcherFactory in the TopUp subcomponent, TopUpUseCaseFactory
     * and ThreeDsVerifyUseCaseFactory in ToppingUp, and UpdateCardsListUseCaseFactory in
     * CardVerification.
     */
    private javax.inject.Provider<PaymentApi> paymentApiProvider;

    private javax.inject.Provider<AdyenPaymentProvider> adyenPaymentProviderProvider;

    /**
     * Read by every subcomponent except CardInfoMembersInjector. Five fragments receive it through
     * injectViewModelFactory and CardListFragment receives it through injectNavigator, all getting
     * the one memoized instance.
     */
    private javax.inject.Provider<WalletNavigator> walletNavigatorProvider;

    private javax.inject.Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider;

    private javax.inject.Provider<CardsListUseCase> cardsListUseCaseProvider;

    private javax.inject.Provider<TopUpAnalytics> topUpAnalyticsProvider;

    private javax.inject.Provider<FeedManager> feedManagerProvider;

    /**
     * Reaches seven consumers: the WalletBalance, TopUp, ToppingUp, CardVerification and CardList
     * presenters, plus AddCardInteractor and VerifyCardUseCase.
     */
    private javax.inject.Provider<DispatcherProvider> dispatchersProvider;

    private javax.inject.Provider<LastUsedCardRepository> lastUsedCardRepositoryProvider;

    private javax.inject.Provider<PaymentRequestFactory> paymentRequestFactoryProvider;

    private javax.inject.Provider<AuthStateStorage> authStateStorageProvider;

    /**
     * Memoized for the whole component, so AddCardInteractor, VerifyCardUseCase and
     * adyenPaymentProviderProvider all receive the same AddCardFlow object whenever they call
     * get().
     */
    private javax.inject.Provider<AddCardFlow> addCardFlowProvider;

    private javax.inject.Provider<UpdateBrazeUserAttributesInteractor> updateBrazeUserAttributesInteractorProvider;

    private javax.inject.Provider<ProposalCache> proposalCacheProvider;

    private javax.inject.Provider<Appboy> appboyProvider;

    private javax.inject.Provider<TrackerGroup> trackerGroupProvider;

    private javax.inject.Provider<ApplicationConfig> applicationConfigProvider;

    /**
     * Only WalletComponentBuilder.build() calls this, and only after checking that all three
     * arguments have been set.
     */
    private DaggerWalletComponent(AddCardModule addCardModule,
                                              ActivityModule activityModule,
                                              AppComponent appComponent) {


        // The field is kept for use after construction: the WalletBalance injector and
        // injectNowAddCardActivity call appComponent getters on every injection, while initialize
        // works from its own parameter.
        this.appComponent = appComponent;
        initialize(addCardModule, activityModule, appComponent);

    }

    /**
     * Callers must set all three inputs on the returned builder before build(), or build() throws.
     */
    public static WalletComponentBuilder builder() {
        return new WalletComponentBuilder();
    }

    /**
     * Subcomponent for one WalletBalanceFragment, created by WalletBalanceMembersInjectorFactory.
     * As a non-static inner class it reads the outer component's provider fields directly.
     */
    private final class WalletBalanceMembersInjector implements WalletBalanceSubcomponent {

        private  final javax.inject.Provider<WalletBalancePresenter> walletBalancePresenterProvider;
        private javax.inject.Provider<WalletBalanceFragment> fragmentProvider;

        private WalletBalanceMembersInjector(WalletBalanceFragment fragment) {

            // initialize must run first because it sets fragmentProvider. The presenter factory
            // below receives that field's value at the moment of the call, so reversing the two
            // lines would pass null.
            initialize(fragment);
            // DoubleCheck makes the presenter a single object per subcomponent. The first get()
            // builds it, and later get() calls on this subcomponent return that same object.
            walletBalancePresenterProvider = dagger.internal.DoubleCheck.provider(WalletBalancePresenterFactory.create(fragmentProvider,
                    walletBalanceUseCaseProvider,
                    cardsListUseCaseProvider,
                    topUpAnalyticsProvider,
                    feedManagerProvider,
                    dispatchersProvider));

        }

        private void initialize(final WalletBalanceFragment fragment) {
            // InstanceFactory wraps the fragment given to create(), and every get() returns that
            // exact object. A null fragment would also be rejected here, though the builder has
            // already checked for it.
            this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);

        }

        @Override
        public void inject(WalletBalanceFragment fragment) {
            // The fragment returned by injectFragment is discarded. The presenter was bound to the
            // fragment passed to create(); when the dispatching injector drives this call, both
            // are the same object.
            injectFragment(fragment);
        }

        private WalletBalanceFragment injectFragment(WalletBalanceFragment fragment) {


            // The presenter is fetched first. A second inject on this same subcomponent receives
            // the presenter cached by DoubleCheck, not a new one.
            WalletBalanceFragmentMembersInjector.injectPresenter(fragment, walletBalancePresenterProvider.get());
            WalletBalanceFragmentMembersInjector.injectViewModelFactory(fragment, walletNavigatorProvider.get());

            // The tracker is fetched from appComponent on every injection rather than held in a
            // field.
            final AuthRepository authRepository = appComponent.getAuthRepository();
            // A null from getAuthRepository() throws NullPointerException with this message before
            // injectTracker runs. The fragment is then left with its presenter and view-model
            // factory set but no tracker.
            dagger.internal.Preconditions.checkNotNull(authRepository, "Cannot return null from a non-@Nullable component method");
            WalletBalanceFragmentMembersInjector.injectTracker(fragment, authRepository);

            return fragment;
        }
    }

    /**
     * Builder handed out by walletBalanceInjectorFactory; each create call returns a fresh
     * subcomponent.
     */
    private final class WalletBalanceMembersInjectorFactory
            implements WalletBalanceSubcomponent.Builder {
        @Override
        public WalletBalanceSubcomponent create(WalletBalanceFragment fragment) {
            // Rejects a null fragment with NullPointerException before any subcomponent state is
            // built; the same check opens every builder in this class.
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new WalletBalanceMembersInjector(fragment);
        }
    }


    /**
     * Builder handed out by topUpInjectorFactory; it makes one TopUpMembersInjector per create
     * call.
     */
    private final class TopUpMembersInjectorFactory implements TopUpSubcomponent.Builder {

        @Override
        public TopUpSubcomponent create(TopUpFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new TopUpMembersInjector(fragment);
        }
    }

    /**
     * Subcomponent for one TopUpFragment. Its WalletFetcher, LastUsedCardUseCase and presenter are
     * each memoized by DoubleCheck for the life of this subcomponent only.
     */
    private final class TopUpMembersInjector implements TopUpSubcomponent{
        private  javax.inject.Provider<TopUpFragment> fragmentProvider;
        private javax.inject.Provider<WalletFetcher> walletFetcherProvider;
        private javax.inject.Provider<LastUsedCardUseCase>lastUsedCardUseCaseProvider;
        private javax.inject.Provider<TopUpPresenter> topUpPresenterProvider;

        private TopUpMembersInjector(TopUpFragment fragment) {
            // initialize must come before the presenter line. It assigns fragmentProvider,
            // walletFetcherProvider and lastUsedCardUseCaseProvider, and the presenter factory
            // takes all three.
            initialize(fragment);

            // The presenter combines the three per-fragment providers with four outer ones:
            // walletBalanceUseCaseProvider, topUpAnalyticsProvider, feedManagerProvider and
            // dispatchersProvider.
            this.topUpPresenterProvider = dagger.internal.DoubleCheck.provider(TopUpPresenterFactory.create(
                    fragmentProvider,
                    walletFetcherProvider,
                    lastUsedCardUseCaseProvider,
                    walletBalanceUseCaseProvider,
                    topUpAnalyticsProvider,
                    feedManagerProvider,
                    dispatchersProvider
            ));

        }


        private void initialize(final TopUpFragment fragment) {
            this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);

            // WalletFetcher depends only on the outer paymentApiProvider. Because it is memoized
            // here, one fetcher serves this fragment's presenter for the subcomponent's lifetime.
            this.walletFetcherProvider =  dagger.internal.DoubleCheck.provider(WalletFetcherFactory.create(paymentApiProvider));

            // This reuses the outer cardsListUseCaseProvider, which holds the CardsListUseCase, and
            // lastUsedCardRepositoryProvider, which holds the LastUsedCardRepository.
            this.lastUsedCardUseCaseProvider =  dagger.internal.DoubleCheck.provider(LastUsedCardUseCaseFactory.create(cardsListUseCaseProvider, lastUsedCardRepositoryProvider));


        }

        @Override
        public void inject(TopUpFragment fragment) {
            injectFragment(fragment);
        }

        private TopUpFragment injectFragment(TopUpFragment fragment) {

            // The presenter is set first, then the shared navigator as view-model factory. Unlike
            // WalletBalance and ToppingUp, no tracker is injected.
            TopUpFragmentMembersInjector.injectPresenter(fragment, topUpPresenterProvider.get());
            TopUpFragmentMembersInjector.injectViewModelFactory(fragment, walletNavigatorProvider.get());
            return fragment;
        }
    }

    /**
     * Builder handed out by toppingUpInjectorFactory; a null fragment is refused before
     * construction.
     */
    private final class ToppingUpMembersInjectorFactory implements ToppingUpSubcomponent.Builder {

        @Override
        public ToppingUpSubcomponent create(ToppingUpFragment fragment) {

            dagger.internal.Preconditions.checkNotNull(fragment);
            return new ToppingUpMembersInjector(fragment);
        }
    }

    /**
     * Subcomponent for one ToppingUpFragment. Its two use cases and its presenter are built per
     * subcomponent from the outer paymentApiProvider and walletBalanceUseCaseProvider.
     */
    private final class ToppingUpMembersInjector implements ToppingUpSubcomponent{

        private  javax.inject.Provider<ToppingUpFragment> fragmentProvider;

        private  javax.inject.Provider<TopUpUseCase> topUpUseCaseProvider;

        private  javax.inject.Provider<ThreeDsVerifyUseCase> threeDsVerifyUseCaseProvider;

        private  javax.inject.Provider<ToppingUpPresenter> toppingUpPresenterProvider;

        public ToppingUpMembersInjector(ToppingUpFragment fragment) {

            // initialize assigns fragmentProvider and both use-case providers, which the presenter
            // factory below needs. Calling it afterwards would hand that factory null fields.
            initialize(fragment);
            // The presenter takes the two per-subcomponent use cases plus the outer
            // topUpAnalyticsProvider and dispatchersProvider; feedManagerProvider is not part of
            // it.
            this.toppingUpPresenterProvider = dagger.internal.DoubleCheck.provider(ToppingUpPresenterFactory.create(fragmentProvider,
                    topUpUseCaseProvider,
                    threeDsVerifyUseCaseProvider,
                    topUpAnalyticsProvider,
                    dispatchersProvider));
        }


        private void initialize(final ToppingUpFragment fragment) {

            fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            // Both use cases are built from the same paymentApiProvider and walletBalanceUseCaseProvider; only the
            // factory differs.
            topUpUseCaseProvider = dagger.internal.DoubleCheck.provider(TopUpUseCaseFactory.create(paymentApiProvider, walletBalanceUseCaseProvider));
            // Each use case has its own DoubleCheck wrapper. TopUpUseCase and ThreeDsVerifyUseCase
            // are therefore two separate cached objects, one of each per subcomponent.
            threeDsVerifyUseCaseProvider = dagger.internal.DoubleCheck.provider(ThreeDsVerifyUseCaseFactory.create(paymentApiProvider, walletBalanceUseCaseProvider));

        }

        @Override
        public void inject(ToppingUpFragment fragment) {
            injectFragment(fragment);
        }
        private ToppingUpFragment injectFragment(ToppingUpFragment fragment) {

            // The presenter built on the first get() stays cached in this subcomponent; the
            // view-model factory is the component-wide navigator.
            ToppingUpFragmentMembersInjector.injectPresenter(fragment, toppingUpPresenterProvider.get());
            ToppingUpFragmentMembersInjector.injectViewModelFactory(fragment, walletNavigatorProvider.get());
            // The tracker slot receives the AppResources held by appResourcesProvider, which comes from
            // ActivityModule.
            ToppingUpFragmentMembersInjector.injectTracker(fragment, appResourcesProvider.get());

            return fragment;
        }
    }

    /**
     * Builder handed out by addNewCardInjectorFactory; one AddNewCardMembersInjector per create
     * call.
     */
    private final class AddNewCardMembersInjectorFactory implements AddNewCardSubcomponent.Builder {

        @Override
        public AddNewCardSubcomponent create(AddNewCardFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new AddNewCardMembersInjector(fragment);
        }
    }

    /**
     * Subcomponent for one AddNewCardFragment. It builds a CardValidator and a CardFormPresenter
     * and memoizes both here.
     */
    private final class AddNewCardMembersInjector implements AddNewCardSubcomponent{

        private javax.inject.Provider<AddNewCardFragment> fragmentProvider;

        private  javax.inject.Provider<CardValidator> cardValidatorProvider;

        private javax.inject.Provider<CardFormPresenter> cardFormPresenterProvider;

        public AddNewCardMembersInjector(AddNewCardFragment fragment) {
            // Unlike the WalletBalance, TopUp and ToppingUp injectors, this one builds everything,
            // presenter included, inside initialize, so the constructor only delegates.
            initialize(fragment);
        }

        private void initialize(final AddNewCardFragment fragment) {
            fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            // CardValidatorFactory.getInstance() takes no inputs. Wrapping it in DoubleCheck gives
            // this subcomponent one cached CardValidator, fetched on first use.
            cardValidatorProvider = dagger.internal.DoubleCheck.provider(CardValidatorFactory.getInstance());
            // cardValidatorProvider must be assigned on the line above. The presenter combines it
            // with the fragment and the outer topUpAnalyticsProvider.
            cardFormPresenterProvider =
                    dagger.internal.DoubleCheck.provider(AddCardPresenterFactory.create(fragmentProvider, cardValidatorProvider, topUpAnalyticsProvider));
        }



        @Override
        public void inject(AddNewCardFragment fragment) {
            injectFragment(fragment);
        }
        private AddNewCardFragment injectFragment(AddNewCardFragment fragment) {
           // Here the view-model factory is set before the presenter, the reverse of the other
           // fragments. The presenter is built on the get() below if nothing has asked for it
           // earlier.
           AddNewCardFragmentMembersInjector.injectViewModelFactory(fragment, walletNavigatorProvider.get());
           AddNewCardFragmentMembersInjector.injectPresenter(fragment, cardFormPresenterProvider.get());
           // PaymentIconMapper is constructed directly rather than taken from a provider, so each
           // inject call sets a new instance.
           AddNewCardFragmentMembersInjector.injectNavigator(fragment, new PaymentIconMapper());

            return fragment;
        }
    }

    /**
     * Builder handed out by cardVerificationInjectorFactory; one CardVerificationMembersInjector
     * per create call.
     */
    private final class CardVerificationMembersInjectorFactory
            implements CardVerificationSubcomponent.Builder {

        @Override
        public CardVerificationSubcomponent create(CardVerificationFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new CardVerificationMembersInjector(fragment);
        }
    }

    /**
     * Subcomponent for one CardVerificationFragment, with the longest chain in this component.
     * Seven providers feed its presenter: four are built in this initialize and three come from
     * the outer component.
     */
    private final class CardVerificationMembersInjector implements CardVerificationSubcomponent{

        private javax.inject.Provider<CardVerificationFragment> fragmentProvider;

        private javax.inject.Provider<UpdateUserPaymentInteractor> updateUserPaymentInteractorProvider;

        private javax.inject.Provider<AddCardInteractor> addCardInteractorProvider;

        private javax.inject.Provider<UpdateBrazeUserCardsUseCase> updateBrazeUserCardsUseCaseProvider;

        private javax.inject.Provider<AppboyUserTracker> appboyUserTrackerProvider;

        private javax.inject.Provider<VerifyCardUseCase> verifyCardUseCaseProvider;

        private javax.inject.Provider<UpdateCardsListUseCase> updateCardsListUseCaseProvider;

        private javax.inject.Provider<CardVerificationPresenter> cardVerificationPresenterProvider;

        public CardVerificationMembersInjector(CardVerificationFragment fragment) {
            // Everything is assigned in initialize, so the constructor only delegates.
            initialize(fragment);
        }

        private void initialize(final CardVerificationFragment fragment) {
            this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);

            // Assigned first because both addCardInteractorProvider and verifyCardUseCaseProvider
            // take it. Being memoized, it gives both of them the same interactor.
            this.updateUserPaymentInteractorProvider = dagger.internal.DoubleCheck.provider(UpdateUserPaymentInteractorFactory.create(apiServiceProvider,
                    userManagerProvider,
                    lastUsedCardRepositoryProvider));

            // AddCardInteractor combines the interactor above with four outer providers:
            // addCardFlowProvider, adyenPaymentProviderProvider,
            // updateBrazeUserAttributesInteractorProvider and dispatchersProvider.
            this.addCardInteractorProvider =
                    dagger.internal.DoubleCheck.provider(AddCardInteractorFactory.create(updateUserPaymentInteractorProvider,
                    addCardFlowProvider,
                    adyenPaymentProviderProvider,
                    updateBrazeUserAttributesInteractorProvider,
                    dispatchersProvider));

            // This provider, updateBrazeUserCardsUseCaseProvider and
            // updateCardsListUseCaseProvider are kept exactly as their factories return them.
            // Their neighbours are passed through DoubleCheck.provider instead.
            this.appboyUserTrackerProvider =
                    AppboyUserTrackerFactory.create(appboyProvider, applicationConfigProvider);

            // Must follow appboyUserTrackerProvider, which it takes together with the outer
            // cardsListUseCaseProvider.
            this.updateBrazeUserCardsUseCaseProvider =
                    UpdateBrazeUserCardsUseCaseFactory.create(cardsListUseCaseProvider,
                            appboyUserTrackerProvider);

            // Placed after updateUserPaymentInteractorProvider and
            // updateBrazeUserCardsUseCaseProvider, the two per-subcomponent providers it needs. It
            // also takes the shared addCardFlowProvider and dispatchersProvider.
            this.verifyCardUseCaseProvider =
                    dagger.internal.DoubleCheck.provider(VerifyCardUseCaseFactory.create(
                            updateUserPaymentInteractorProvider,
                            addCardFlowProvider,
                            updateBrazeUserCardsUseCaseProvider,
                            dispatchersProvider));

            // Built only from the outer paymentApiProvider and proposalCacheProvider, with no
            // per-fragment input, yet a new provider is still made for each subcomponent.
            this.updateCardsListUseCaseProvider =
                    UpdateCardsListUseCaseFactory.create(
                            paymentApiProvider,
                            proposalCacheProvider);

            // The presenter draws on both the per-fragment chain above and the outer providers
            // trackerGroupProvider, topUpAnalyticsProvider and dispatchersProvider.
            this.cardVerificationPresenterProvider =
                    dagger.internal.DoubleCheck.provider(CardVerificationFactory.create(
                            fragmentProvider,
                            addCardInteractorProvider,
                            verifyCardUseCaseProvider,
                            trackerGroupProvider,
                            updateCardsListUseCaseProvider,
                            topUpAnalyticsProvider,
                            dispatchersProvider
                    ));


        }

        @Override
        public void inject(CardVerificationFragment fragment) {
            injectFragment(fragment);
        }

        private CardVerificationFragment injectFragment(CardVerificationFragment fragment) {

            // The presenter is set first, then the shared navigator as view-model factory; no
            // tracker is injected for this fragment.
            CardVerificationFragmentMembersInjector.injectPresenter(fragment, cardVerificationPresenterProvider.get());
            CardVerificationFragmentMembersInjector.injectViewModelFactory(fragment, walletNavigatorProvider.get());

            return fragment;
        }
    }


    /**
     * This builder serves CardListFragment through PaymentSubcomponent. It is registered under the
     * field cardListInjectorFactory.
     */
    private final class CardListMembersInjectorFactory implements PaymentSubcomponent.Builder {
        @Override
        public PaymentSubcomponent create(CardListFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new CardListMembersInjector(fragment);
        }
    }

    /**
     * This injects a CardListFragment. Its presenter is built from the fragment,
     * cardsListUseCaseProvider and dispatchersProvider.
     */
    private final class CardListMembersInjector implements PaymentSubcomponent{

        private javax.inject.Provider<CardListFragment> fragmentProvider;
        private javax.inject.Provider<CardListPresenter> presenterProvider;

        private CardListMembersInjector(CardListFragment fragment) {
            initialize(fragment);
        }

        private void initialize(final CardListFragment fragment) {

            this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            // The presenter is cached per subcomponent. cardsListUseCaseProvider and
            // dispatchersProvider are outer adapters that fetch from appComponent each time they
            // are asked.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(CardListPresenterFactory.create(fragmentProvider, cardsListUseCaseProvider, dispatchersProvider));


        }

        @Override
        public void inject(CardListFragment fragment) {
            injectFragment(fragment);
        }

        private CardListFragment injectFragment(CardListFragment fragment) {

            CardListFragmentMembersInjector.injectPresenter(fragment, presenterProvider.get());
            // CardListFragment receives the shared navigator through injectNavigator instead of
            // injectViewModelFactory.
            CardListFragmentMembersInjector.injectNavigator(fragment, walletNavigatorProvider.get());

            return fragment;
        }
    }

    /**
     * Builder handed out by cardInfoInjectorFactory; one CardInfoMembersInjector per create call.
     */
    private final class CardInfoMembersInjectorFactory
            implements CardInfoSubcomponent.Builder {

        @Override
        public CardInfoSubcomponent create(CardInfoFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new CardInfoMembersInjector(fragment);
        }
    }

    /**
     * Subcomponent for one CardInfoFragment. It holds no providers, and all of its work happens in
     * injectFragment.
     */
    private final class CardInfoMembersInjector implements CardInfoSubcomponent {
        public CardInfoMembersInjector(final CardInfoFragment fragment) {
        }

        @Override
        public void inject(CardInfoFragment fragment) {
            injectFragment(fragment);
        }

        private CardInfoFragment injectFragment(CardInfoFragment fragment) {

            // Sets a freshly constructed PaymentIconMapper through injectNavigator on each call.
            // Nothing else is injected and no outer provider is read.
            CardInfoFragmentMembersInjector.injectNavigator(fragment, new PaymentIconMapper());
            return fragment;
        }
    }

    /**
     * Assignment order is a rule here. Each create(...) call receives the current value of the
     * fields it is given, so a provider has to be assigned before any line that passes it on.
     * Moving paymentRequestFactoryProvider above authStateStorageProvider or configProvider, for example, would hand
     * null to that factory.
     */
    private void initialize(final AddCardModule addCardModule,
                                             final ActivityModule activityModule,
                                             final AppComponent appComponent) {
        // The seven builder providers go first because building them reads no other field. Each
        // returned builder is an inner class bound to this component, so the subcomponents reach
        // the later fields only when a fragment is injected, after initialize has finished.
        this.walletBalanceInjectorFactory = new javax.inject.Provider<WalletBalanceSubcomponent.Builder>() {
            @Override
            public WalletBalanceSubcomponent.Builder get() {
                return new WalletBalanceMembersInjectorFactory();
            }
        };
        this.topUpInjectorFactory = new javax.inject.Provider<TopUpSubcomponent.Builder>() {
            @Override
            public TopUpSubcomponent.Builder get() {
                return new TopUpMembersInjectorFactory();
            }
        };
        this.toppingUpInjectorFactory = new javax.inject.Provider<ToppingUpSubcomponent.Builder>() {
            @Override
            public ToppingUpSubcomponent.Builder get() {
                return new ToppingUpMembersInjectorFactory();
            }
        };
        this.addNewCardInjectorFactory =
                new javax.inject.Provider<AddNewCardSubcomponent.Builder>() {
                    @Override
                    public AddNewCardSubcomponent.Builder get() {
                        return new AddNewCardMembersInjectorFactory();
                    }
                };
        this.cardVerificationInjectorFactory =
                new javax.inject.Provider<CardVerificationSubcomponent.Builder>() {
                    @Override
                    public CardVerificationSubcomponent.Builder get() {
                        return new CardVerificationMembersInjectorFactory();
                    }
                };
        this.cardListInjectorFactory =
                new javax.inject.Provider<PaymentSubcomponent.Builder>() {
                    @Override
                    public PaymentSubcomponent.Builder get() {
                        return new CardListMembersInjectorFactory();
                    }
                };
        this.cardInfoInjectorFactory = new javax.inject.Provider<CardInfoSubcomponent.Builder>() {
            @Override
            public CardInfoSubcomponent.Builder get() {
                return new CardInfoMembersInjectorFactory();
            }
        };

        // Four providers come from AddCardModule: walletNavigatorProvider, paymentRequestFactoryProvider,
        // addCardFlowProvider and adyenPaymentProviderProvider. appResourcesProvider comes from
        // ActivityModule. All the others read appComponent.
        this.walletNavigatorProvider = dagger.internal.DoubleCheck.provider(AddCardModule_ProvideAddCardNavigatorFactory.create(addCardModule));

        // None of the seven adapters on these lines is passed to another factory inside
        // initialize, so they could be reordered among themselves. The subcomponents read them
        // only after construction.
        this.walletBalanceUseCaseProvider = new ProvidesWalletBalanceUseCaseProvider(appComponent);
        this.cardsListUseCaseProvider =  new ProvidesCardsListUseCaseProvider( appComponent);
        this.topUpAnalyticsProvider =  new ProvidesTopUpAnalyticsProvider(appComponent);
        this.feedManagerProvider =  new ProvidesFeedManagerProvider(appComponent);
        this.dispatchersProvider =  new ProvidesDispatchersProvider(appComponent);
        this.paymentApiProvider =  new ProvidesPaymentApiProvider(appComponent);

        this.lastUsedCardRepositoryProvider =  new ProvidesLastUsedCardRepositoryProvider(appComponent);

        // The single ActivityModule binding. Being memoized, it gives every ToppingUpFragment
        // injected through this component the same AppResources.
        this.appResourcesProvider = dagger.internal.DoubleCheck.provider(ActivityModuleFactory.create(activityModule));

        this.apiServiceProvider =  new ProvidesApiServiceProvider(appComponent);

        this.userManagerProvider =  new ProvidesUserManagerProvider(appComponent);

        // authStateStorageProvider and configProvider are the inputs of
        // paymentRequestFactoryProvider, so both must stay above it.
        this.authStateStorageProvider =  new ProvidesAuthStateStorageProvider(appComponent);

        this.configProvider =   new ProvidesConfigurationProvider(appComponent);

        // This depends on authStateStorageProvider and configProvider, which are assigned just above.
        this.paymentRequestFactoryProvider =  dagger.internal.DoubleCheck.provider(AddCardModule_ProvidePaymentRequestProviderFactory.create(addCardModule, authStateStorageProvider, configProvider ));

        // This depends on paymentRequestFactoryProvider, so it must stay below that assignment.
        this.addCardFlowProvider = dagger.internal.DoubleCheck.provider(AddCardModule_ProvideAdyenManagerFactory.create(addCardModule, paymentRequestFactoryProvider));

        // Consumed only by adyenPaymentProviderProvider below, so it may sit anywhere above that
        // line.
        this.contextProvider = new ProvidesContextProvider( appComponent);

        // This depends on contextProvider and addCardFlowProvider, which are both assigned above.
        this.adyenPaymentProviderProvider =
             dagger.internal.DoubleCheck.provider(AddCardModule_ProvideAdyenCardPaymentRequestFactory.create(addCardModule, contextProvider, addCardFlowProvider));

        // The five adapters from here to the end are read only by the CardVerification
        // subcomponent, after initialize has returned, so their position at the end does not
        // matter.
        this.updateBrazeUserAttributesInteractorProvider = new ProvidesUpdateBrazeUserAttributesInteractorProvider( appComponent);

        this.appboyProvider = new ProvidesAppboyProvider( appComponent);

        this.applicationConfigProvider = new ProvidesApplicationConfigProvider( appComponent);

        this.trackerGroupProvider = new ProvidesTrackerGroupProvider( appComponent);

        this.proposalCacheProvider = new ProvidesProposalCacheProvider(appComponent);

    }

    @Override

    public void inject(NowAddCardActivity activity) {
        // The activity returned by injectNowAddCardActivity is discarded.
        injectNowAddCardActivity(activity);
    }

    /**
     * The activity is bound to the translation source before its android injector is set. The
     * source is fetched from appComponent on each injection.
     */
    private NowAddCardActivity injectNowAddCardActivity(NowAddCardActivity activity) {
        final TranslationSource translationSource = appComponent.getTranslationSource();
        // A null source throws NullPointerException here, before ThemeBinder.bind or the android
        // injector touches the activity.
        dagger.internal.Preconditions.checkNotNull(translationSource, "Cannot return null from a non-@Nullable component method");
        ThemeBinder.bind(activity, translationSource);

        // A new DispatchingAndroidInjector is built on every activity injection. Its map values
        // are this component's builder providers, so fragments of a re-injected activity still
        // share the component-wide DoubleCheck objects.
        NowAddCardActivityMembersInjector.injectAndroidInjector(activity, androidInjector());
        return activity;
    }

    /** Builds the injector that dispatches to the subcomponents of the wallet fragments. */
    private DispatchingAndroidInjector<Object> androidInjector() {
        // The second, empty map leaves the class keys from injectorFactories as the only lookup. A
        // fragment whose class is not one of the seven keys finds no factory.
        return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
    }

    /**
     * Returns a map from each fragment class to the factory of its subcomponent.
     */
    private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> injectorFactories() {
        // 7 is the expected size and matches the seven put calls below.
        dagger.internal.MapBuilder mapBuilder = dagger.internal.MapBuilder.newMapBuilder(7);
        // Values are builder providers, not builders, so a builder is made only when a fragment of
        // that class is injected.
        mapBuilder.put(WalletBalanceFragment.class, walletBalanceInjectorFactory);
        mapBuilder.put(TopUpFragment.class, topUpInjectorFactory);
        mapBuilder.put(ToppingUpFragment.class, toppingUpInjectorFactory);
        mapBuilder.put(AddNewCardFragment.class, addNewCardInjectorFactory);
        mapBuilder.put(CardVerificationFragment.class, cardVerificationInjectorFactory);
        // CardListFragment maps to cardListInjectorFactory, which yields the PaymentSubcomponent
        // builder. CardInfoFragment maps to cardInfoInjectorFactory.
        mapBuilder.put(CardListFragment.class, cardListInjectorFactory);
        mapBuilder.put(CardInfoFragment.class, cardInfoInjectorFactory);
        // Returns the collected entries as a read-only map.
        return mapBuilder.build();
    }

    /**
     * Each of these adapter classes asks appComponent again on every get() and caches nothing
     * itself. The getter each one calls is the one written, so here getCardsListUseCase() supplies the
     * CardsListUseCase.
     */
    private static final class ProvidesCardsListUseCaseProvider implements javax.inject.Provider<CardsListUseCase> {

        private  final AppComponent appComponent;

        ProvidesCardsListUseCaseProvider( AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CardsListUseCase get() {
           final CardsListUseCase cardsListUseCase = appComponent.getCardsListUseCase();
           // A null result throws NullPointerException carrying this message instead of handing
           // null to a consumer. The same check appears in every adapter below.
           dagger.internal.Preconditions.checkNotNull(cardsListUseCase, "Cannot return null from a non-@Nullable component method");
            return cardsListUseCase;
        }
    }


    /**
     * FeedManager source for the WalletBalance and TopUp presenters.
     */
    private static final class ProvidesFeedManagerProvider implements javax.inject.Provider<FeedManager> {

        private final AppComponent appComponent;

        ProvidesFeedManagerProvider( AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FeedManager get() {

            final FeedManager feedManager = appComponent.getFeedManager();
            dagger.internal.Preconditions.checkNotNull(feedManager, "Cannot return null from a non-@Nullable component method");
            return feedManager;
        }
    }

    /**
     * Calls getDispatchers(); its seven consumers are listed at dispatchersProvider.
     */
    private static final class ProvidesDispatchersProvider implements javax.inject.Provider<DispatcherProvider> {

        private final AppComponent appComponent;

        ProvidesDispatchersProvider( AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DispatcherProvider get() {
            final DispatcherProvider dispatchers = appComponent.getDispatchers();
            dagger.internal.Preconditions.checkNotNull(dispatchers, "Cannot return null from a non-@Nullable component method");
            return dispatchers;
        }
    }


    /**
     * TopUpAnalytics reaches five consumers: the WalletBalance, TopUp, ToppingUp and
     * CardVerification presenters, and the CardFormPresenter built by AddCardPresenterFactory.
     */
    private static final class ProvidesTopUpAnalyticsProvider implements javax.inject.Provider<TopUpAnalytics> {

        private  final AppComponent appComponent;

        ProvidesTopUpAnalyticsProvider( AppComponent appComponent) {

            this.appComponent = appComponent;
        }

        @Override
        public TopUpAnalytics get() {
            final TopUpAnalytics topUpAnalytics = appComponent.getTopUpAnalytics();
            dagger.internal.Preconditions.checkNotNull(topUpAnalytics, "Cannot return null from a non-@Nullable component method");
            return topUpAnalytics;
        }
    }

    /**
     * PaymentApi source for the four factories listed at paymentApiProvider.
     */
    private static final class ProvidesPaymentApiProvider implements javax.inject.Provider<PaymentApi>{

            private final AppComponent appComponent;


            ProvidesPaymentApiProvider( AppComponent appComponent ) {
                this.appComponent = appComponent;
            }

            @Override
            public PaymentApi get() {
                final PaymentApi paymentApi = appComponent.getPaymentApi();
                dagger.internal.Preconditions.checkNotNull(paymentApi, "Cannot return null from a non-@Nullable component method");
                return paymentApi;
            }
    }

    /**
     * WalletBalanceUseCase feeds the WalletBalance and TopUp presenters and both ToppingUp use
     * cases.
     */
    private static final class ProvidesWalletBalanceUseCaseProvider implements javax.inject.Provider<WalletBalanceUseCase> {

        private final AppComponent appComponent;

        ProvidesWalletBalanceUseCaseProvider( AppComponent appComponent) {

            this.appComponent = appComponent;
        }

        @Override
        public WalletBalanceUseCase get() {
            final WalletBalanceUseCase walletBalanceUseCase = appComponent.getWalletBalanceUseCase();
            dagger.internal.Preconditions.checkNotNull(walletBalanceUseCase, "Cannot return null from a non-@Nullable component method");
            return walletBalanceUseCase;
        }
    }


    /**
     * LastUsedCardRepository goes to LastUsedCardUseCase in TopUp and to
     * UpdateUserPaymentInteractor in CardVerification.
     */
    private static final class ProvidesLastUsedCardRepositoryProvider implements javax.inject.Provider<LastUsedCardRepository> {

        private  final AppComponent appComponent;

        ProvidesLastUsedCardRepositoryProvider( AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LastUsedCardRepository get() {
            final LastUsedCardRepository lastUsedCardRepository = appComponent.getLastUsedCardRepository();
            dagger.internal.Preconditions.checkNotNull(lastUsedCardRepository, "Cannot return null from a non-@Nullable component method");
            return lastUsedCardRepository;
        }
    }

    /**
     * ApiService is read only by UpdateUserPaymentInteractorFactory.
     */
    private static final class ProvidesApiServiceProvider implements javax.inject.Provider<ApiService>{

        private final AppComponent appComponent;

        ProvidesApiServiceProvider( AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ApiService get() {
            final ApiService apiService = appComponent.getApiService();
            dagger.internal.Preconditions.checkNotNull(apiService, "Cannot return null from a non-@Nullable component method");
            return apiService;
        }
    }

    /**
     * UserManager likewise reaches only UpdateUserPaymentInteractorFactory.
     */
    private static final class ProvidesUserManagerProvider implements javax.inject.Provider<UserManager> {

        private  final AppComponent appComponent;

        ProvidesUserManagerProvider( AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public UserManager get() {
            final UserManager userManager = appComponent.getUserManager();
            dagger.internal.Preconditions.checkNotNull(userManager, "Cannot return null from a non-@Nullable component method");
            return userManager;
        }
    }

    /**
     * AuthStateStorage is one of the two adapter inputs of paymentRequestFactoryProvider.
     */
    private static final class ProvidesAuthStateStorageProvider implements javax.inject.Provider<AuthStateStorage> {
        private  final AppComponent appComponent;

        ProvidesAuthStateStorageProvider( AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AuthStateStorage get() {
            final AuthStateStorage authStateStorage = appComponent.getAuthStateStorage();
            dagger.internal.Preconditions.checkNotNull(authStateStorage, "Cannot return null from a non-@Nullable component method");
            return authStateStorage;
        }
    }

    /**
     * Calls getAuthConfiguration(), so the Configuration it returns is the auth configuration.
     * ApplicationConfig has its own adapter further down.
     */
    private static final class ProvidesConfigurationProvider implements javax.inject.Provider<Configuration> {
        private  final AppComponent appComponent;

        ProvidesConfigurationProvider( AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Configuration get() {
           final Configuration authConfiguration = appComponent.getAuthConfiguration();
            dagger.internal.Preconditions.checkNotNull(authConfiguration, "Cannot return null from a non-@Nullable component method");
            return authConfiguration;
        }
    }

    /**
     * Context source for adyenPaymentProviderProvider, its only consumer in this class.
     */
    private static final class ProvidesContextProvider implements javax.inject.Provider<Context> {
        private  final AppComponent appComponent;

        ProvidesContextProvider( AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Context get() {
            final Context context = appComponent.getContext();
            dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
            return context;
        }
    }

    /**
     * Feeds AddCardInteractor in the CardVerification subcomponent.
     */
    private static final class ProvidesUpdateBrazeUserAttributesInteractorProvider implements javax.inject.Provider<UpdateBrazeUserAttributesInteractor>{
        private final AppComponent appComponent;

        ProvidesUpdateBrazeUserAttributesInteractorProvider( AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public UpdateBrazeUserAttributesInteractor get() {
            final UpdateBrazeUserAttributesInteractor updateBrazeUserAttributesInteractor = appComponent.getUpdateBrazeUserAttributesInteractor();
            dagger.internal.Preconditions.checkNotNull(updateBrazeUserAttributesInteractor, "Cannot return null from a non-@Nullable component method");
            return updateBrazeUserAttributesInteractor;
        }
    }


    /**
     * Appboy and the ApplicationConfig adapter below are the two inputs of
     * AppboyUserTrackerFactory in the CardVerification subcomponent.
     */
    private static final class ProvidesAppboyProvider implements javax.inject.Provider<Appboy>{
        private final AppComponent appComponent;

        ProvidesAppboyProvider( AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Appboy get() {
            final Appboy appboy = appComponent.getAppboy();
            dagger.internal.Preconditions.checkNotNull(appboy, "Cannot return null from a non-@Nullable component method");
            return appboy;
        }
    }

    private static final class ProvidesApplicationConfigProvider implements javax.inject.Provider<ApplicationConfig>{
        private final AppComponent appComponent;

        ProvidesApplicationConfigProvider( AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ApplicationConfig get() {
            final ApplicationConfig applicationConfig = appComponent.getApplicationConfig();
            dagger.internal.Preconditions.checkNotNull(applicationConfig, "Cannot return null from a non-@Nullable component method");
            return applicationConfig;
        }
    }

    /**
     * TrackerGroup goes only to the CardVerification presenter.
     */
    private static final class ProvidesTrackerGroupProvider implements javax.inject.Provider<TrackerGroup>{
        private final AppComponent appComponent;

        ProvidesTrackerGroupProvider( AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public TrackerGroup get() {
            final TrackerGroup trackerGroup = appComponent.getTrackerGroup();
            dagger.internal.Preconditions.checkNotNull(trackerGroup, "Cannot return null from a non-@Nullable component method");
            return trackerGroup;
        }
    }

    /**
     * ProposalCache goes only to UpdateCardsListUseCaseFactory, paired there with PaymentApi.
     */
    private static final class ProvidesProposalCacheProvider implements javax.inject.Provider<ProposalCache>{

        private final AppComponent appComponent;

        ProvidesProposalCacheProvider( AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ProposalCache get() {
            final ProposalCache proposalCache = appComponent.getProposalCache();
            dagger.internal.Preconditions.checkNotNull(proposalCache, "Cannot return null from a non-@Nullable component method");
            return proposalCache;
        }
    }

    /**
     * Collects the three inputs. Setters may be called in any order and more than once, with the
     * last value kept.
     */
    public static final class WalletComponentBuilder {
        private ActivityModule activityModule;
        private AddCardModule addCardModule;

        private AppComponent appComponent;

        private WalletComponentBuilder() {}

        public WalletComponentBuilder addCardModule(AddCardModule addCardModule) {
            // Null is rejected at the setter with NullPointerException, so each field is either
            // unset or non-null by the time build() checks it.
            dagger.internal.Preconditions.checkNotNull(addCardModule);
            this.addCardModule = addCardModule;
            return this;
        }

        public WalletComponentBuilder activityModule(ActivityModule activityModule) {
            dagger.internal.Preconditions.checkNotNull(activityModule);
            this.activityModule = activityModule;
            return this;
        }

        public WalletComponentBuilder appComponent(AppComponent appComponent){
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Callers hold the result through the AddCardActivityInjector interface, not the concrete
         * component.
         */
        public AddCardActivityInjector build() {

            // An unset input makes build() throw IllegalStateException naming the missing class.
            // The checks run in this order, so if several are missing, addCardModule is reported
            // first.
            dagger.internal.Preconditions.checkBuilderRequirement(addCardModule, AddCardModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Each build() call makes a separate component with its own DoubleCheck caches, even
            // when called on the same builder.
            return new DaggerWalletComponent(addCardModule, activityModule, appComponent);
        }

    }
}
