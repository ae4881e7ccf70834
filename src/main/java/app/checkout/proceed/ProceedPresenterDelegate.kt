/*
 * Drives the place-order button and the placing of the order. start maps the stored basket and
 * address through PaymentStateFactory into a CtaPlacementItem, keeps it in paymentState and pushes
 * it to the view. placeOrder awaits the address check in a coroutine while loading is shown, then
 * picks one of four outcomes: the minimum-order route, the address fixer, no-contact delivery
 * info, or placePresenter's retrying placement. Errors from that placement are turned into view
 * messages. Handlers passed to setHandlers apply only to placeOrder calls made after it.
 */
package app.checkout.proceed

import api.model.AddressItem
import api.model.ServerError as ApiError
import api.model.ApiErrorCode
import app.coroutines.DispatcherProvider
import app.orderfood.navigation.NavigationRouter
import app.resources.PresenterOrchestraViewModel
import app.util.coroutines.launchScope
import app.util.dummy.DummyDefaults
import app.util.dummy.DummyFactory
import mirorex.BasketSummaryStore
import cta.placement.CtaPlacementItem
import cta.placement.CtaPlacementPresenter
import cta.placement.CtaPlacementScreen
import cta.placement.CtaPlacementView
import orderfood.donations.model.Basket
import payment.model.PaymentSource

