package app.basket.usecase

import app.domain.common.SuspendFunction

/**
 * Tells whether a basket is present for the given restaurant.
 */
interface BasketItemCheck : SuspendFunction<BasketItemCheck.Result, BasketItemCheck.Input> {

    data class Input(
        val basketId: Int,
        val restaurantId: Int
    )

    sealed class Result {
        object NotFound : Result()
        object Found : Result()
    }
}
