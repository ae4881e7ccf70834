package com.calvator.now.app.presentation.screens.restaurant

import app.home.search.RestaurantTransitionListener
import app.menu.Restaurant

class ReceiverDefaultAction(
    private val restaurant: Restaurant,
    private val presenter: RestaurantPresenter
) : (RestaurantTransitionListener) -> Unit {

    override fun invoke(restaurantTransitionListener: RestaurantTransitionListener) {
        // Converts restaurant through presenter.filterMenuItems when invoked, not at
        // construction.
        restaurantTransitionListener.onRestaurantLoaded(presenter.filterMenuItems(restaurant))
    }
}
