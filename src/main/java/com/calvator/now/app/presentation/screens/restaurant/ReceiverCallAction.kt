package com.calvator.now.app.presentation.screens.restaurant

import app.home.search.RestaurantMenuView

/**
 * Stateless view action that tells the view loading has finished.
 */
object ReceiverCallAction : (RestaurantMenuView) -> Unit {

    override fun invoke(view: RestaurantMenuView) {
        view.refreshMenu()
    }
}
