/*
 * Wraps an optional list of restaurant ids marked as favorite.
 */
package app.model.favorite

data class FavoriteIdsResponse(
        var restaurantIds: List<Int>? = null
)
