/*
 * Pairs an optional list of favorites with its optional pagination metadata.
 */
package app.model.favorite

data class FavoritesResponse(
        var restaurants: List<Favorite>? = null,
        var meta: Meta? = null
)
