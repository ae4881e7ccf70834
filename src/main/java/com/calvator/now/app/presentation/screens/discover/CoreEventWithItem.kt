package com.calvator.now.app.presentation.screens.discover

import app.deeplink.NavigationTarget as ExpectedArrival
import app.menu.Restaurant
import app.discover.view.PayHomeView

/**
 * Passes both captured values together, so the view gets the restaurant with its target.
 */
private class CoreEventWithItem(private val arrival: ExpectedArrival, private val restaurant: Restaurant) : (PayHomeView) -> Unit {
    override fun invoke(view: PayHomeView) = view.openRestaurant(arrival, restaurant)
}
