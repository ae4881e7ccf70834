package app.restaurant.favorite

import app.catalog.CatalogPresenter
import app.catalog.FavoriteApi

class FavoriteSynchronizerImpl(
    private val api: FavoriteApi,
    private val favoriteRepository: CatalogPresenter
) : FavoriteSynchronizer {

    override suspend fun sync() {
        try {
            // A null body leaves the saved favorites unchanged, as does any thrown exception.
            val response =
                api.getFavoriteIds().execute().body()
            response?.let {
                favoriteRepository.saveFavorites(it.restaurantIds)
            }
        } catch (e: Exception) {
            // Sync failures are ignored.
        }
    }

}
