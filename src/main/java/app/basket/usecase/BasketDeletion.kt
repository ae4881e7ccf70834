package app.basket.usecase

import app.domain.common.SuspendFunction

/**
 * Deletes the basket of the given restaurant; Found when the delete succeeded.
 */
interface BasketDeletion : SuspendFunction<BasketDeletion.Result, BasketDeletion.Input> {

    data class Input(
        val basketId: Int,
        val restaurantId: Int
    )

    sealed class Result {
        object NotFound : Result()
        object Found : Result()
    }
}
