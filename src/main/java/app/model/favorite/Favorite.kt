/*
 * Links a favorite id to a relation and relation id, optionally with its restaurant.
 */
package app.model.favorite

import app.menu.Restaurant

data class Favorite(
        var id: Int = 0,
        var relation: String? = null,
        var relationId: Int = 0,
        var restaurant: Restaurant? = null
)
