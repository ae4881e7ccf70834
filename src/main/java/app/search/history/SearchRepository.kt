/*
 * Contract for search: a cached search config, address autocomplete and place details, collection
 * tags, catalog text search, and clearing the cached config.
 */
package app.search.history

import app.discover.model.AutocompleteAddress
import app.discover.model.SearchFeed
import app.discover.model.SearchResult
import api.model.Address
import tags.Tag

interface SearchRepository {
    fun getSearchConfig(): SearchFeed?

    fun getSuggestions(query: String): List<AutocompleteAddress>

    fun getCollections(): List<Tag>

    fun searchCatalog(query: String): SearchResult?

    fun getPlaceDetails(placeId: String): Address?

    fun reset()
}
