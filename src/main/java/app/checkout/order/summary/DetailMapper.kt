/*
 * Contract for turning an Order into the tracking screen's Total row.
 */
package app.checkout.order.summary

import app.order.model.Order
import app.order.tracking.ui.OrderTrackingItem

interface DetailMapper {
    fun toDetail(order: Order): OrderTrackingItem.Total
}
