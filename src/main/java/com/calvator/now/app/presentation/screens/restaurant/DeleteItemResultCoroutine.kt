package com.calvator.now.app.presentation.screens.restaurant

import core.platform.food.app.domain.basket.usecase.BasketItemDeletion
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Looks up the deletion outcome for the parent's basket, restaurant and menu item ids.
 */
class DeleteItemResultCoroutine(private val parent: DeleteItemFromBasketCoroutine) {

    suspend operator fun invoke(scope: CoroutineDispatcher): BasketItemDeletion.Outcome {
        return parent.presenter.basketItemLookup.run(
            BasketItemDeletion.Input(parent.basketId, parent.restaurantId, parent.menuItem.id)
        )
    }
}
