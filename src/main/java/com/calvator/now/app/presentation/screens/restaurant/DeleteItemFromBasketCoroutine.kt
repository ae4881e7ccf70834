package com.calvator.now.app.presentation.screens.restaurant

import app.basket.usecase.BasketItemDeletion
import app.util.coroutines.runScope
import app.menu.MenuItem
import kotlinx.coroutines.CoroutineDispatcher

class DeleteItemFromBasketCoroutine(
    val presenter: RestaurantPresenter,
    val basketId: Int,
    val restaurantId: Int,
    val menuItem: MenuItem
) {

    suspend operator fun invoke(scope: CoroutineDispatcher) {
        // The outcome is computed within runScope on presenter.dispatchers.mainDispatcher first.
        val result = runScope(presenter.dispatchers.mainDispatcher) {
            DeleteItemResultCoroutine(this@DeleteItemFromBasketCoroutine)(this)
        }
        // Only a NotUpdated outcome reaches the view, as the basket error.
        if (result is BasketItemDeletion.Result.NotUpdated) {
            presenter.withView(ShowBasketErrorAction)
        }
    }
}
