package app.domain.user

import app.order.model.Order
import app.order.model.PlaceOrderRequest

interface LocationUpdateProvider {
    suspend fun updateLocation(request: PlaceOrderRequest): Result<Order.Food>
}
