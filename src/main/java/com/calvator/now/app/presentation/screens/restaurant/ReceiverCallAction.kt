package com.calvator.now.app.presentation.screens.restaurant

import app.home.search.RestaurantTransitionListener

/**
 * Stateless view action that tells the listener loading has finished.
 */
object ReceiverCallAction : (RestaurantTransitionListener) -> Unit {

    override fun invoke(restaurantTransitionListener: RestaurantTransitionListener) {
        restaurantTransitionListener.refreshMenu()
    }
}
