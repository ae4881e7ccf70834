/*
 * Places orders of the OrderFlow BUY or SEND kinds from an OrderRequest saved in the bundle it is
 * built with. showProcessingState turns that request into a detail order and hands it to the
 * caller; placeOrder sends the same request through the LocationSearch use case and reports the
 * outcome through callbacks. setOrder stores the current order, which placeOrder reuses only to
 * show a failed-placement state. Without a saved request, showProcessingState does nothing and
 * placeOrder shows the unknown error.
 */
package app.order.tracking.ui

import android.os.Bundle
import api.model.EstimatedPriceRange
import app.coroutines.DispatcherProvider
import app.domain.user.LocationSearch
import app.order.model.Order
import app.order.model.OrderCard
import app.order.model.OrderPayment
import app.order.model.DetailedMelneToPrice as OrderPriceDetails
import app.order.model.OrderRequest
import app.order.model.OrderStatus
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import delivery.estimate.OrderFlow
import java.util.Date
import orderfood.donations.model.Basket
import payment.Currency
import timber.log.Timber

class PlaceMelneToDelegate(
    private val dispatchers: DispatcherProvider,
    private val placePlaceMelneToUseCase: LocationSearch,
    private val view: OrderTrackingPresenterView?,
    bundle: Bundle?
) : OrderDelegate {

    /**
     * Null when no bundle is given or the key is absent; read once at construction and never
     * changed.
     */
    private val orderRequest: OrderRequest? = bundle?.getParcelable("ORDER_ANYTHING_REQUEST")
    /**
     * Never changes, so isEnabled always returns true.
     */
    private val enabled: Boolean = true
    /**
     * Zero total and zero-to-zero estimate ranges, used as the price details of every order
     * showProcessingState builds.
     */
    private val emptyBasket = OrderPriceDetails(
            total = 0.0,
            deliveryFee = null,
            captainPaid = null,
            estimatedDeliveryFee = EstimatedPriceRange(0.0, 0.0),
            estimatedOrderValue = EstimatedPriceRange(0.0, 0.0)
    )

    private var currentOrder: Order? = null
    override val order: Order?
        get() = currentOrder
    override val title: String? = null

    /**
     * Fixed currency given to every order built in showProcessingState, with two decimals and
     * position left.
     */
    private val currencyFormat: Currency = Currency(
            id = 2,
            code = "CODE",
            name = "NAME",
            nameLocalized = "NAME",
            label = "AED",
            labelLocalized = "AED",
            position = "left",
            decimals = 2
    )

    override fun showProcessingState(processOrder: (Order, Basket?) -> Unit, cancelled: Boolean) {
        orderRequest?.let {
            // The cancelled flag only changes the status name; every other field is built the same
            // way.
            val status = if (cancelled) OrderStatus.CANCELLED_BY_USER.responseName else OrderStatus.PROCESSING_OA.responseName

            // The order has id 0, blank text fields, the current time for both dates and a card
            // with empty text; the basket passed alongside is always null.
            processOrder(
                    when (it.type) {
                        // Buy also carries the request's items as its last argument; Send takes no
                        // items.
                        OrderFlow.BUY.value -> Order.OrderDetail.Buy(
                                0,
                                status,
                                "",
                                null,
                                "",
                                "",
                                null,
                                Date(),
                                Date(),
                                "",
                                emptyBasket,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                OrderPayment(it.payment.type, OrderCard("", null)),
                                currencyFormat,
                                it.dropOff,
                                it.pickup,
                                false,
                                null,
                                it.items)

                        // Any other request type throws IllegalArgumentException inside
                        // showProcessingState, before processOrder is called.
                        OrderFlow.SEND.value -> Order.OrderDetail.Send(
                                0,
                                status,
                                "",
                                null,
                                "",
                                "",
                                null,
                                Date(),
                                Date(),
                                "",
                                emptyBasket,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                OrderPayment(it.payment.type, OrderCard("", null)),
                                currencyFormat,
                                it.dropOff,
                                it.pickup,
                                false,
                                null)
                        else -> throw IllegalArgumentException("Wrong type")
                    }, null)
        }
    }

    override fun setOrder(newOrder: Order?) {
        // A null clears the order, any Order.OrderDetail is kept, and any other Order kind throws
        // IllegalArgumentException.
        if(newOrder == null) {
            currentOrder = null
        } else if (newOrder is Order.OrderDetail) {
            currentOrder = newOrder
        } else {
            throw IllegalArgumentException("Only Order.Courier or Order.Shopping are supported")
        }
    }

    override fun isEnabled() = enabled

    override fun onDestroy() = Unit

    override fun placeOrder(processOrder: (Order) -> Unit, success: (Order) -> Unit, showOrderInfo: (Order) -> Unit) {
        // Runs in a scope on the default dispatcher and returns at once; every outcome comes back
        // through the callbacks or the sheet controller.
        launchScope(dispatchers.defaultDispatcher) {
            if (orderRequest == null) {
                Timber.e("Order anything request is not provided")
                view?.sheetController?.showUnknownError()
                return@launchScope
            }
            // The use case is called inside runScope on the main dispatcher; its Result holds
            // either the new order or an exception, so exactly one of the two branches below runs.
            val result = runScope(dispatchers.mainDispatcher) { placePlaceMelneToUseCase.placeOrder(orderRequest) }
            if (result.isSuccess) {
                val newOrder = result.getOrThrow()
                Timber.d("order anything successfully placed")
                // processOrder runs before success, both with the order returned by the use case.
                processOrder(newOrder)
                success(newOrder)
            }
            // The failed-state order is shown only if setOrder stored one earlier. The unknown error is
            // shown either way.
            result.exceptionOrNull()?.let {
                currentOrder?.withPlacingFailed()?.let(showOrderInfo)
                view?.sheetController?.showUnknownError()
            }
        }
    }
}
