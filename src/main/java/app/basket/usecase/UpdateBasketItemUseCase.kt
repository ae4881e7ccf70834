/*
 * Contract for replacing a basket entry's item, options, comment and quantity, returning the
 * resulting basket in a Result.
 */
package app.basket.usecase

import orderfood.donations.model.Basket

interface UpdateBasketItemUseCase {

    suspend fun run(
        basketId: Int,
        basketItemId: Int,
        menuItemId: Int,
        optionIds: List<Int>?,
        comment: String?,
        quantity: Int
    ): Result<Basket>
}
