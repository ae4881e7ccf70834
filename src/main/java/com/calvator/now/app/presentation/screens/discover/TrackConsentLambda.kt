/*
 * Stateless singleton that reports consent to the tracker with the fixed string "discover".
 */
package com.calvator.now.app.presentation.screens.discover

import app.analytics.adjust.AnalyticsTracker

object TrackConsentLambda : Function1<AnalyticsTracker, Unit> {
    override fun invoke(tracker: AnalyticsTracker) {
        tracker.trackConsent("discover")
    }
}
