/*
 * Fetches the shops discover config and feed from fixed, parameterless ApiService endpoints with
 * blocking calls and keeps each successful body in memory. `refresh` clears both caches and bumps
 * the refresh counter, while `retry` clears only the feed. Failures are logged and returned as
 * null or `Result.Empty`.
 */
package app.discover.repository

import app.discover.model.DiscoverConfig
import app.discover.model.DiscoverResponse
import app.network.api.ApiService
import result.Result
import timber.log.Timber

internal class ShopsDiscoverRepository(
    private val api: ApiService,
) : DiscoverFeed {

    private var cachedFeed: DiscoverResponse? = null
    private var cachedConfig: DiscoverConfig? = null
    // Counts refresh calls, so a feed request begun before a refresh does not cache its older answer.
    @Volatile
    private var refreshes = 0

    override fun refresh() {
        refreshes++
        cachedConfig = null
        cachedFeed = null
    }

    override fun getFeedState(): DiscoverConfig? {
        cachedConfig?.let { return it }
        return try {
            val response = api.getShopsDiscoverConfig().execute()
            // On a non-successful response nothing is cached, and the call returns the current
            // cache, normally null.
            if (response.isSuccessful) cachedConfig = response.body()
            cachedConfig
        } catch (e: Throwable) {
            Timber.e(e, "Failed getting discover config")
            return null
        }
    }

    override fun retry() {
        cachedFeed = null
    }

    override fun getDataSource(): Result {
        cachedFeed?.let { return Result.Success(it) }
        val started = refreshes
        return try {
            val response = api.getShopsDiscover().execute()
            return if (response.isSuccessful) {
                val feed = response.body()
                // If `refresh` ran during the call, the counters differ, so this body is returned
                // but not stored.
                if (started == refreshes) cachedFeed = feed
                return feed?.let { Result.Success(it) } ?: Result.Empty
            } else {
                // The HTTP error code is passed on and nothing is cached, so the next call
                // retries.
                Result.ApiError(response.code())
            }
        } catch (e: Throwable) {
            Timber.e(e, "Failed getting discover feed")
            Result.Empty
        }
    }
}
