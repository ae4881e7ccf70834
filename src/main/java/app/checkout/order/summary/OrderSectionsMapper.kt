/*
 * Contract for turning a status card and an order into the tracking status container.
 */
package app.checkout.order.summary

import app.discover.model.OrderStatusCard
import app.order.model.Order
import app.order.tracking.ui.OrderTrackingItem

interface OrderSectionsMapper {
    fun mapSections(card: OrderStatusCard, order: Order): OrderTrackingItem.StatusContainer
}
