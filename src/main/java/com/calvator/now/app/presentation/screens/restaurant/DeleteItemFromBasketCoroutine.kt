package com.calvator.now.app.presentation.screens.restaurant

import core.platform.food.app.domain.basket.usecase.BasketItemDeletion
import app.util.coroutines.runScope
import app.menu.MenuItem as MenuItem2
import kotlinx.coroutines.CoroutineDispatcher

class DeleteItemFromBasketCoroutine(
    val presenter: RestaurantPresenter,
    val basketId: Int,
    val restaurantId: Int,
    val menuItem: MenuItem2
) {

    suspend operator fun invoke(scope: CoroutineDispatcher) {
        // The outcome is computed within runScope on presenter.repository.io() first.
        val result = runScope(presenter.repository.io()) {
            DeleteItemResultCoroutine(this@DeleteItemFromBasketCoroutine)(this)
        }
        // Only a Failure outcome reaches the view, as the basket error.
        if (result is BasketItemDeletion.Outcome.Failure) {
            presenter.updateView(ShowBasketErrorAction)
        }
    }
}
