/*
 * Defines basket status checks by id. Every BasketStatus variant carries the basket, and
 * SingleItemMissing also carries the name of the one missing item.
 */
package app.basket.usecase

import orderfood.donations.model.Basket

interface BasketStatusUseCase {
    suspend fun checkStatus(basketId: Int): Result<BasketStatus>

    sealed class BasketStatus {
        abstract val basket: Basket

        data class Full(override val basket: Basket) : BasketStatus()
        data class AllItemsMissing(override val basket: Basket) : BasketStatus()
        data class SomeItemsMissing(override val basket: Basket) : BasketStatus()
        data class SingleItemMissing(
            override val basket: Basket,
            val missingItemName: String
        ) : BasketStatus()
    }
}
