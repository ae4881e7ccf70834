/*
 * Updates a basket entry by passing the basket id, entry id, new item id, options, comment and
 * quantity to the repository's reorderBasket and converting the response with mapResult and Gson.
 */
package app.basket.usecase

import basket.repository.BasketRepository
import com.google.gson.Gson
import orderfood.donations.model.Basket
import payment.errors.mapResult

class RepositoryUpdateBasketItemUseCase(
    private val basketRepository: BasketRepository,
    private val gson: Gson
) : UpdateBasketItemUseCase {
    /**
     * The comment is sent as itemInstruction, the quantity as itemQuantity and newItemId as
     * donationsItemId.
     */
    override suspend fun run(
        basketId: Int,
        cartItemId: Int,
        newItemId: Int,
        selectedOptions: List<Int>?,
        comment: String?,
        selectedQuantity: Int
    ): Result<Basket> = basketRepository.reorderBasket(
            basketId = basketId,
            cartItemId = cartItemId,
            donationsItemId = newItemId,
            options = selectedOptions,
            itemInstruction = comment,
            itemQuantity = selectedQuantity
        ).mapResult(gson)
}
