/*
 * Declares how an Order becomes status text and a list-row view model.
 */
package app.display.mapper

import app.order.model.Order
import app.order.view.OrderViewData

interface OrderMapper {

    fun getStatusText(order: Order): String?

    fun toOrderItem(order: Order): OrderViewData
}
