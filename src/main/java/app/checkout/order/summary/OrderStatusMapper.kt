/*
 * Contract for building the tracking details header from an order.
 */
package app.checkout.order.summary

import app.order.model.Order
import app.order.tracking.ui.OrderTrackingItem

interface OrderStatusMapper {
    fun mapStatus(order: Order): OrderTrackingItem.DetailsHeader
}
