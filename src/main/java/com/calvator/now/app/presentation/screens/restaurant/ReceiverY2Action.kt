package com.calvator.now.app.presentation.screens.restaurant

import app.home.search.RestaurantMenuView
import app.menu.MenuItem

/**
 * Tells the view that item changed at positionToUpdate; both are fixed at construction.
 */
class ReceiverY2Action(
    private val item: MenuItem,
    private val positionToUpdate: Int
) : (RestaurantMenuView) -> Unit {

    override fun invoke(view: RestaurantMenuView) {
        view.showMenuItem(item, positionToUpdate)
    }
}
