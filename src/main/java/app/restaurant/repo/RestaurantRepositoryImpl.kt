/*
 * Fetches restaurants and item tags through blocking API calls. It keeps one conflated broadcast
 * channel per restaurant id as an in-memory cache. Each successful fetch is sent into its channel,
 * which answers later cache hits and pushes the value to every observeRestaurant collector.
 * Failures are logged or swallowed and come back as null.
 */
package app.restaurant.repo

import app.feed.ExperimentVariant
import app.feed.FeedManager
import app.menu.Restaurant
import app.network.api.ApiService
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import tags.Tag
import timber.log.Timber

class RestaurantRepositoryImpl(
    private val api: ApiService,
    private val featureManager: FeedManager
) : RestaurantRepository {

    private val restaurantCache = hashMapOf<Int, ConflatedBroadcastChannel<Restaurant>>()

    private fun getOrCreateCache(
        restaurantId: Int
    ): ConflatedBroadcastChannel<Restaurant> = restaurantCache.getOrPut(restaurantId) { ConflatedBroadcastChannel() }

    override fun search(
        restaurantId: String,
        section_id : String,
        query: String?
    ): List<Tag>? {
        // Non-success responses and thrown exceptions both yield null, just as a missing body
        // does.
        return try {
            val showProteins = if (featureManager.config.experimentVariant == ExperimentVariant.VARIANT_A) "1" else null
            val response = api.getRestaurantTags(restaurantId, section_id, query, showProteins).execute()

            if (response.isSuccessful) {
                response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * For an id not seen before, this also creates an empty channel.
     */
    override fun isCached(restaurantId: Int): Boolean =
        getOrCreateCache(restaurantId).valueOrNull != null

    override fun getRestaurant(
        restaurantId: Int,
        forceSync: Boolean,
        params: Map<String, String>?
    ): Restaurant? {
        // The cache is used only for plain loads with no params and no forceSync. For example,
        // getRestaurant(5, false, mapOf("a" to "b")) always goes to the network, yet its result
        // still replaces the cached value for id 5.
        if (!forceSync && params == null) {
            getOrCreateCache(restaurantId).valueOrNull?.let { restaurant ->
                return restaurant
            }
        }

        return try {
            val response = api.getRestaurant(restaurantId, params ?: emptyMap()).execute()
            if (response.isSuccessful) {
                response.body().apply {
                    if (this != null) {
                        storeRestaurant(this)
                    }
                }
            } else {
                Timber.e(IllegalStateException("Failed getting restaurant by id. Error: ${response.errorBody()?.string()}"))
                null
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed getting restaurant by id.")
            null
        }
    }

    /**
     * Emits the cached restaurant first if there is one, then each later store; with no cached
     * value, collectors wait.
     */
    override fun observeRestaurant(restaurantId: Int): Flow<Restaurant> =
        getOrCreateCache(restaurantId).asFlow()

    private fun storeRestaurant(restaurant: Restaurant) {
        // Keyed by the restaurant's own id, not the id that was requested.
        getOrCreateCache(restaurant.id).trySend(restaurant)
    }
}
