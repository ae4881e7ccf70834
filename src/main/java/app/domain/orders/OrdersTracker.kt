package app.domain.orders

import app.core.rx.Observable
import app.order.GetOrderByIdInteractor.GetOrderByIdResult
import app.order.model.Order

/**
 * Unifies order status tracking.
 */
interface OrdersTracker {

    /**
     * Gets an observable with the [GetOrderByIdResult] of queried order cached.
     *
     * @param id The order Id; if it changes the returned value is different.
     */
    fun getOrderById(id: Int): Observable<GetOrderByIdResult>

    /**
     * Gets an observable with the passed [order] status tracking.
     *
     * @param order The order, from which the id is extracted; if it changes the returned value is
     * different.
     */
    fun getOrderStatus(order: Order): Observable<GetOrderByIdResult>
}
