package app.basket.usecase

import app.domain.common.SuspendFunction

interface BasketItemLookup : SuspendFunction<BasketItemLookup.Result, BasketItemLookup.Input> {

    /**
     * menuItemId is passed to the repository as donationItemId.
     */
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
