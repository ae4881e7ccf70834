/*
 * Returns the user's masked cards for a delivery type, serving a cached list when it has entries
 * and otherwise fetching from the API. A successful fetch is cached; a failure is logged and
 * returned as a failed Result.
 */
package payment.usecases

import app.order.types.ServiceType as DeliveryType
import payment.api.PaymentApi
import payment.model.ObscuredCard
import payment.repository.ProposalCache
import timber.log.Timber

class WalletCardsListUseCase(
    private val api: PaymentApi,
    private val repository: ProposalCache
) : CardsListUseCase {
    override suspend fun run(refresh: Boolean, deliveryType: DeliveryType?): Result<List<ObscuredCard>> {
        if (refresh) {
            repository.cache.put(deliveryType, emptyList())
        }

        // An empty cached list counts as a miss, so a refresh (which stores an empty list) or a
        // card-less account always triggers a fetch.
        val result = repository.cache[deliveryType].takeIf { !it.isNullOrEmpty() }
            ?: return runCatching { api.getCards(deliveryType?.value) }
                .map { it.cards.orEmpty() }
                .onSuccess { repository.cache.put(deliveryType, it) }
                .onFailure { Timber.e(it) }

        return Result.success(result)
    }
}
