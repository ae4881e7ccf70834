package com.calvator.now.app.presentation.screens.restaurant

import app.home.search.RestaurantTransitionListener

object ShowBasketErrorAction : (RestaurantTransitionListener) -> Unit {

    override fun invoke(restaurantTransitionListener: RestaurantTransitionListener) {
        // Reports the basket failure message through showLoadingError on the listener.
        restaurantTransitionListener.showLoadingError("Failed Loading Basket")
    }
}
