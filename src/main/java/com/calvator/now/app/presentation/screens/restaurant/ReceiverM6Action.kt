package com.calvator.now.app.presentation.screens.restaurant

import app.home.search.RestaurantMenuView
import app.menu.Restaurant

class ReceiverM6Action(
    private val filteredIndex: Int,
    private val restaurant: Restaurant,
    restaurantPresenter: RestaurantPresenter
) : (RestaurantMenuView) -> Unit {

    /**
     * Tells the view the restaurant loaded, together with filteredIndex given at construction.
     */
    override fun invoke(view: RestaurantMenuView) {
        view.onRestaurantLoaded(restaurant, filteredIndex)
    }
}
