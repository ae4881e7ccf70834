/*
 * Passes the query to the search repository and always wraps the suggestions in Success, even an
 * empty list, so LocationSearchEmpty is never returned here. Exceptions propagate to the caller.
 */
package app.cache.location

import app.search.history.SearchRepository

class LocationSearchImpl(private val searchRepository: SearchRepository) : LocationSearch {

    override suspend fun run(input: LocationSearch.Input): LocationSearch.LocationSearchResult {
        val locations = searchRepository.getSuggestions(input.query)
        return LocationSearch.LocationSearchResult.Success(locations)
    }
}
