/*
 * Resolves a place id through the search repository, and any Exception becomes null, so callers
 * see a failure the same as no Address.
 */
package app.cache.location

import app.search.history.SearchRepository

class AddressLookupImpl(private val searchRepository: SearchRepository) : AddressLookup {

    override suspend fun run(placeId: String) = try {
        searchRepository.getPlaceDetails(placeId)
    } catch (e: Exception) {
        null
    }
}
