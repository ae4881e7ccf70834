/*
 * Stateless singleton that reports a browse-started event to the analytics tracker.
 */
package com.calvator.now.app.presentation.screens.discover

import app.analytics.adjust.AnalyticsTracker

object TrackBrowseStartedLambda : Function1<AnalyticsTracker, Unit> {
    override fun invoke(tracker: AnalyticsTracker) {
        tracker.trackBrowseStarted()
    }
}
