package com.calvator.now.app.presentation.screens.restaurant

import app.home.search.RestaurantMenuView

object ShowBasketErrorAction : (RestaurantMenuView) -> Unit {

    override fun invoke(view: RestaurantMenuView) {
        // Reports the basket failure message through showLoadingError on the view.
        view.showLoadingError("Failed Loading Basket")
    }
}
