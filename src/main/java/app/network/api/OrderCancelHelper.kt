/*
 * Cancels an order by posting the cancelled status with a reason id and comment through
 * ApiService.changeStatus.
 */
package app.network.api

import app.order.model.Order

object OrderCancelHelper {
    suspend fun cancelOrder(api: ApiService, orderId: Int, reasonId: Int, comment: String): Order {
        return api.changeStatus(orderId, "cancelled", reasonId, comment)
    }
}
