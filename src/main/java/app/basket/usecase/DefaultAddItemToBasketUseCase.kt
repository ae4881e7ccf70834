/*
 * Adds an item to a basket by forwarding every argument to the repository's createBasket call and
 * converting its response with mapResult, which takes the Gson instance.
 */
package app.basket.usecase

import basket.repository.BasketRepository
import com.google.gson.Gson
import orderfood.donations.model.Basket
import payment.errors.mapResult

class DefaultAddItemToBasketUseCase(
    private val basketRepository: BasketRepository,
    private val gson: Gson
) : AddItemToBasketUseCase {
    /**
     * Arguments are passed by name, so each one reaches the createBasket parameter with the same
     * name regardless of the order in this signature.
     */
    override suspend fun run(
        restaurantId: Int,
        basketEntryId: Int,
        donationItemId: Int,
        quantity: Int,
        selectedOptions: List<Int>?,
        comment: String?
    ): Result<Basket> = basketRepository.createBasket(
            restaurantId = restaurantId,
            basketEntryId = basketEntryId,
            donationItemId = donationItemId,
            quantity = quantity,
            selectedOptions = selectedOptions,
            comment = comment
        ).mapResult(gson)
}
