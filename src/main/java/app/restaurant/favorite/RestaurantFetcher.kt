/*
 * Contract for loading one restaurant by id, wrapped in a Result.
 */
package app.restaurant.favorite

import app.menu.Restaurant

interface RestaurantFetcher {
    suspend fun fetchRestaurant(
        id: Int,
        forceSync: Boolean = false,
        params: Map<String, String>? = null
    ): Result<Restaurant>
}
