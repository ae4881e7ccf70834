/*
 * Contract for adding a menu item to a basket with a quantity, optional option ids and a comment,
 * returning a basket wrapped in Result.
 */
package app.basket.usecase

import orderfood.donations.model.Basket

interface AddItemToBasketUseCase {
    suspend fun run(
        basketId: Int,
        restaurantId: Int,
        menuItemId: Int,
        quantity: Int,
        optionIds: List<Int>?,
        comment: String?
    ): Result<Basket>
}
