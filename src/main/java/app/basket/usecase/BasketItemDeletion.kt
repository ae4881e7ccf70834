/*
 * Contract for removing one basket item, keyed by basket, basket-item and menu-item ids; the
 * result says only whether the basket was updated.
 */
package app.basket.usecase

import app.domain.common.SuspendFunction

interface BasketItemDeletion : SuspendFunction<BasketItemDeletion.Result, BasketItemDeletion.Input> {

    data class Input(
        val basketId: Int,
        val basketItemId: Int,
        val menuItemId: Int
    )

    sealed class Result {
        object NotUpdated : Result()
        object Updated : Result()
    }
}
