/*
 * Wires the order-placing side: a request use case built on the basket summary store, an order
 * placer built from it, a CTA listener that reports analytics, the payment state mapper and the
 * proceed presenter. Placing an order runs two steps in order, building the request and then
 * sending it, and returns one Result for both.
 */
package app.orderfood.di

import app.android.AppResources
import app.coroutines.DispatcherProvider
import cta.placement.CtaActions
import cta.placement.CtaPlacementPresenter
import app.domain.user.LocationProvider
import app.domain.user.PlaceOrderUseCase
import app.pricing.PriceFormatterFactory
import promotions.usecase.CheckoutSummaryUseCase
import promotions.usecase.CreateFoodOrderRequestUseCase
import app.orderfood.navigation.NavigationRouter
import mirorex.MiroRexFragment
import mirorex.BasketSummaryStore
import mirorex.CartCallbacks
import app.checkout.support.validation.AddressMapper
import app.checkout.proceed.BasketPaymentMapper
import app.checkout.proceed.PaymentStateFactory
import app.checkout.proceed.ProceedPresenter
import app.checkout.proceed.ProceedPresenterDelegate
import app.cache.inject.UserManager as UserRepository
import app.order.model.Order as OrderModel

internal fun provideCreateFoodOrderRequestUseCase(
    orderFoodRepository: BasketSummaryStore
) : CreateFoodOrderRequestUseCase = CheckoutSummaryUseCase(orderFoodRepository)

internal fun providePlaceAnyOrderUseCase(
    placeOrderUseCase: PlaceOrderUseCase,
    createFoodOrderRequestUseCase: CreateFoodOrderRequestUseCase
) : LocationProvider = object : LocationProvider {
    // Builds the order request, then places it; a failure of either step ends up in the result.
    override suspend fun getLocation(): Result<OrderModel> {
        // If building the request fails, placeOrder never runs and that failure is returned
        // unchanged.
        return createFoodOrderRequestUseCase.run().mapCatching {
            // getOrThrow turns a failed placeOrder result into a thrown exception, which
            // mapCatching catches and returns as a failed Result; on success the placed order is
            // the value.
            placeOrderUseCase.placeOrder(it).getOrThrow()
        }
    }
}

internal fun provideMiroRexListener(
    miroRexAnalytics: CartCallbacks,
    orderFoodRepository: BasketSummaryStore
) : CtaActions = object : CtaActions {

    override fun onPrimaryAction() {
        // The basket and the selected payment are both read when the action fires; with no basket,
        // nothing is reported.
        orderFoodRepository.basket?.let {
            miroRexAnalytics.onPaymentSelected(it, orderFoodRepository.getSelectedPayment())
        }
    }

    // Only OrderModel.Food orders are reported; any other kind of order is ignored.
    override fun onResult(order: OrderModel) {
        (order as? OrderModel.Food)?.let {
            miroRexAnalytics.onOrderReceived(it)
        }
    }
}

/**
 * addressMapper has the same AddressMapper type that provideAddressMapper builds.
 */
internal fun providePlacementMapper(
    resourcesManager: AppResources,
    priceMapper: PriceFormatterFactory,
    addressMapper: AddressMapper,
    userRepository: UserRepository,
) : PaymentStateFactory = BasketPaymentMapper(
    resourcesManager, priceMapper, addressMapper, userRepository
)

/**
 * fragment.isFromDraft() is called once, while the presenter is built.
 */
internal fun providePlacementPresenter(
    fragment: MiroRexFragment,
    placementPresenter: CtaPlacementPresenter,
    orderFoodRepository: BasketSummaryStore,
    mapper: PaymentStateFactory,
    router: NavigationRouter,
    dispatchers: DispatcherProvider
) : ProceedPresenter = ProceedPresenterDelegate(
    fragment.isFromDraft(),
    placementPresenter,
    orderFoodRepository,
    mapper,
    router,
    dispatchers
)
