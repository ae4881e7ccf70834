/*
 * Contract for loading the discover feed, whose outcome is one of four results and never an
 * exception.
 */
package app.domain.discover

import app.discover.model.DiscoverConfig
import app.discover.model.DiscoverResponse

interface DiscoverFeedUseCase {
    suspend fun run(): DiscoverFeedResult

    sealed class DiscoverFeedResult {
        data class Success(
            val discoverFeed: DiscoverResponse,
            val discoverConfig: DiscoverConfig
        ) : DiscoverFeedResult()

        /**
         * Unavailable means discover does not apply here, as opposed to Failure, which is an
         * error.
         */
        object Unavailable : DiscoverFeedResult()

        /**
         * Empty means the call succeeded but returned no usable feed.
         */
        object Empty : DiscoverFeedResult()

        object Failure : DiscoverFeedResult()
    }
}
