package app.orders.repository

import app.discover.model.ActiveOrderResponse
import app.discover.model.OrdersResponse
import app.order.model.Order

/**
 * Every call blocks until the response arrives, so run them off the main thread.
 */
interface OrderRemoteSource {

  /**
   * A null cursor requests the first page.
   */
  fun fetchOrders(cursor: String?): OrdersResponse?

  fun getOrdersByType(type: Int): List<Order>

  fun getOrderDetails(orderId: Int): Order?

  fun getActiveOrder(ids: List<String>): ActiveOrderResponse?
}
