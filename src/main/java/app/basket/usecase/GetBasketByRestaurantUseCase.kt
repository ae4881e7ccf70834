/*
 * Contract for fetching a restaurant's basket, where absence is reported as a failed Result.
 */
package app.basket.usecase

import orderfood.donations.model.Basket

interface GetBasketByRestaurantUseCase {
    suspend fun findByRestaurant(restaurantId: Int): Result<Basket>
}
