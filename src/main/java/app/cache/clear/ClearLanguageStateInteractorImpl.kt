/*
 * Resets language-dependent state in one suspend call. In turn, it clears stored addresses and
 * location items, retries the discover feed, clears the search and discover feed caches, and
 * refreshes translations.
 */
package app.cache.clear

import k.h.d.t.repository.AddressesRepository
import k.h.d.t.repository.LocationItemsRepository
import app.discover.repository.DiscoverFeed
import app.domain.discover.DiscoverCacheClearer
import app.search.usecase.ClearSearch
import app.translations.cache.TranslationSource
import timber.log.Timber

/**
 * Holds the six injected collaborators only for use inside run and keeps no state of its own.
 */
class ClearLanguageStateInteractorImpl(
    private val addressesRepository: AddressesRepository,
    private val locationItemsRepository: LocationItemsRepository,
    private val discoverRepository: DiscoverFeed,
    private val clearSearchFeedCacheInteractor: ClearSearch,
    private val clearDiscoverFeedCacheInteractor: DiscoverCacheClearer,
    private val translationRepository: TranslationSource
) : ClearLanguageStateInteractor {

    override suspend fun run() {
        // Runs in this order; the first exception skips every later step and goes to Timber.e
        // rather than to the caller.
        try {
            addressesRepository.clearAddresses()
            locationItemsRepository.clear()
            discoverRepository.retry()
            clearSearchFeedCacheInteractor.run()
            clearDiscoverFeedCacheInteractor.run()
            translationRepository.refresh()
        } catch (e: Exception) {
            Timber.e(e, "Failed clearing language state")
        }
    }
}
