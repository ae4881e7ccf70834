/*
 * Paged list of orders with its metadata, both nullable.
 */
package app.discover.model

import app.model.favorite.Meta
import app.order.model.Order

data class OrdersResponse(
    var orders: List<Order>? = null,
    var meta: Meta? = null
)
