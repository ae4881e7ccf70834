package com.calvator.now.app.presentation.screens.restaurant

import app.home.search.RestaurantMenuView

object ShowRestaurantErrorAction : (RestaurantMenuView) -> Unit {

    override fun invoke(view: RestaurantMenuView) {
        // The restaurant failure message goes out through showLoadingError, like the basket
        // error.
        view.showLoadingError("Failed Loading Restaurant")
    }
}
