/*
 * View action that gives the view the presenter's filtered form of one restaurant, fixed at
 * construction, through onRestaurantLoaded.
 */
package com.calvator.now.app.presentation.screens.restaurant

import app.home.search.RestaurantMenuView
import app.menu.Restaurant

class ReceiverDefaultAction(
    private val restaurant: Restaurant,
    private val presenter: RestaurantPresenter
) : (RestaurantMenuView) -> Unit {

    override fun invoke(view: RestaurantMenuView) {
        // Converts restaurant through presenter.filterMenuItems when invoked, not at
        // construction.
        view.onRestaurantLoaded(presenter.filterMenuItems(restaurant))
    }
}
