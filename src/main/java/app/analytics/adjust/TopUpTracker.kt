/*
 * Passes the entered top-up amount on as an order status, and reports form init as a "topup"
 * screen pause.
 */
package app.analytics.adjust

import app.topup.tracking.CardEntryTracker

class TopUpTracker(private val trackersManager: TrackerGroup) : CardEntryTracker {
    override fun trackInput(amount: String) = trackersManager.forEachTracker { it.trackOrderStatus(amount) }
    override fun trackFormInit() = trackersManager.forEachTracker { it.trackScreenPaused("topup") }
}
