/*
 * Declares one blocking fetch of listings for a request, with a nullable result.
 */
package app.repository.listings

import app.discover.model.GetListingsRequest
import app.discover.model.ListingsResponse

interface ListingsSource {
    fun fetchListings(listings: GetListingsRequest): ListingsResponse?
}
