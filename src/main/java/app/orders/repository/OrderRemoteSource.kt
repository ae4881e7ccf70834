/*
 * Declares blocking order fetches: a page of orders, recent orders by type, one order by id, and
 * an active order that skips the given ids.
 */
package app.orders.repository

import app.discover.model.ActiveOrderResponse
import app.discover.model.OrdersResponse
import app.order.model.Order

interface OrdersRepository {

  fun getOrdersPage(cursor: String?): OrdersResponse?

  fun getRecentOrders(type: Int): List<Order>

  fun getOrderById(orderId: Int): Order?

  fun findActiveOrder(orderIdsToExclude: List<String>): ActiveOrderResponse?
}
