/*
 * Calls retry on the discover feed repository and logs any exception instead of rethrowing it, so
 * callers never see a failure.
 */
package app.domain.discover

import app.discover.repository.DiscoverFeed
import timber.log.Timber

class DiscoverCacheClearerImpl(
    private val discoverRepository: DiscoverFeed
) : DiscoverCacheClearer {

    override suspend fun run() {
        try {
            discoverRepository.retry()
        } catch (e: Exception) {
            Timber.e(e, "Failed clearing discover cache")
        }
    }
}
