package com.calvator.now.app.presentation.screens.restaurant

import app.home.search.RestaurantTransitionListener
import app.menu.Restaurant

class ReceiverM6Action(
    private val filteredIndex: Int,
    private val restaurant: Restaurant,
    restaurantPresenter: RestaurantPresenter
) : (RestaurantTransitionListener) -> Unit {

    /**
     * Tells the listener the restaurant loaded, together with filteredIndex given at construction.
     */
    override fun invoke(restaurantTransitionListener: RestaurantTransitionListener) {
        restaurantTransitionListener.onRestaurantLoaded(restaurant, filteredIndex)
    }
}
