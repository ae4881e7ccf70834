package com.calvator.now.app.presentation.screens.restaurant

import app.home.search.RestaurantTransitionListener

class RefreshRestaurantAction(private val presenter: RestaurantPresenter) : (RestaurantTransitionListener) -> Unit {
    /**
     * The listener is ignored; only the presenter is asked to refresh.
     */
    override fun invoke(listener: RestaurantTransitionListener) {
        presenter.refresh()
    }

}
