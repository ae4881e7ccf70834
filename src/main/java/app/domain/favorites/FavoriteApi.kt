/*
 * Routes each favorites request to the shops API or the food API, choosing by the store category
 * that the settings report at the moment of the call. The list, detail and page methods hand back
 * unexecuted Retrofit calls for the caller to run, while adding and deleting are suspend calls.
 */
package app.domain.favorites

import app.cache.inject.AuthRepository
import app.model.favorite.FavoriteIdsResponse
import app.model.favorite.FavoritesResponse
import app.order.types.StoreCategory
import k.h.n.h.favorites.FavoritesApi
import promotions.api.FoodApi
import retrofit2.Call

class FavoriteApi(
	private val foodApi: FoodApi,
	private val shopsApi: FavoritesApi,
	private val configRepository: AuthRepository,
) {
	/**
	 * Only the body is kept, and a missing body becomes Unit, so the result carries nothing.
	 */
	suspend fun deleteFavorite(restaurantId: Int): Unit = when (currentVertical()) {
		StoreCategory.SHOPS -> shopsApi.removeFavoriteShop(restaurantId)
		StoreCategory.FOOD -> foodApi.removeFavoriteRestaurant(restaurantId)
	}.body() ?: Unit

	/**
	 * With no stored setting, the food category is used.
	 */
	fun currentVertical(): StoreCategory = configRepository.getSettings() ?: StoreCategory.FOOD

	fun favoriteListStream(): Call<FavoriteIdsResponse> = when (currentVertical()) {
		StoreCategory.SHOPS -> shopsApi.fetchFavoriteShopList()
		StoreCategory.FOOD -> foodApi.getFavoriteRestaurantList()
	}

	fun favoriteDetailStream(): Call<FavoritesResponse> = when (currentVertical()) {
		StoreCategory.SHOPS -> shopsApi.fetchFavoriteShops()
		StoreCategory.FOOD -> foodApi.getFavoriteRestaurants()
	}

	fun favoritePage(pageUrl: String): Call<FavoritesResponse> = when (currentVertical()) {
		StoreCategory.SHOPS -> shopsApi.searchFavoriteShops(pageUrl)
		StoreCategory.FOOD -> foodApi.getRestaurantsByUrl(pageUrl)
	}

	suspend fun postFavorite(restaurantId: Int) = when (currentVertical()) {
		StoreCategory.SHOPS -> shopsApi.addFavoriteShop(restaurantId)
		StoreCategory.FOOD -> foodApi.addFavoriteRestaurant(restaurantId)
	}
}
