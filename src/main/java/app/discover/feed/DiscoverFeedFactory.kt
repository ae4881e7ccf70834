/*
 * Chooses the DiscoverRepository implementation that backs the discover feed, using a category
 * read from configRepository and a feed-state flag. Only the food case with the flag on gets the
 * dynamic repository. Every other combination falls back to the cached repository.
 */
package app.discover.feed

import app.cache.inject.AuthRepository
import app.cache.listings.ListingsUseCase
import app.deeplink.DeepLinkManager
import app.discover.SuperAppUserLookup
import app.discover.messages.ClosedMessageStore
import app.discover.repository.CachedDiscoverDataRepository
import app.discover.repository.DiscoverRepository
import app.discover.repository.DynamicDiscoverDataRepository
import app.domain.discover.DiscoverFeedUseCase
import app.domain.managers.FilterState
import app.feed.FeedManager
import app.injection.screens.providers.Toggle
import app.order.types.StoreCategory

object DiscoverFeedFactory {
    fun createDiscoverRepository(
        featureManager: FeedManager,
        getDiscoverUseCase: SuperAppUserLookup,
        wellaRoMessagesRepository: ClosedMessageStore,
        dataSourceConfigurator: Toggle,
        getListingsInteractor: ListingsUseCase,
        getDiscoverFeedUseCase: DiscoverFeedUseCase,
        deepLinkManager: DeepLinkManager,
        filterManager: FilterState,
        configRepository: AuthRepository
    ): DiscoverRepository {
        val labels = configRepository.getSettings()

        // Both conditions must hold. A FOOD category with isFoodDiscoverEnabled() false, or any
        // other category, goes to the cached repository.
        if (labels == StoreCategory.FOOD && featureManager.feedState.isFoodDiscoverEnabled()) {
            return DynamicDiscoverDataRepository(getDiscoverUseCase, wellaRoMessagesRepository, dataSourceConfigurator)
        }

        // wellaRoMessagesRepository and dataSourceConfigurator are passed to both implementations;
        // the other dependencies are used only by this one.
        return CachedDiscoverDataRepository(
            getListingsInteractor,
            getDiscoverFeedUseCase,
            deepLinkManager,
            filterManager,
            wellaRoMessagesRepository,
            dataSourceConfigurator,
            featureManager
        )
    }
}
