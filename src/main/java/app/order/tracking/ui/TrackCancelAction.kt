/*
 * A function object that calls trackReferralShared on the tracker it is given.
 */
package app.order.tracking.ui

import app.analytics.adjust.AnalyticsTracker

internal object TrackCancelAction : (AnalyticsTracker) -> Unit {
    override fun invoke(tracker: AnalyticsTracker) {
        tracker.trackReferralShared()
    }
}
