/*
 * Declares a restaurant-id lookup as a suspend function whose result is either Success with the
 * basket or NotFound, so callers branch on the sealed result rather than catch exceptions.
 */
package app.basket.usecase

import app.domain.common.SuspendFunction
import orderfood.donations.model.Basket

interface BasketByRestaurantLookup : SuspendFunction<BasketByRestaurantLookup.Result, BasketByRestaurantLookup.Input> {

    data class Input(
        val restaurantId: Int
    )

    sealed class Result {
        data class Success(val basket: Basket) : Result()
        object NotFound : Result()
    }
}
