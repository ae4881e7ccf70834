package com.calvator.now.app.presentation.screens.restaurant

import app.deeplink.NavigationTarget
import app.home.search.RestaurantTransitionListener

class SelectTabAction(private val tab : Int): (RestaurantTransitionListener) -> Unit {
    override fun invoke(listener: RestaurantTransitionListener) {
        // The tab value reaches BasketTarget unchanged, with no range check.
        listener.navigateToSection(NavigationTarget.LaunchableTarget.RestaurantTarget.Basket(tab))
    }
}
