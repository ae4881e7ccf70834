/*
 * Reports a restaurant as opened to a tracker, along with the presenter's current query, which is
 * read at invoke time and may be null.
 */
package com.calvator.now.app.presentation.screens.restaurant.search

import app.menu.Restaurant
import app.analytics.adjust.AnalyticsTracker

class ShowRestaurantAction(private val restaurant: Restaurant, private val presenter: ItemSearchPresenter) : (AnalyticsTracker) -> Unit {
    override fun invoke(analyticsTracker: AnalyticsTracker) {
        analyticsTracker.trackRestaurantOpened(presenter.query, restaurant)
    }
}
