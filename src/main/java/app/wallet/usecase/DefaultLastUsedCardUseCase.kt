/*
 * Returns the saved card whose id matches the stored last-used id, falling back to the first
 * loaded card.
 */
package app.wallet.usecase

import k.h.d.t.repository.LastUsedCardRepository
import payment.model.ObscuredCard
import payment.usecases.CardsListUseCase

class DefaultLastUsedCardUseCase(
    private val cardsListUseCase: CardsListUseCase,
    private val userConfigurationRepository: LastUsedCardRepository
) : LastUsedCardUseCase {

    override suspend fun run(): Result<ObscuredCard> {
        val getCards = cardsListUseCase.run()

        // A failed card load (rethrown by getOrThrow) and an empty list (first() throws) both end
        // up as a failed Result.
        return runCatching {
            val cardsList = getCards.getOrThrow()

            cardsList.firstOrNull {
                it.id == userConfigurationRepository.getLastUsedCardId()
            } ?: cardsList.first()
        }
    }
}
