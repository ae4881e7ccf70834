/*
 * Wraps the repository lookup in a Result, passing id, forceSync and params straight through.
 */
package app.restaurant.favorite

import app.menu.Restaurant
import app.restaurant.repo.RestaurantRepository

class RestaurantFetcherImpl(
    private val restaurantRepository: RestaurantRepository
): RestaurantFetcher {

    override suspend fun fetchRestaurant(
        id: Int,
        forceSync: Boolean,
        params: Map<String, String>?
    ): Result<Restaurant> {
        val restaurant = restaurantRepository.getRestaurant(
            id,
            forceSync,
            params
        )
        return if(restaurant != null) {
            Result.success(restaurant)
        } else {
            // A null restaurant becomes a failure that names the id; for example, id 42 gives
            // "Failed to get restaurant with id: 42".
            Result.failure(RuntimeException("Failed to get restaurant with id: $id"))
        }
    }

}
