/*
 * Fetches the discover config and feed through blocking ApiService calls and keeps each successful
 * body in memory. `refresh` clears both caches and bumps the refresh counter, while `retry` clears
 * only the feed. Both request paths come lazily from the feature manager config and are read once.
 * Failures are logged and turned into null or `Result.Empty` instead of being thrown.
 */
package app.discover.repository

import app.discover.model.DiscoverConfig
import app.discover.model.DiscoverResponse
import app.feed.FeedManager
import app.network.api.ApiService
import result.Result
import timber.log.Timber

internal class ConfigurableDiscoverRepository(
    private val api: ApiService,
    featureManager: FeedManager,
) : DiscoverFeed {

    private var cachedFeed: DiscoverResponse? = null
    private var cachedConfig: DiscoverConfig? = null
    // Counts refresh calls, so a feed request begun before a refresh does not cache its older answer.
    @Volatile
    private var refreshes = 0
    /**
     * Evaluated on first use only, so later changes to the feature config do not reach an instance
     * that has already made a request.
     */
    private val configUrl: String by lazy { featureManager.config.collectionVariant.label.orEmpty() }
    private val feedUrl: String by lazy { featureManager.config.sortOrder.label }

    override fun refresh() {
        refreshes++
        cachedConfig = null
        cachedFeed = null
    }

    override fun getFeedState(): DiscoverConfig? {
        cachedConfig?.let { return it }
        return try {
            val response = api.getDiscoverConfig(configUrl).execute()
            // A non-successful response leaves the cache untouched, so the call returns whatever
            // is cached, normally null.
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
            val response = api.getDiscover(configUrl, feedUrl).execute()
            return if (response.isSuccessful) {
                val feed = response.body()
                // For example, `started` is 3, and a `refresh` during the call makes `refreshes`
                // 4, so this answer is returned but not cached.
                if (started == refreshes) cachedFeed = feed
                return feed?.let { Result.Success(it) } ?: Result.Empty
            } else {
                // Errors are not cached, so the next call asks the server again.
                Result.ApiError(response.code())
            }
        } catch (e: Throwable) {
            Timber.e(e, "Failed getting discover feed")
            // Thrown exceptions, such as network failures, become `Empty` rather than `ApiError`,
            // so callers cannot tell them from an empty body.
            Result.Empty
        }
    }
}
