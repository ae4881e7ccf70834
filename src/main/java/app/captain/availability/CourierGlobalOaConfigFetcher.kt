/*
 * Loads the courier send configuration from the orders API, with any exception captured in the
 * Result. The inherited isEnabled check ties it to the feed state.
 */
package app.captain.availability

import k.h.n.e.api.OrdersApi
import delivery.estimate.ServiceConfig
import app.coroutines.DispatcherProvider
import app.feed.FeedManager

class CourierGlobalOaConfigFetcher(
    private val api: OrdersApi,
    featureManager: FeedManager,
    dispatchers: DispatcherProvider,
) :
    FeatureBoundFetcher<ServiceConfig.SendConfig>(featureManager, dispatchers),
    OaConfigFetcher<ServiceConfig.SendConfig> {

    override suspend fun fetchData(): Result<ServiceConfig.SendConfig> =
        runCatching { api.getCourierConfig() }
}
