/*
 * Stateless singleton that reports a favourite action to the tracker under "discover".
 */
package com.calvator.now.app.presentation.screens.discover

import app.analytics.adjust.AnalyticsTracker

object TrackFavouriteLambda : Function1<AnalyticsTracker, Unit> {
    override fun invoke(tracker: AnalyticsTracker) {
        tracker.trackFavourite("discover")
    }
}
