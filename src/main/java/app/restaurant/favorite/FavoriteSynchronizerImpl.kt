/*
 * Fetches the favorites list from the API and stores its restaurant ids in the catalog presenter.
 * A null body or null id list leaves the stored ids unchanged.
 */
package app.restaurant.favorite

import app.domain.favorites.CatalogPresenter
import app.domain.favorites.FavoriteApi

class FavoriteSynchronizerImpl(
    private val api: FavoriteApi,
    private val favoriteRepository: CatalogPresenter
) : FavoriteSynchronizer {

    override suspend fun sync() {
        try {
            val response =
                api.favoriteListStream().execute().body()
            response?.let {
                it.restaurantIds?.let(favoriteRepository::setFavoriteIds)
            }
        } catch (e: Exception) {
            // Sync failures are ignored.
        }
    }

}
