package app.basket.usecase

import basket.repository.BasketRepository

class RepositoryBasketItemLookup(
    private val basketRepository: BasketRepository
) : BasketItemLookup {
    override suspend fun run(
        input: BasketItemLookup.Input
    ): BasketItemLookup.Result {
        // Calls updateBasketItem, so running this changes the basket; a false return is NotUpdated
        // rather than an error.
        return if (
            basketRepository.updateBasketItem(
                basketId = input.basketId,
                basketItemId = input.basketItemId,
                donationItemId = input.menuItemId
            )
        ) {
            BasketItemLookup.Result.Updated
        } else {
            BasketItemLookup.Result.NotUpdated
        }
    }
}
