package app.restaurant.favorite

import app.catalog.CatalogPresenter
import app.restaurant.favorite.GetFavoritesInteractor.Input
import app.restaurant.favorite.GetFavoritesInteractor.GetFavoritesResult
import app.restaurant.favorite.GetFavoritesInteractor.GetFavoritesResult.GetFavoritesFailure
import app.restaurant.favorite.GetFavoritesInteractor.GetFavoritesResult.Success

class GetFavoritesInteractorImpl(
    private val favoriteRepository: CatalogPresenter,
) : GetFavoritesInteractor {

    /**
     * This function does not suspend, so getFavorites runs synchronously on the caller's thread.
     */
    override fun map(input: Input): GetFavoritesResult {
        return try {
            val response = favoriteRepository.getFavorites(input.pageUrl)
            if (response != null) {
                // Unwraps each entry to its restaurant and keeps the order; an empty list is still
                // Success.
                val items = response.restaurants.map { it.restaurant }
                Success(data = items, meta = response.meta)
            } else {
                GetFavoritesFailure
            }
        } catch (e: Exception) {
            return GetFavoritesFailure
        }
    }

}
