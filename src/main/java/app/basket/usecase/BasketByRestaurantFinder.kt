/*
 * Finds a restaurant's basket by first scanning the repository's full basket list and then asking
 * the repository directly, and fails the Result when neither returns one.
 */
package app.basket.usecase

import basket.repository.BasketRepository
import orderfood.donations.model.Basket

class BasketByRestaurantFinder(
    private val basketRepository: BasketRepository
) : GetBasketByRestaurantUseCase {
    override suspend fun findByRestaurant(restaurantId: Int): Result<Basket> {
        // A null list or no basket with a matching restaurant id falls through to getBasket, so a
        // null from that call as well leads to the failure below.
        val basket = basketRepository.getAll()
            ?.firstOrNull { item -> item.restaurant.id == restaurantId }
            ?: basketRepository.getBasket(restaurantId)
        return if (basket != null) {
            Result.success(basket)
        } else {
            Result.failure(RuntimeException("Failed to fetch basket by restaurantId: $restaurantId"))
        }
    }
}
