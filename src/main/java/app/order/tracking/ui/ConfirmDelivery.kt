/*
 * Asks the API to mark the order as delivered. On success it shows the returned order; on failure
 * it shows an error sheet and sends error events to the trackers. The confirm-delivery loading
 * indicator stays on for the whole call.
 */
package app.order.tracking.ui

import app.order.model.Order
import app.order.model.OrderStatus
import app.util.coroutines.runScope
import timber.log.Timber

suspend fun OrderTrackingPresenter.confirmDelivery(view: OrderTrackingPresenterView?) {
    // runCatching stops the failure from escaping, so the loading indicator is switched off below
    // on both outcomes.
    view?.showConfirmDeliveryLoading(true)

    val result = runCatching {
        runScope(dispatchers.mainDispatcher) {
            api.changeStatus(orderId, OrderStatus.DELIVERED.responseName)
        }
    }

    result.onSuccess { order ->
        showOrderInfo(order)
    }

    result.onFailure { throwable ->
        Timber.d(throwable)
        view?.sheetController?.showError()

        // Error events go out only when the delegate holds an order. The order's subtype picks the
        // two labels; for example, a Buy order gives order_anything and shop_order.
        placeOrderDelegate?.order?.let { order ->
            val (itemType, entityType) = when (order) {
                is Order.Food -> "food" to "food_order"
                is Order.OrderDetail.Send -> "order_anything" to "courier_order"
                is Order.OrderDetail.Buy -> "order_anything" to "shop_order"
            }

            trackersManager.forEachTracker { trackErrorEvent("order_tracking", itemType, entityType, throwable, "/v2/orders/{orderId}/status") }
        }
    }

    view?.showConfirmDeliveryLoading(false)
}
