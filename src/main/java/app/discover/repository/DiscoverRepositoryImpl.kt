/*
 * Routes every feed call to the shops or the food feed, chosen anew on each call from the store
 * category in the settings, so a category switch takes effect on the next call. At construction it
 * starts collecting location items on the default dispatcher and refreshes the active feed on each
 * emission.
 */
package app.discover.repository

import app.cache.inject.AuthRepository
import app.coroutines.DispatcherProvider
import k.h.d.t.repository.LocationItemsRepository
import app.order.types.StoreCategory
import app.util.coroutines.launchScope

class DiscoverRepositoryImpl(
    private val configRepository: AuthRepository,
    private val shopsDiscoverRepository: DiscoverFeed,
    private val foodDiscoverRepository: DiscoverFeed,
    locationItemsRepository: LocationItemsRepository,
    dispatchers: DispatcherProvider,
) : DiscoverFeed {
    init {
        // Refresh the active feed whenever the location items change
        launchScope(dispatchers.defaultDispatcher) {
            locationItemsRepository.observeItems().collect {
                refresh()
            }
        }
    }

    override fun refresh() {
        activeRepository().refresh()
    }

    private fun activeRepository(): DiscoverFeed {
        // The when has no else branch, so SHOPS and FOOD must cover every category.
        return when (configRepository.getSettings()) {
            StoreCategory.SHOPS -> shopsDiscoverRepository
            StoreCategory.FOOD -> foodDiscoverRepository
        }
    }

    override fun getFeedState() = activeRepository().getFeedState()

    override fun retry() {
        activeRepository().retry()
    }

    override fun getDataSource() = activeRepository().getDataSource()

}
