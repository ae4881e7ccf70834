/*
 * Refreshes the cached card list from the payment API, storing it under a null key and logging any
 * request error.
 */
package app.wallet.usecase

import payment.api.PaymentApi
import payment.repository.ProposalCache
import timber.log.Timber

class WalletUpdateCardsListUseCase(
    private val api: PaymentApi,
    private val repository: ProposalCache
) : UpdateCardsListUseCase {

    override suspend fun run() {
        val result = runCatching { api.getCards() }
        result.exceptionOrNull()?.let(Timber::e)

        // On failure the cache is overwritten with an empty list, so it does not keep stale cards.
        if(result.isFailure) {
            repository.cache.put(null, emptyList())
        }

        result.getOrNull()?.let {
            // A null cards field is stored as an empty list.
            repository.cache.put(null, it.cards.orEmpty())
        }


    }
}
