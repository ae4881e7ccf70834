/*
 * Reports a sign-out event to the tracker it is given.
 */
package app.order.tracking.ui

import app.analytics.adjust.AnalyticsTracker

object LogOrderAction : (AnalyticsTracker) -> Unit {
    override fun invoke(tracker: AnalyticsTracker) {
        tracker.trackSignOut()
    }
}
