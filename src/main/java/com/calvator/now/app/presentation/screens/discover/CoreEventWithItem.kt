package com.calvator.now.app.presentation.screens.discover

import app.deeplink.NavigationTarget as ExpectedArrival
import app.menu.Restaurant
import app.discover.view.PayHomeListener

/**
 * Passes both captured values together, so the listener gets the restaurant with its target.
 */
private class CoreEventWithItem(private val arrival: ExpectedArrival, private val restaurant: Restaurant) : (PayHomeListener) -> Unit {
    override fun invoke(listener: PayHomeListener) = listener.onRestaurantClicked(arrival, restaurant)
}
