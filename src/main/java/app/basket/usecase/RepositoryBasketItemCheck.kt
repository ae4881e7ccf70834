package app.basket.usecase

import basket.repository.BasketRepository

class RepositoryBasketItemCheck(
    private val basketRepository: BasketRepository
) : BasketItemCheck {
    override suspend fun run(
        input: BasketItemCheck.Input
    ): BasketItemCheck.Result {
        // An inactive basket for this restaurant is reported as NotFound, not as an error.
        return if (basketRepository.isBasketActive(input.basketId, input.restaurantId)) {
            BasketItemCheck.Result.Found
        } else {
            BasketItemCheck.Result.NotFound
        }
    }
}
