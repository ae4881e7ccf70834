package com.calvator.now.app.presentation.screens.restaurant

import app.home.search.RestaurantTransitionListener

object ShowBasketErrorAction : (RestaurantTransitionListener) -> Unit {

    override fun invoke(restaurantTransitionListener: RestaurantTransitionListener) {
        // Reports the basket failure message through onRestaurantIdChanged on the listener.
        restaurantTransitionListener.onRestaurantIdChanged("Failed Loading Basket")
    }
}
