package com.calvator.now.app.presentation.screens.restaurant

import app.home.search.RestaurantMenuView

/**
 * Stateless view action that tells the view loading has started.
 */
object ReceiverF6Action : (RestaurantMenuView) -> Unit {

    override fun invoke(view: RestaurantMenuView) {
        view.showAllItemsUnavailable()
    }
}
