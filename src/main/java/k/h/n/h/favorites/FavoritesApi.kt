package k.h.n.h.favorites

import app.model.favorite.FavoriteIdsResponse
import app.model.favorite.FavoritesResponse
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url
import retrofit2.Call
import retrofit2.Response

interface FavoritesApi {

    @GET("v1/favorites/shops")
    fun fetchFavoriteShops(): Call<FavoritesResponse>

    @GET("v1/favorites/shops/list")
    fun fetchFavoriteShopList(): Call<FavoriteIdsResponse>

    // Loads favorite shops from a full URL given by the caller.
    @GET
    fun searchFavoriteShops(@Url url: String): Call<FavoritesResponse>

    @FormUrlEncoded
    @POST("v1/favorites/shops")
    suspend fun addFavoriteShop(@Field("relation_id") relationId: Int)

    /**
     * Removal takes the same relation id that addFavoriteShop sends, and unlike adding, it returns
     * a Response result to the caller.
     */
    @DELETE("v1/favorites/shops/{relation_id}")
    suspend fun removeFavoriteShop(@Path("relation_id") relationId: Int): Response<Unit>

}
