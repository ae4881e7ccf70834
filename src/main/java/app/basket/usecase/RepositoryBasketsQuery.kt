/*
 * Returns all baskets from the repository as Success. A null list becomes Empty, while an empty
 * list still gives Success.
 */
package app.basket.usecase

import basket.repository.BasketRepository

class RepositoryBasketsQuery(
    private val basketRepository: BasketRepository
) : BasketsQuery {
    override suspend fun run(): BasketsQuery.BasketsResult {
        return basketRepository.getAll()
            ?.let(BasketsQuery.BasketsResult::Success)
            ?: BasketsQuery.BasketsResult.Empty
    }
}
