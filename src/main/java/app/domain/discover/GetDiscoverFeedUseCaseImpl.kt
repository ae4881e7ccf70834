/*
 * Loads the discover feed and its config concurrently and maps the outcome to a
 * DiscoverFeedResult. As a side effect, it stores any tags from the feed in the tag store.
 */
package app.domain.discover

import app.cache.inject.CityStore
import app.discover.model.DiscoverResponse
import app.discover.repository.DiscoverFeed
import app.domain.discover.DiscoverFeedUseCase.DiscoverFeedResult
import app.order.tracking.asyncDefault
import app.tags.repository.TagStore
import result.Result
import timber.log.Timber

class GetDiscoverFeedUseCaseImpl(
    private val discoverRepository: DiscoverFeed,
    private val collectionsRepository: TagStore,
    private val cityRepository: CityStore
) : DiscoverFeedUseCase {

    override suspend fun run(): DiscoverFeedResult {
        return try {
            // With no current city, neither fetch is started.
            if (cityRepository.getCurrentCity() == null) return DiscoverFeedResult.Unavailable
            val discoverAsync = asyncDefault {
                discoverRepository.getDataSource()
            }
            // Both tasks are started before either is awaited, so the two fetches overlap.
            val configAsync = asyncDefault { discoverRepository.getFeedState() }
            val discoverResult = discoverAsync.await()
            val discoverConfig = configAsync.await()
            // A null from either fetch counts as Failure, even if the other one succeeded.
            if (discoverResult == null || discoverConfig == null) {
                DiscoverFeedResult.Failure
            } else when (discoverResult) {
                is Result.Success<*> -> {
                    // Success whose data is null or not a DiscoverResponse yields Empty.
                    val discoverFeed = discoverResult.data as? DiscoverResponse
                    if (discoverFeed != null) {
                        // Tags are replaced only when the feed carries them, so a feed without
                        // tags leaves the stored tags as they were.
                        discoverFeed.collections?.tags?.let { collectionsRepository.tags = it }
                        DiscoverFeedResult.Success(discoverFeed, discoverConfig)
                    } else {
                        DiscoverFeedResult.Empty
                    }
                }
                is Result.ApiError -> {
                    // For example, code 404 gives Unavailable, while 500 or 401 gives Failure.
                    if (discoverResult.code != 404) DiscoverFeedResult.Failure
                    else DiscoverFeedResult.Unavailable
                }
                else -> DiscoverFeedResult.Failure
            }
        } catch (e: Exception) {
            // An exception from either fetch or from the awaits is logged and mapped to Failure.
            Timber.e(e, "Failed getting discover feed")
            DiscoverFeedResult.Failure
        }
    }
}
