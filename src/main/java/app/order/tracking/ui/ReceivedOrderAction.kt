/*
 * Reports an order-received event for the order it wraps. The cast means that invoking it with
 * anything but Order.Food throws ClassCastException.
 */
package app.order.tracking.ui

import app.analytics.adjust.AnalyticsTracker
import app.order.model.Order

class ReceivedOrderAction(private val order: Order) : (AnalyticsTracker) -> Unit {
    override fun invoke(tracker: AnalyticsTracker) {
        tracker.trackOrderReceived(order as Order.Food)
    }
}
