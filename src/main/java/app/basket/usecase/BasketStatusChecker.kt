/*
 * Loads a basket by id and classifies it by comparing its missing-element items with its present
 * items. checkStatus wraps any exception, whether from loading or from classify, in a failed
 * Result.
 */
package app.basket.usecase

import app.basket.usecase.BasketStatusUseCase.BasketStatus
import basket.repository.BasketRepository
import orderfood.donations.model.Basket

class BasketStatusChecker(
    private val basketRepository: BasketRepository
) : BasketStatusUseCase {
    override suspend fun checkStatus(basketId: Int): Result<BasketStatus> = runCatching {
        classify(basketRepository.loadBasket(basketId))
    }

    fun classify(basket: Basket): BasketStatus {
        val missingItems = basket.missingElements?.items
        return when {
            // A null missingElements, a null item list and an empty list all make this test true,
            // so each of them counts as Full.
            missingItems?.isEmpty() != false ->
                BasketStatus.Full(basket)
            // Example: one missing item and no present items gives SingleItemMissing with that
            // item's localized name, while two missing and none present gives AllItemsMissing.
            missingItems.size == 1 && basket.items.isEmpty() ->
                BasketStatus.SingleItemMissing(
                    basket = basket,
                    missingItemName = missingItems.first().nameLocalized
                )
            missingItems.size > 1 && basket.items.isEmpty() ->
                BasketStatus.AllItemsMissing(basket)
            // Any mix of missing and present items is SomeItemsMissing, whatever the counts.
            missingItems.isNotEmpty() && basket.items.isNotEmpty() ->
                BasketStatus.SomeItemsMissing(basket)
            else ->
                error("Could not process basket with missing items")
        }
    }
}
