package com.calvator.now.app.presentation.screens.restaurant

import app.home.search.RestaurantTransitionListener
import app.menu.MenuItem as MenuItem2

/**
 * Tells the listener that item changed at positionToUpdate; both are fixed at construction.
 */
class ReceiverY2Action(
    private val item: MenuItem2,
    private val positionToUpdate: Int
) : (RestaurantTransitionListener) -> Unit {

    override fun invoke(restaurantTransitionListener: RestaurantTransitionListener) {
        restaurantTransitionListener.onItemChanged(item, positionToUpdate)
    }
}
