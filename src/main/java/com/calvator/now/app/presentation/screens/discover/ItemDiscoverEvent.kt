/*
 * Reports a restaurant tap to the tracker, sending the captured restaurant, its position and
 * label, with the source always set to "discover".
 */
package com.calvator.now.app.presentation.screens.discover

import app.analytics.adjust.AnalyticsTracker
import app.menu.Restaurant

private class ItemDiscoverEvent(private val restaurant: Restaurant,
                                private val position: Int,
                                private val label: String) : (AnalyticsTracker) -> Unit {
    override fun invoke(tracker: AnalyticsTracker) =
            tracker.trackRestaurantTapped(restaurant, position, "discover", label)
}
