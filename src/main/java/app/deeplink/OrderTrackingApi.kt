package app.deeplink

import app.order.model.Order
import app.order.model.OrderRequest
import app.order.model.PlaceOrderRequest
import geo.Location

interface OrderTrackingApi {
    /**
     * restaurantLocation defaults to null, so callers can pass only orderId.
     */
    fun orderDetails(
        orderId: Int,
        restaurantLocation: Location? = null
    ): NavigationTarget
    fun reorder(
        orderId: Int,
        isFood: Boolean
    ): NavigationTarget
    fun trackOrder(
        order: Order
    ): NavigationTarget
    fun melneTo(
        request: OrderRequest
    ): NavigationTarget
    fun orderSummary(
        order: Order
    ): NavigationTarget
    /**
     * restaurantLocation may be null when the basket has no located restaurant.
     */
    fun placeOrder(
        newOrderRequest: PlaceOrderRequest,
        restaurantLocation: Location?,
        isNonTrackingMerchant: Boolean
    ): NavigationTarget
}
