/*
 * Analytics action that reports one restaurant, fixed at construction, as saved to the given
 * tracker.
 */
package com.calvator.now.app.presentation.screens.restaurant

import app.analytics.adjust.AnalyticsTracker
import app.menu.Restaurant

class ReceiverTAction(
    private val restaurant: Restaurant
) : (AnalyticsTracker) -> Unit {

    override fun invoke(analyticsTracker: AnalyticsTracker) {
        analyticsTracker.trackRestaurantSaved(restaurant)
    }
}
