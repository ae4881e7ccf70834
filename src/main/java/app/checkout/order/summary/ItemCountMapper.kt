/*
 * Maps one bought item to a shopping row for order tracking, keeping the item's name and turning
 * its count into text through a localized string that takes the count.
 */
package app.checkout.order.summary

import app.android.AppResources
import app.order.model.OrderBuyingItem
import app.order.tracking.ui.OrderTrackingItem
import app.res.strings.StringResourceIds

class ItemCountMapper(private val resources: AppResources) : SummaryMapper {
    override fun toSummary(item: OrderBuyingItem): OrderTrackingItem.ShoppingItem {
        return OrderTrackingItem.ShoppingItem(
            item.name,
            resources.formatString(StringResourceIds.orderDetails_itemCount, item.count),
        )
    }
}
