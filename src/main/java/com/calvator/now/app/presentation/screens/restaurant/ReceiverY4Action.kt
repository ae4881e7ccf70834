package com.calvator.now.app.presentation.screens.restaurant

import app.home.search.RestaurantMenuView

/**
 * Forwards set, fixed at construction, to showLoadingItems as is.
 */
class ReceiverY4Action(
    private val set: Set<Int>
) : (RestaurantMenuView) -> Unit {

    override fun invoke(view: RestaurantMenuView) {
        view.showLoadingItems(set)
    }
}
