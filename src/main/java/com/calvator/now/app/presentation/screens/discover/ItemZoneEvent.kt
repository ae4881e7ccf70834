/*
 * Records that a restaurant was viewed rather than tapped, passing the captured restaurant,
 * position and label with the fixed source "discover".
 */
package com.calvator.now.app.presentation.screens.discover

import app.analytics.adjust.AnalyticsTracker
import app.menu.Restaurant

private class ItemZoneEvent(private val restaurant: Restaurant,
                            private val position: Int,
                            private val label: String) : (AnalyticsTracker) -> Unit {
    override fun invoke(tracker: AnalyticsTracker) =
            tracker.trackRestaurantViewed(restaurant, position, "discover", label)
}
