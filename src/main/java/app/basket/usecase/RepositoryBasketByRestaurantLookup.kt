/*
 * Looks up a basket with the repository's getBasket by restaurant id, wrapping a non-null basket
 * in Success and turning null into NotFound.
 */
package app.basket.usecase

import basket.repository.BasketRepository

class RepositoryBasketByRestaurantLookup(
    private val basketRepository: BasketRepository
) : BasketByRestaurantLookup {
    override suspend fun run(
        input: BasketByRestaurantLookup.Input
    ): BasketByRestaurantLookup.Result {
        return basketRepository.getBasket(input.restaurantId)
            ?.let(BasketByRestaurantLookup.Result::Success)
            ?: BasketByRestaurantLookup.Result.NotFound
    }
}
