/*
 * Reports a menu search screen opening to whichever analytics tracker it is invoked with.
 */
package com.calvator.now.app.presentation.screens.restaurant.search

import app.analytics.adjust.AnalyticsTracker

object OpenMenuSearchAction : (AnalyticsTracker) -> Unit {
    override fun invoke(tracker: AnalyticsTracker) {
        tracker.trackScreenOpened("menu_search")
    }
}
