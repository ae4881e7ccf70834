/*
 * Loads discover data for a URL with country and language codes from the feed config, and returns
 * either the data or any thrown error as a Result.
 */
package app.discover

import app.discover.model.DiscoverNewResponse
import app.feed.FeedManager
import app.network.api.ApiService

/**
 * Repository class for fetching discover data.
 */
class DiscoverRepository(
    private val api: ApiService,
    private val featureManager: FeedManager,
) : SuperAppUserLookup {

    /**
     * Both codes are read on the first fetch and reused after that; a null country label is sent
     * as an empty string.
     */
    private val countryCode by lazy { featureManager.config.collectionVariant.label.orEmpty() }
    private val languageCode by lazy { featureManager.config.sortOrder.label }

    override suspend fun fetchSuperAppUser(url: String) = try {
        Result.success(api.getDiscoverByUrl(url, countryCode, languageCode))
    } catch (t: Throwable) {
        Result.failure<DiscoverNewResponse>(t)
    }
}
