/*
 * Loads the donations payload from the food API for DonationsSource users, and reports itself
 * enabled according to the feed manager's current state.
 */
package orderfood.donations

import app.coroutines.DispatcherProvider
import app.feed.FeedManager
import app.fetch.BaseFetcher
import orderfood.donations.model.Donations
import promotions.api.FoodApi

class DonationsFetcher(
    private val api: FoodApi,
    private val featureManager: FeedManager,
    dispatchers: DispatcherProvider,
) : BaseFetcher<Donations>(dispatchers.mainDispatcher), DonationsSource {

    override fun isEnabled(): Boolean {
        return featureManager.feedState.isEnabled()
    }

    /**
     * Any exception thrown by getDonations becomes a failed Result rather than propagating.
     */
    override suspend fun fetchData(): Result<Donations> = runCatching {
        api.getDonations()
    }
}
