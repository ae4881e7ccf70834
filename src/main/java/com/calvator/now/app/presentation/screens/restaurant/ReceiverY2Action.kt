package com.calvator.now.app.presentation.screens.restaurant

import app.home.search.RestaurantTransitionListener
import app.menu.MenuItem

/**
 * Tells the listener that item changed at positionToUpdate; both are fixed at construction.
 */
class ReceiverY2Action(
    private val item: MenuItem,
    private val positionToUpdate: Int
) : (RestaurantTransitionListener) -> Unit {

    override fun invoke(restaurantTransitionListener: RestaurantTransitionListener) {
        restaurantTransitionListener.showMenuItem(item, positionToUpdate)
    }
}
