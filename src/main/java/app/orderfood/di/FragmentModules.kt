/*
 * Builds what the MiroRexFragment screen is wired from: payment callbacks, the basket summary
 * store, resources, the fragment router and the MiroRexPresenter view model that gathers the
 * section presenters. One BasketSummaryStore instance can serve as the PayRepository and as the
 * source the payment listener reads, so all of them see one basket.
 */
package app.orderfood.di

import androidx.lifecycle.ViewModelProviders
import app.android.AppResources
import app.android.ViewModelFactories
import app.coroutines.DispatcherProvider
import app.android.AppResourcesManager
import payment.card.form.PayAnalytics
import payment.card.form.PayMapper
import payment.card.form.BusinessTypeProvider as PayPaymentsBehaviour
import payment.card.form.PayPresenter
import payment.card.form.PayRepository
import app.feed.FeedManager
import payment.model.PaymentSource
import basket.repository.BasketRepository
import promotions.usecase.GetBasketUseCase
import app.orderfood.navigation.FragmentRouter
import app.orderfood.navigation.NavigationRouter
import app.orderfood.navigation.OrderFoodRouter
import mirorex.MiroRexFragment
import mirorex.MiroRexPresenter
import mirorex.BasketSummaryState
import mirorex.BasketSummaryStore
import mirorex.CartCallbacks
import mirorex.CheckoutPresenter
import mirorex.UpdaterFactory
import app.checkout.support.validation.AddressPresenter
import k.h.n.f.m.a.basket.BasketPresenter
import basket.donations.DonationsPresenter
import app.checkout.proceed.ProceedPresenter
import app.basket.promo.PromoPresenter
import basket.summary.format.BasketTotalsFormatter

/**
 * The object body is empty, so it compiles only while every member of the aliased
 * BusinessTypeProvider has a default body, and callers get those defaults.
 */
internal fun provideNoOpPaymentCallbacks(): PayPaymentsBehaviour = object :
    PayPaymentsBehaviour {}

internal fun providePaymentListener(
    analytics: CartCallbacks,
    repository: BasketSummaryStore
) : PayAnalytics = object :  PayAnalytics {
    override fun trackPayment(payment: PaymentSource) {
        // The basket is read on each call; while it is null, the payment change is dropped and
        // analytics hear nothing.
        repository.basket?.let { analytics.onPaymentChanged(it, payment) }
    }
}

/**
 * Returns the store itself, so the pay code and every other user of BasketSummaryStore read and
 * write the same object.
 */
internal fun provideProceedRepository(
    origin: BasketSummaryStore
) : PayRepository = origin

internal fun provideOrderFoodViewModel(
    fragment: MiroRexFragment,
    dishPresenter: BasketPresenter,
    promoPresenter: PromoPresenter,
    donationsPresenter: DonationsPresenter,
    addressPresenter: AddressPresenter,
    payPresenter: PayPresenter,
    proceedPresenter: ProceedPresenter,
    getBasketUseCase: GetBasketUseCase,
    basketRepository: BasketRepository,
    orderFoodRepository: BasketSummaryStore,
    basketUpdaterFactory: UpdaterFactory,
    analytics: CartCallbacks,
    featureManager: FeedManager,
    totalMapper: BasketTotalsFormatter,
    payMapper: PayMapper,
    dispatchers: DispatcherProvider
) : CheckoutPresenter {
    // The factory lambda runs with the fragment as its receiver.
    val factory = ViewModelFactories.of(fragment) {
        MiroRexPresenter(
            checkoutParams(),
            dishPresenter,
            promoPresenter,
            donationsPresenter,
            addressPresenter,
            payPresenter,
            proceedPresenter,
            getBasketUseCase,
            basketRepository,
            orderFoodRepository,
            basketUpdaterFactory,
            analytics,
            featureManager,
            totalMapper,
            payMapper,
            dispatchers
        )
    }
    // get returns the MiroRexPresenter already kept for this fragment if there is one. The factory
    // builds a new one only when none exists, so on a later call the presenters and
    // checkoutParams() given here are not used.
    return ViewModelProviders.of(fragment, factory).get(MiroRexPresenter::class.java)
}

internal fun provideResourcesManager(fragment: MiroRexFragment): AppResources {
    val context = fragment.requireContext()
    AppResourcesManager.initialize(context)
    return AppResourcesManager.of(context)
}

internal fun provideFragmentRouter(
    caller: MiroRexFragment,
    router: OrderFoodRouter
) : NavigationRouter = FragmentRouter(caller, router)

internal fun provideOrderFoodRepository(): BasketSummaryStore = BasketSummaryState()
