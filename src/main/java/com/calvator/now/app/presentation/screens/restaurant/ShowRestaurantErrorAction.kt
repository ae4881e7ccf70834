package com.calvator.now.app.presentation.screens.restaurant

import app.home.search.RestaurantTransitionListener

object ShowRestaurantErrorAction : (RestaurantTransitionListener) -> Unit {

    override fun invoke(restaurantTransitionListener: RestaurantTransitionListener) {
        // The restaurant failure message goes out through showLoadingError, like the basket
        // error.
        restaurantTransitionListener.showLoadingError("Failed Loading Restaurant")
    }
}