class ProceedPresenterDelegate(
    private val fromDraft: Boolean,
    private val placePresenter: CtaPlacementPresenter,
    private val orderFoodRepository: BasketSummaryStore, private val mapper: PaymentStateFactory,
    private val router: NavigationRouter, private val dispatchers: DispatcherProvider
) : PresenterOrchestraViewModel<ProceedView>(placePresenter), ProceedPresenter {
    /**
     * Stays null until setHandlers runs. While it is null, placeOrder goes on without waiting.
     */
    private var onCheckAddress: (suspend () -> Unit)? = null
    /**
     * Receives addressRequestCode when the address is incomplete, out of range or unusable.
     */
    private var onAddressUnusable: ((Int) -> Unit) = DefaultFixer
    /**
     * Handed to placePresenter when the view is bound. setLoading copies paymentState, so the text
     * and error are kept while only the loading flag changes.
     */
    private val paymentScreen = object : CtaPlacementScreen {
        override val view get() = ctaPlacementView
        override fun setLoading(isLoading: Boolean) = updatePaymentState(paymentState.copy(isLoading = isLoading))
    }
    /**
     * Falls back to an instance from DummyFactory when there is no view or no order view, so this
     * property is never null.
     */
    private val ctaPlacementView: CtaPlacementView get() = view?.getOrderView() ?: DummyFactory.create(CtaPlacementView::class.java, DummyDefaults())
    /**
     * Holds the last state that was sent. Every loading change is copied from it.
     */
    private var paymentState = CtaPlacementItem()

    /**
     * After binding, placePresenter reaches the view through ctaPlacementView.
     */
    override fun onViewBound() = placePresenter.bindView(paymentScreen)

    override fun start() {
        val basket = orderFoodRepository.basket
        val address = orderFoodRepository.selectedAddress
        // Without both basket and selectedAddress there is nothing to map, so only loading is shown.
        if (basket != null && address != null) updatePaymentState(mapper.createPaymentState(basket, address))
        else updatePaymentState(paymentState.copy(isLoading = true))
    }

    override fun onThreeDsFailed() = placePresenter.onThreeDsFailed()
    override fun onThreeDsResult(md: String, paResponse: String) = placePresenter.onThreeDsResult(md, paResponse)

    /**
     * Replaces both handlers together.
     */
    override fun setHandlers(waiter: suspend () -> Unit, fixer: (Int) -> Unit) = run {
        this.onCheckAddress = waiter
        this.onAddressUnusable = fixer
    }

    /**
     * With no basket nothing happens. A closed restaurant shows the unavailable message before any
     * loading starts.
     */
    override fun placeOrder(signInRequestCode: Int, addressRequestCode: Int, threeDsRequestCode: Int) {
        orderFoodRepository.basket?.let { basket ->
            if (basket.restaurant.hasClosedStatus) {
                view?.showPaymentUnavailable()
                return
            }
            view?.hideKeyboard()
            launchScope(dispatchers.defaultDispatcher) {
                paymentScreen.setLoading(true)
                // Awaited before selectedAddress is read, so any change it makes to the address is seen.
                onCheckAddress?.invoke()
                // With no selectedAddress nothing is placed, yet loading is still cleared below.
                orderFoodRepository.selectedAddress?.let { address ->
                    placeOrderAfterAllJobIsDone(basket = basket, address = address, signInRequestCode, addressRequestCode, threeDsRequestCode)
                }
                paymentScreen.setLoading(false)
            }
        }
    }

    /**
     * name is used only by the restaurant-specific messages.
     */
    private fun handleCheckoutError(error: ApiError, name: String) {
        if (error.isValidationError) {
            // A cvc validation error only shows the invalid CVV error; other validation errors show the
            // unknown error.
            if (error.errors.any { it.field == "cvc" }) {
                view?.getOrderView()?.showInvalidCvvError()
            } else view?.getOrderView()?.showUnknownError()
        } else {
            // Error codes not listed here show the unknown error.
            when (error.errorCode) {
                ApiErrorCode.ALREADY_USED -> view?.getOrderView()?.showOrderAlreadyPlacedError()
                ApiErrorCode.BASKET_EMPTY -> view?.getOrderView()?.showBasketEmptyError()
                ApiErrorCode.RESTAURANT_CLOSED -> view?.getOrderView()?.showRestaurantClosedError(name)
                ApiErrorCode.RESTAURANT_INACTIVE -> view?.getOrderView()?.showRestaurantInactiveError(name)
                ApiErrorCode.NOT_ACCEPTING_ORDERS -> view?.getOrderView()?.showRestaurantNotAcceptingOrdersError(name)
                ApiErrorCode.TOKEN_EXPIRED -> view?.getOrderView()?.showTokenExpiredError()
                ApiErrorCode.USER_CANNOT_ORDER -> view?.getOrderView()?.showUserCannotOrderError()
                ApiErrorCode.ADDRESS_IS_NOT_USABLE -> view?.getOrderView()?.showAddressNotUsableError()
                ApiErrorCode.ADDRESS_IS_NOT_IN_RANGE -> view?.getOrderView()?.showAddressNotInRangeError()
                ApiErrorCode.ITEM_NOT_AVAILABLE -> view?.getOrderView()?.showItemNotAvailableError()
                // Falls back to showItemNotAvailableError when the server sends no localized text.
                ApiErrorCode.USE_MESSAGE -> error.localizedText?.let {
                    view?.getOrderView()?.showServerError(it)
                } ?: view?.getOrderView()?.showItemNotAvailableError()

                else -> view?.getOrderView()?.showUnknownError()
            }
        }
    }

    /**
     * Anything that is not an ApiError shows the unknown error. An ApiError arriving when the
     * basket is null shows nothing, since there is no restaurant name.
     */
    private fun handlePlaceError(error: Throwable) {
        if (error is ApiError) {
            orderFoodRepository.basket?.let { handleCheckoutError(error, it.restaurant.name) }
        } else view?.getOrderView()?.showUnknownError()
    }

    /**
     * The order of the branches sets priority. For example, a basket below the minimum that also
     * has an incomplete address only triggers toggleOption. The address handler is reached only
     * once the minimum is met.
     */
    suspend fun placeOrderAfterAllJobIsDone(basket: Basket, address: AddressItem, signInRequestCode: Int, addressRequestCode: Int, threeDsRequestCode: Int) {
        when {
            !basket.isAboveMinimum -> router.toggleOption(basket.restaurant.id, fromDraft)
            address.isIncomplete || !address.locationInfo.inRange || !address.locationInfo.usable -> onAddressUnusable.invoke(addressRequestCode)
            // Paying cash with no-contact delivery shows the info screen instead of placing the
            // order.
            orderFoodRepository.getSelectedPayment() == PaymentSource.CashPayment && orderFoodRepository.isNoContactDelivery -> router.showNoContactDeliveryInfo(true)
            else -> placePresenter.placeOrderWithRetry(signInRequestCode, threeDsRequestCode, this::handlePlaceError)
        }
    }

    ///  private

    private fun updatePaymentState(newState: CtaPlacementItem) {
        // The state is stored even without a view, so later copies build on it.
        paymentState = newState
        view?.showPaymentState(newState)
    }
}
