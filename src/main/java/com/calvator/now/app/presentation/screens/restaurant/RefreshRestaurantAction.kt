package com.calvator.now.app.presentation.screens.restaurant

import app.home.search.RestaurantMenuView

class RefreshRestaurantAction(private val presenter: RestaurantPresenter) : (RestaurantMenuView) -> Unit {
    /**
     * The view is ignored; only the presenter is asked to refresh.
     */
    override fun invoke(view: RestaurantMenuView) {
        presenter.refresh()
    }

}
