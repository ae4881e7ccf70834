/*
 * Contract that maps one OrderBuyingItem to the tracking screen's ShoppingItem row.
 */
package app.checkout.order.summary

import app.order.model.OrderBuyingItem
import app.order.tracking.ui.OrderTrackingItem

interface SummaryMapper {
    fun toSummary(item: OrderBuyingItem): OrderTrackingItem.ShoppingItem
}
