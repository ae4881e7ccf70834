/*
 * Loads the user's payment cards and, on success, passes the whole list and the first card's
 * expiry to the user attribute tracker. A failed load is ignored without logging.
 */
package app.domain.tracking

import app.engagement.AppboyUserTracker
import payment.usecases.CardsListUseCase

class UpdateBrazeUserCardsUseCase(
    private val cardsListUseCase: CardsListUseCase,
    private val brazeUserAttributesManager: AppboyUserTracker,
) : UpdateBrazeUserAttributesInteractor {
    override suspend fun run() {
        cardsListUseCase.run().let { result ->
            if (result.isSuccess) {
                result.getOrThrow().also { cards ->
                    brazeUserAttributesManager.updateCards(cards)
                    // An empty card list skips the expiry update.
                    cards.firstOrNull()?.let { brazeUserAttributesManager.updateCardExpiry(it) }
                }
            }
        }
    }

}
