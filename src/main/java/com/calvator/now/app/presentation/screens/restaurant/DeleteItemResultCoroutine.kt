/*
 * Runs the presenter's basket item deletion interactor with ids taken from the parent and returns
 * its result unchanged.
 */
package com.calvator.now.app.presentation.screens.restaurant

import app.basket.usecase.BasketItemDeletion
import kotlinx.coroutines.CoroutineScope

class DeleteItemResultCoroutine(private val parent: DeleteItemFromBasketCoroutine) {

    suspend operator fun invoke(scope: CoroutineScope): BasketItemDeletion.Result {
        // Input gets basketId, restaurantId and menuItem.id, in that order.
        return parent.presenter.deleteItemFromBasketInteractor.run(
            BasketItemDeletion.Input(parent.basketId, parent.restaurantId, parent.menuItem.id)
        )
    }
}
