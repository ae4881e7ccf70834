package app.basket.usecase

import basket.repository.BasketRepository

class RepositoryBasketItemDeletion(
    private val basketRepository: BasketRepository
) : BasketItemDeletion {
    override suspend fun run(
        input: BasketItemDeletion.Input
    ): BasketItemDeletion.Result {
        // Calls deleteBasketItem, so running this changes the basket; a false return is NotUpdated
        // rather than an error.
        return if (
            basketRepository.deleteBasketItem(
                basketId = input.basketId,
                basketItemId = input.basketItemId,
                menuItemId = input.menuItemId
            )
        ) {
            BasketItemDeletion.Result.Updated
        } else {
            BasketItemDeletion.Result.NotUpdated
        }
    }
}
