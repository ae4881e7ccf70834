/*
 * Contract for fetching a restaurant by id with optional query params, checking and observing its
 * cached value, and searching item tags within a section.
 */
package app.restaurant.repo

import app.menu.Restaurant
import kotlinx.coroutines.flow.Flow
import tags.Tag

interface RestaurantRepository {
    fun getRestaurant(
        restaurantId: Int,
        forceSync: Boolean,
        params: Map<String, String>?
    ): Restaurant?

    fun isCached(restaurantId: Int): Boolean

    fun observeRestaurant(restaurantId: Int): Flow<Restaurant>

    /*
    * Search Restaurant Item Tags
    *
    * */
    fun search(
        restaurantId: String,
        section_id: String,
        query: String?
    ): List<Tag>?
}
