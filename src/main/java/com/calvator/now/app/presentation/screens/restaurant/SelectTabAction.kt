/*
 * Navigates the given restaurant menu view to the basket target, passing the stored tab number as
 * its argument.
 */
package com.calvator.now.app.presentation.screens.restaurant

import app.deeplink.NavigationTarget
import app.home.search.RestaurantMenuView

class SelectTabAction(private val tab : Int): (RestaurantMenuView) -> Unit {
    override fun invoke(view: RestaurantMenuView) {
        view.navigateToSection(NavigationTarget.LaunchableTarget.RestaurantTarget.Basket(tab))
    }
}
