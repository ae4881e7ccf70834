/*
 * Sends each CatalogPresenter call to either the shop or the restaurant repository, chosen again
 * on every call from the stored settings. The instance keeps no state of its own.
 * observeFavoriteIds hands back the stream of whichever repository is active at that moment, so a
 * subscriber keeps that stream after the category changes.
 */
package app.domain.favorites

import app.cache.inject.AuthRepository
import app.model.favorite.FavoritesResponse
import app.order.types.StoreCategory

/**
 * This switches between [FavoriteRestaurantsRepository] and [FavoriteShopsRepository]
 * based on active category
 */
class SwitchingFavoritesRepository(
    private val favoriteRestaurantRepository: FavoriteRestaurantsRepository,
    private val favoriteShopsRepository: FavoriteShopsRepository,
    private val configRepository: AuthRepository
) : CatalogPresenter {

    override fun clear() = getActiveRepository().clear()

    override fun findFavorite(key: String?): FavoritesResponse? = getActiveRepository().findFavorite(key)

    override fun observeFavoriteIds() = getActiveRepository().observeFavoriteIds()

    override suspend fun setFavorite(key: Int, value: Boolean?) = getActiveRepository().setFavorite(key, value)

    override fun isFavorite(id: Int) = getActiveRepository().isFavorite(id)

    override fun setFavoriteIds(list: List<Int>) = getActiveRepository().setFavoriteIds(list)

    /**
     * A null setting falls back to FOOD, so with no stored category every call goes to the
     * restaurant repository.
     */
    private fun getActiveRepository() = when (configRepository.getSettings() ?: StoreCategory.FOOD) {
        StoreCategory.SHOPS -> favoriteShopsRepository
        StoreCategory.FOOD -> favoriteRestaurantRepository
    }
}
