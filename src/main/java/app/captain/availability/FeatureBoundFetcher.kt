package app.captain.availability

import delivery.estimate.ServiceConfig
import app.coroutines.DispatcherProvider
import app.feed.FeedManager
import app.fetch.BaseFetcher

/**
 * FeatureBoundFetcher creates a feature bound fetcher operation that is only valid when the feature is enabled in [FeedManager]
 */
abstract class FeatureBoundFetcher<R : ServiceConfig>(
    private val featureManager: FeedManager,
    dispatchers: DispatcherProvider,
) : BaseFetcher<R>(dispatchers.mainDispatcher) {

    /**
     * Read on every call, so a change in the feed state applies without rebuilding the fetcher.
     */
    override fun isEnabled(): Boolean = featureManager.feedState.isEnabled()
}
