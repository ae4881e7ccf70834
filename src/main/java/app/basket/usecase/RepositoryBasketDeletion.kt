package app.basket.usecase

import basket.repository.BasketRepository

class RepositoryBasketDeletion(
    private val basketRepository: BasketRepository
) : BasketDeletion {
    override suspend fun run(
        input: BasketDeletion.Input
    ): BasketDeletion.Result {
        // A failed delete is reported as NotFound, not as an error.
        return if (basketRepository.deleteBasket(input.basketId, input.restaurantId)) {
            BasketDeletion.Result.Found
        } else {
            BasketDeletion.Result.NotFound
        }
    }
}
