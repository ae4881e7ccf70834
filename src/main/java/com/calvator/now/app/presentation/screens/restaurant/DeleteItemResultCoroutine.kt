package com.calvator.now.app.presentation.screens.restaurant

import app.basket.usecase.BasketItemLookup
import kotlinx.coroutines.CoroutineScope

/**
 * Looks up the deletion outcome for the parent's basket, restaurant and menu item ids.
 */
class DeleteItemResultCoroutine(private val parent: DeleteItemFromBasketCoroutine) {

    suspend operator fun invoke(scope: CoroutineScope): BasketItemLookup.Result {
        return parent.presenter.deleteItemFromBasketInteractor.run(
            BasketItemLookup.Input(parent.basketId, parent.restaurantId, parent.menuItem.id)
        )
    }
}
