package app.restaurant.repo

import app.feed.ExperimentVariant
import app.feed.FeedManager
import app.menu.Restaurant
import app.network.api.ApiService
import r.c.a3.r_2
import r.c.b3.e_2
import r.c.b3.g_2
import tags.Tag

class RestaurantRepositoryImpl(
    private val api: ApiService,
    private val featureManager: FeedManager
) : RestaurantRepository {

    /**
     * One entry per restaurant id, created on first lookup and never removed here, so observers
     * and later fetches share the same entry.
     */
    private val restaurantCache = hashMapOf<Int, r_2<Restaurant>>()

    private fun getOrCreateCache(
        restaurantId: Int
    ): r_2<Restaurant> = restaurantCache.getOrPut(restaurantId) { r_2() }

    override fun search(
        restaurantId: String,
        section_id : String,
        query: String
    ): List<Tag>? {
        return try {
            val showProteins = if (featureManager.getConfig().experimentVariant() == ExperimentVariant.VARIANT_A) "1" else null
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
     * Checking an unseen id creates an empty cache entry as a side effect.
     */
    override fun isCached(restaurantId: Int): Boolean =
        getOrCreateCache(restaurantId).g() != null

    override fun getRestaurant(
        restaurantId: Int,
        forceSync: Boolean,
        params: Map<String, String>?
    ): Restaurant? {
        // Any params can change the response, so the cache is used only for a plain, non-forced
        // load.
        if (!forceSync && params == null) {
            getOrCreateCache(restaurantId).g()?.let { restaurant ->
                return restaurant
            }
        }

        return try {
            val response = api.getRestaurant(restaurantId, params ?: emptyMap()).execute()
            if (response.isSuccessful) {
                // A successful response with a null body returns null and leaves the cache
                // unchanged.
                response.body().apply {
                    if (this != null) {
                        storeRestaurant(this)
                    }
                }
            } else {
                x.a.a.e(IllegalStateException("Failed getting restaurant by id. Error: ${response.errorBody()?.string()}"))
                null
            }
        } catch (e: Exception) {
            x.a.a.f(e, "Failed getting restaurant by id.")
            null
        }
    }

    override fun observeRestaurant(restaurantId: Int): e_2<Restaurant> =
        g_2.a(getOrCreateCache(restaurantId))

    private fun storeRestaurant(restaurant: Restaurant) {
        getOrCreateCache(restaurant.id).d(restaurant)
    }
}
