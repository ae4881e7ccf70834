/*
 * Resolves a basket by id from BasketRepository into a Result.
 */
package promotions.usecase

import orderfood.donations.model.Basket
import basket.repository.BasketRepository

class BasketByIdUseCase(
    private val basketRepository: BasketRepository
) : GetBasketUseCase {

    override suspend fun getBasketById(basketId: Int): Result<Basket> {
        val basket = basketRepository.getBasketById(basketId)
            ?: basketRepository.findBasket(basketId)
        return basket?.let { Result.success(it) }
            ?: Result.failure(IllegalArgumentException("There is no basket with id: $basketId"))
    }
}
