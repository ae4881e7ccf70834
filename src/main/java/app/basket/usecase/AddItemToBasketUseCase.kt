package app.basket.usecase

import orderfood.donations.model.Basket

interface AddItemToBasketUseCase {
    /**
     * Result wraps the basket on success, or the failure otherwise.
     */
    suspend fun run(
        restaurantId: Int,
        basketEntryId: Int,
        donationItemId: Int,
        quantity: Int,
        selectedOptions: List<Int>,
        comment: String
    ): Result<Basket>
}
