/*
 * Adds the item described by an AddToBasketState to a basket through the presenter's add-item use
 * case.
 */
package com.calvator.now.app.presentation.screens.restaurant

import app.basket.model.AddToBasketState
import app.order.tracking.toOptionIdsOrNull
import app.menu.MenuItem
import kotlinx.coroutines.CoroutineDispatcher

class LoadBasketCoroutine(
    private val state: AddToBasketState,
    private val presenter: RestaurantPresenter,
    private val menuItem: MenuItem
) {

    suspend operator fun invoke(scope: CoroutineDispatcher) {
        val basketId = state.basketId
        val id = state.restaurant.id
        // The item id comes from state.menuItem, not from the menuItem constructor parameter.
        val id2 = state.menuItem.id
        val itemCount = state.itemCount
        // Selected option values go through toOptionIdsOrNull, so this argument may be null.
        val toOptionIdsOrNull = state.selectedOptions.values.toOptionIdsOrNull()
        val comment = state.comment
        presenter.addItemToBasketUseCase.run(basketId, id, id2, itemCount, toOptionIdsOrNull, comment)
    }
}
