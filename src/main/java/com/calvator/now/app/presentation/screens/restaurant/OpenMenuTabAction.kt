/*
 * Reports a menu screen opening to whichever analytics tracker it is invoked with.
 */
package com.calvator.now.app.presentation.screens.restaurant

import app.analytics.adjust.AnalyticsTracker

object OpenMenuTabAction : (AnalyticsTracker) -> Unit {
    override fun invoke(tracker: AnalyticsTracker) {
        tracker.trackScreenOpened("menu")
    }
}
