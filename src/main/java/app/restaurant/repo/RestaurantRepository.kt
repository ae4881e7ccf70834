package app.restaurant.repo

import app.menu.Restaurant
import r.c.b3.e_2
import tags.Tag

interface RestaurantRepository {
    /**
     * Returns null when no restaurant could be obtained; forceSync or non-null params make the
     * implementation skip its cache.
     */
    fun getRestaurant(
        restaurantId: Int,
        forceSync: Boolean,
        params: Map<String, String>?
    ): Restaurant?

    fun isCached(restaurantId: Int): Boolean

    fun observeRestaurant(restaurantId: Int): e_2<Restaurant>

    /*
    * Search Restaurant Item Tags
    *
    * */
    fun search(
        restaurantId: String,
        section_id: String,
        query: String
    ): List<Tag>?
}
