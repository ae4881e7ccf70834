/*
 * Loads the shop buy configuration from the orders API and wraps any thrown exception in a failed
 * Result. The FeedManager and dispatchers are passed straight to the base class.
 */
package app.captain.availability

import k.h.n.e.api.OrdersApi
import app.coroutines.DispatcherProvider
import app.feed.FeedManager
import delivery.estimate.ServiceConfig

class ShopGlobalOAConfigFetcher(
    private val api: OrdersApi,
    featureManager: FeedManager,
    dispatchers: DispatcherProvider,
) : FeatureBoundFetcher<ServiceConfig.BuyConfig>(featureManager, dispatchers),
    OaConfigFetcher<ServiceConfig.BuyConfig> {
    override suspend fun fetchData(): Result<ServiceConfig.BuyConfig> =
        runCatching {
            api.getShopConfig()
        }
}
