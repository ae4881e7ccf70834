package app.deeplink

import app.order.model.Order
import app.order.model.OrderRequest
import app.order.model.PlaceOrderRequest
import geo.Location as Location2

interface OrderTrackingApi {
    /**
     * location defaults to null, so callers can pass only orderId.
     */
    fun orderTracking(
        orderId: Int,
        location: Location2? = null
    ): NavigationTarget
    fun showStatus(
        orderId: Int,
        showBill: Boolean
    ): NavigationTarget
    fun trackShipment(
        order: Order
    ): NavigationTarget
    fun trackRefund(
        order: OrderRequest
    ): NavigationTarget
    fun trackReturn(
        order: Order
    ): NavigationTarget
    /**
     * location here is required and cannot be null.
     */
    fun fetchOrders(
        order: PlaceOrderRequest,
        location: Location2,
        flag: Boolean
    ): NavigationTarget
}
