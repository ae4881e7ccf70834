/*
 * One suspending call turns a PlaceOrderRequest into a Result of Order.Food.
 */
package app.domain.user

import app.order.model.Order
import app.order.model.PlaceOrderRequest

interface PlaceOrderUseCase {
    suspend fun placeOrder(request: PlaceOrderRequest): Result<Order.Food>
}
