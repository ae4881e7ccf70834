/*
 * Reads one favorites page from the catalog presenter and maps it to a result.
 */
package app.restaurant.favorite

import app.domain.favorites.CatalogPresenter
import app.restaurant.favorite.GetFavoritesInteractor.Input
import app.restaurant.favorite.GetFavoritesInteractor.GetFavoritesResult
import app.restaurant.favorite.GetFavoritesInteractor.GetFavoritesResult.GetFavoritesFailure
import app.restaurant.favorite.GetFavoritesInteractor.GetFavoritesResult.Success

class GetFavoritesInteractorImpl(
    private val favoriteRepository: CatalogPresenter,
) : GetFavoritesInteractor {

    override fun map(input: Input): GetFavoritesResult {
        return try {
            val response = favoriteRepository.findFavorite(input.pageUrl)
            if (response != null) {
                // A null restaurant list gives an empty page, and entries without a restaurant are
                // dropped.
                val items = response.restaurants.orEmpty().mapNotNull { it.restaurant }
                // A missing meta makes map return failure even when items were found.
                Success(data = items, meta = response.meta ?: return GetFavoritesFailure)
            } else {
                GetFavoritesFailure
            }
        } catch (e: Exception) {
            // Exceptions from the lookup also map to failure.
            return GetFavoritesFailure
        }
    }

}
