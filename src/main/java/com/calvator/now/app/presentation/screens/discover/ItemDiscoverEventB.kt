/*
 * Records a tap on a restaurant: the tracker gets the restaurant, position and label captured at
 * construction, plus the fixed source "discover".
 */
package com.calvator.now.app.presentation.screens.discover

import app.analytics.adjust.AnalyticsTracker
import app.menu.Restaurant

private class ItemDiscoverEventB(private val restaurant: Restaurant,
                                 private val position: Int,
                                 private val label: String) : (AnalyticsTracker) -> Unit {
    override fun invoke(tracker: AnalyticsTracker) =
            tracker.trackRestaurantTapped(restaurant, position, "discover", label)
}
