/*
 * Retrofit interface for donations, applicable promotions and favourite restaurants. Suspend
 * methods return the parsed body directly, while Call-returning methods must be executed or
 * enqueued by the caller.
 */
package promotions.api

import app.model.favorite.FavoriteIdsResponse
import app.model.favorite.FavoritesResponse
import orderfood.donations.model.Donations
import orderfood.donations.model.PromoResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface FoodApi {

    @GET("/v1/donations")
    suspend fun getDonations(): Donations

    @GET("/v1/promotions/discover")
    suspend fun getApplicablePromotions(
        @Query("basket_id") basketId: Int?
    ): PromoResponse

    @GET("v1/favorites/restaurant/list")
    fun getFavoriteRestaurantList(): Call<FavoriteIdsResponse>

    @GET("v1/favorites/restaurant")
    fun getFavoriteRestaurants(): Call<FavoritesResponse>

    @GET
    fun getRestaurantsByUrl(@Url url: String): Call<FavoritesResponse>

    @FormUrlEncoded
    @POST("v1/favorites/restaurant")
    suspend fun addFavoriteRestaurant(@Field("relation_id") restaurantId: Int)

    /**
     * Because it returns Response<Unit>, a non-2xx reply does not throw, and the caller must check
     * the status itself.
     */
    @DELETE("v1/favorites/restaurant/{relation_id}")
    suspend fun removeFavoriteRestaurant(@Path("relation_id") relationId: Int): Response<Unit>
}
