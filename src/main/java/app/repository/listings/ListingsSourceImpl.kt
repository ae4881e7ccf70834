/*
 * Runs the listings request synchronously through ApiService and blocks the calling thread until
 * the response arrives. The url is sent with a "v1/" prefix. Every failure is logged and turned
 * into a null result.
 */
package app.repository.listings

import app.discover.model.GetListingsRequest
import app.discover.model.ListingsResponse
import app.network.api.ApiService
import network.result.errorMessage
import timber.log.Timber

class ListingsSourceImpl(private val api: ApiService) : ListingsSource {

    override fun fetchListings(request: GetListingsRequest): ListingsResponse? {
        try {
            // Null query and promotion maps are sent as empty maps. The sorting option contributes
            // only its key, or null when it is unset.
            val response = api.getRestaurants(
                "v1/${request.url}",
                request.section,
                request.sortingOption?.key,
                request.cuisines,
                request.tags,
                request.queryMap ?: mapOf(),
                request.promotions ?: mapOf()
            ).execute()
            // A non-2xx response is logged as an IllegalStateException that carries the parsed
            // error message. A thrown exception is caught below.
            if (response.isSuccessful) {
                return response.body()
            } else {
                Timber.e(
                    IllegalStateException(response.errorMessage())
                )
            }
        } catch (e: java.lang.Exception) {
            Timber.e(e, "Failed getting listings")
        }
        // Reached after an unsuccessful response or a caught exception.
        return null
    }
}
