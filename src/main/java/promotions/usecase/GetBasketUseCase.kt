/*
 * Contract for loading a basket by id as a Result, implemented by BasketByIdUseCase.
 */
package promotions.usecase

import orderfood.donations.model.Basket

interface GetBasketUseCase {
    suspend fun getBasketById(basketId: Int): Result<Basket>
}
