package app.domain.favorites

import app.model.favorite.FavoritesResponse

// Common operations of the favorites repositories, switched between by [SwitchingFavoritesRepository]
interface CatalogPresenter {
    fun setFavoriteIds(keys: List<Int>)

    /**
     * A null value is passed through unchanged; each implementation decides what it means.
     */
    suspend fun setFavorite(key: Int, value: Boolean?)

    fun findFavorite(key: String?): FavoritesResponse?

    fun clear()

    fun observeFavoriteIds(): io.reactivex.Flowable<List<Int>>

    fun isFavorite(id: Int): Boolean
}
