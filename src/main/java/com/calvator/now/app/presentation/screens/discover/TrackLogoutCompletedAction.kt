/*
 * Stateless singleton that reports a completed logout to the analytics tracker, with no arguments.
 */
package com.calvator.now.app.presentation.screens.discover

import app.analytics.adjust.AnalyticsTracker

object TrackLogoutCompletedAction : Function1<AnalyticsTracker, Unit> {
    override fun invoke(tracker: AnalyticsTracker) {
        tracker.trackLogoutCompleted()
    }
}
