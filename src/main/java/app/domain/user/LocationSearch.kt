/*
 * Declares a suspending call that submits an OrderRequest and returns the resulting Order.
 */
package app.domain.user

import app.order.model.Order
import app.order.model.OrderRequest

interface LocationSearch {
    suspend fun placeOrder(request: OrderRequest): Result<Order>
}
