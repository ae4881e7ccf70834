package app.basket.usecase

import orderfood.donations.model.Basket

interface UpdateBasketItemUseCase {

    /**
     * Result wraps the basket returned after the change, or the failure.
     */
    suspend fun run(
        basketId: Int,
        cartItemId: Int,
        newItemId: Int,
        selectedOptions: List<Int>,
        comment: String,
        selectedQuantity: Int
    ): Result<Basket>
}
