package com.calvator.now.app.presentation.screens.restaurant

import app.home.search.RestaurantTransitionListener

/**
 * Forwards set, fixed at construction, to showLoadingItems as is.
 */
class ReceiverY4Action(
    private val set: Set<Int>
) : (RestaurantTransitionListener) -> Unit {

    override fun invoke(restaurantTransitionListener: RestaurantTransitionListener) {
        restaurantTransitionListener.showLoadingItems(set)
    }
}
