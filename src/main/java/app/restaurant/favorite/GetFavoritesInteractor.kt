/*
 * Contract that maps an optional page URL, null by default, to either failure or a page of
 * restaurants with its meta data.
 */
package app.restaurant.favorite

import app.domain.common.Mapper
import app.menu.Restaurant
import app.model.favorite.Meta

interface GetFavoritesInteractor :
    Mapper<GetFavoritesInteractor.GetFavoritesResult, GetFavoritesInteractor.Input> {

    data class Input(
        val pageUrl: String? = null
    )

    sealed class GetFavoritesResult {
        object GetFavoritesFailure : GetFavoritesResult()
        data class Success(
            val data: List<Restaurant>,
            val meta: Meta
        ) : GetFavoritesResult()
    }
}
