/*
 * Builds an OrderTrackingDiffCallback from the old and new tracking item lists.
 */
package app.order.tracking.ui

object ItemsComparator : (List<OrderTrackingItem>, List<OrderTrackingItem>) -> OrderTrackingDiffCallback {
    override fun invoke(oldItems: List<OrderTrackingItem>, newItems: List<OrderTrackingItem>) = OrderTrackingDiffCallback(oldItems, newItems)
}
