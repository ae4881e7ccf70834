/*
 * Stateless; each invoke reports a finished tutorial to the given tracker.
 */
package com.calvator.now.app.presentation.screens.discover

import app.analytics.adjust.AnalyticsTracker

private object ResetState : (AnalyticsTracker) -> Unit {
    override fun invoke(tracker: AnalyticsTracker) = tracker.trackTutorialFinished()
}
