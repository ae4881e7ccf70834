/*
 * Wipes the per-user caches held by nine collaborators in one pass, with no return value and no
 * error handling, so an exception from any step stops the steps after it. The only decision is
 * whether to reselect the default location item before the location items are cleared.
 */
package app.domain.user2

import api.model.AddressItem
import app.chat.care.services.ChatStarter
import app.discover.repository.DiscoverFeed
import app.domain.favorites.CatalogPresenter
import k.h.d.t.repository.AddressesRepository
import k.h.d.t.repository.LocationItemsRepository
import app.orders.repository.DismissedOrdersRepository
import app.search.history.SearchHistoryStore
import basket.repository.BasketRepository
import payment.repository.ProposalCache

/**
 * Holds only the repositories it clears and keeps no state of its own.
 */
internal class ClearUserStateUseCaseImpl(
    private val addressesRepository: AddressesRepository,
    private val locationItemsRepository: LocationItemsRepository,
    private val basketRepository: BasketRepository,
    private val discoverRepository: DiscoverFeed,
    private val favoriteRepository: CatalogPresenter,
    private val dismissedOrderRepository: DismissedOrdersRepository,
    private val searchHistoryRepository: SearchHistoryStore,
    private val chatStarter: ChatStarter,
    private val walletRepository: ProposalCache
) : ClearUserStateUseCase {

    /**
     * In the login flow shown, keepLocation is true only for a converted guest. A plain login
     * passes false, so the default address is selected when one exists.
     */
    override suspend fun run(keepLocation: Boolean) {
        addressesRepository.clearAddresses()
        addressesRepository.reset()

        walletRepository.walletBalance = null
        walletRepository.clear()

        // The default address is selected before the items are cleared, since afterwards it could
        // not be found. Without one, or when keepLocation, the selection is left unchanged.
        if (!keepLocation) locationItemsRepository.getItems().find { it is AddressItem.DefaultAddress }
            ?.let { locationItemsRepository.setSelectedItem(it) }

        locationItemsRepository.clear()
        dismissedOrderRepository.clear()

        basketRepository.clear()
        discoverRepository.retry()
        favoriteRepository.clear()
        searchHistoryRepository.clear()
        chatStarter.reset()
    }
}
