/*
 * Reports an app-launch event to the tracker it is given.
 */
package app.order.tracking.ui

import app.analytics.adjust.AnalyticsTracker

object CloseOrdersAction : (AnalyticsTracker) -> Unit {
    override fun invoke(tracker: AnalyticsTracker) {
        tracker.trackAppLaunch()
    }
}
