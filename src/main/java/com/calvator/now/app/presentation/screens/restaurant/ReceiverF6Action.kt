package com.calvator.now.app.presentation.screens.restaurant

import app.home.search.RestaurantTransitionListener

/**
 * Stateless view action that tells the listener loading has started.
 */
object ReceiverF6Action : (RestaurantTransitionListener) -> Unit {

    override fun invoke(restaurantTransitionListener: RestaurantTransitionListener) {
        restaurantTransitionListener.showAllItemsUnavailable()
    }
}
