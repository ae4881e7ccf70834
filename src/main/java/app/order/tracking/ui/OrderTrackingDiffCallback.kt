/*
 * Compares order-tracking list items for a diff by kind: two items of the same kind among Info,
 * Status, Captain, Total and DetailsHeader match whatever their contents, while other pairs match
 * only by equality.
 */
package app.order.tracking.ui

import app.view.ext.diff.ListDiffCallback

class OrderTrackingDiffCallback(oldList: List<OrderTrackingItem>, newList: List<OrderTrackingItem>) : ListDiffCallback<OrderTrackingItem>(oldList, newList) {

    /**
     * Example: an old and a new Status with different fields give true. Two differing items of
     * another kind give false, because only old == new applies to them.
     */
    override fun itemsEqual(old: OrderTrackingItem, new: OrderTrackingItem): Boolean = anyTrue(
        old is OrderTrackingItem.Info && new is OrderTrackingItem.Info,
        old is OrderTrackingItem.Status && new is OrderTrackingItem.Status,
        old is OrderTrackingItem.Captain && new is OrderTrackingItem.Captain,
        old is OrderTrackingItem.Total && new is OrderTrackingItem.Total,
        old is OrderTrackingItem.DetailsHeader && new is OrderTrackingItem.DetailsHeader,
        old == new
    )
}
