/*
 * Fetches listings through the repository, first tagging the request with the current experiment
 * variant label when there is one. It then classifies the response into a ListingsResult, and menu
 * items win over restaurants when both are present. Every exception is logged and reported as
 * ListingsEmpty.
 */
package app.cache.listings

import app.discover.model.GetListingsRequest
import app.feed.FeedManager
import app.repository.listings.ListingsSource as ListingsRepository
import app.cache.listings.ListingsUseCase.Input
import app.cache.listings.ListingsUseCase.ListingsResult
import timber.log.Timber

class ListingsUseCaseImpl(
    private val listingsRepository: ListingsRepository,
    private val featureManager: FeedManager
) : ListingsUseCase {

    override fun map(input: Input): ListingsResult {
        val request = withRecommendation(input)
        return try {
            val response = listingsRepository.fetchListings(request)

            when {
                response == null -> ListingsResult.ListingsEmpty
                // meta is force-unwrapped, so a null meta throws here and the catch below turns it
                // into ListingsEmpty.
                response.menuItems != null -> ListingsResult.Success.MenuItems(response.menuItems!!, response.meta!!)
                response.restaurants != null -> ListingsResult.Success.Restaurants(response.restaurants!!, response.meta!!)
                else -> ListingsResult.ListingsUnknown
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed getting listings")
            ListingsResult.ListingsEmpty
        }
    }

    private fun withRecommendation(input: Input): GetListingsRequest {
        // With no variant label, the original request is sent unchanged.
        val recommendation = featureManager.config.experimentVariant.label ?: return input.request

        return input.request.copy(
            queryMap = input.request.queryMap?.toMutableMap()?.also {
                it["recommendation"] = recommendation
            }
        )
    }
}
