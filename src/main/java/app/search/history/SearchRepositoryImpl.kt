/*
 * Wraps blocking API calls for search features and turns every failed or throwing request into
 * null or an empty list instead of an error. The search config is cached after its first
 * successful load and stays until reset. Catalog searches remember the latest call, so each new
 * search cancels the one before it.
 */
package app.search.history

import api.model.Address
import app.discover.model.AutocompleteAddress
import app.discover.model.SearchFeed
import app.discover.model.SearchResult
import app.feed.FeedManager
import app.location.data.LocationRepository
import app.network.api.ApiService
import app.tags.repository.TagStore
import network.result.errorMessage
import retrofit2.Call
import tags.Tag
import timber.log.Timber

class SearchRepositoryImpl(
    private val api: ApiService,
    private val collectionRepository: TagStore,
    private val locationRepository: LocationRepository,
    featureManager: FeedManager
) : SearchRepository {

    private var searchConfig: SearchFeed? = null
    private var pendingSearch: Call<SearchResult>? = null

    /**
     * Read once at construction, so later config changes do not affect searches.
     */
    private val language = featureManager.config.collectionVariant.label.orEmpty()

    /**
     * A failed or non-successful load is not cached, so the next call sends the request again.
     */
    override fun getSearchConfig(): SearchFeed? = searchConfig ?: try {
        val response = api.search().execute()
        if (response.isSuccessful) {
            searchConfig = response.body()
        }
        searchConfig
    } catch (e: Exception) {
        null
    }

    override fun getSuggestions(query: String): List<AutocompleteAddress> = try {
        val call = when {
            locationRepository.location == null -> api.queryAutoComplete(
                query = query
            )

            else -> {
                // Zero coordinates are sent as missing
                val latitude = locationRepository.location?.lat.takeIf { it != 0.0 }
                val longitude = locationRepository.location?.lng.takeIf { it != 0.0 }
                // Each coordinate is dropped on its own: lat 0.0 with lng 12.5 sends only
                // lng=12.5.
                api.queryAutoComplete(
                    query = query,
                    lat = latitude,
                    lng = longitude
                )
            }
        }
        val response = call.execute()
        if (response.isSuccessful) {
            // A successful response without a body also gives an empty list.
            response.body()?.addresses ?: emptyList()
        } else {
            emptyList()
        }
    } catch (e: Exception) {
        emptyList()
    }

    /**
     * Returned straight from the tag store, with no network call here.
     */
    override fun getCollections(): List<Tag> =
        collectionRepository.tags

    override fun searchCatalog(query: String): SearchResult? {
        // Cancelling a call that is still executing on another thread makes its execute throw, and
        // that older search then returns null.
        pendingSearch?.cancel()
        return try {
            val call = api.searchText(
                query = query,
                dishesType = language
            )
            pendingSearch = call
            // If searchText gives no call, the result is null.
            call?.let {
                val response = call.execute()
                if (response.isSuccessful) {
                    response.body()
                } else {
                    Timber.e(IllegalStateException("Error searching query: $query. ${response.errorMessage()}"))
                    null
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun getPlaceDetails(placeId: String): Address? = try {
        val response = api.getPlaceDetails(placeId).execute()
        if (response.isSuccessful) {
            response.body()
        } else null
    } catch (e: Exception) {
        null
    }

    /**
     * Only the cached config is cleared; a pending search is left as it is.
     */
    override fun reset() {
        searchConfig = null
    }
}
