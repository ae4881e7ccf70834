/*
 * Declares the Retrofit endpoints the app calls for addresses, users, cities, discover feeds,
 * restaurants, baskets, orders and search; Retrofit builds the implementation at runtime from the
 * annotations. Methods returning Call<T> send nothing until the caller executes or enqueues the
 * call. Suspend methods send the request when called and return the parsed body, throwing
 * HttpException on a non-2xx reply. Paths without a leading slash resolve under the base URL's
 * path, paths with one resolve from the host root, and @Url parameters replace the path at call
 * time. The interface holds no state of its own, so every call carries its ids and filters as
 * arguments.
 */
package app.network.api

import app.discover.model.AccessToken
import app.discover.model.ActiveOrderResponse
import app.discover.model.AddItemsToBasketBody
import app.discover.model.AutocompleteResponse
import app.discover.model.DiscoverConfig
import app.discover.model.DiscoverNewResponse
import app.discover.model.DiscoverResponse
import app.discover.model.GetBasketsResponse
import app.discover.model.ListingsResponse
import app.discover.model.LocationInfoResponse
import app.discover.model.OrdersResponse
import app.discover.model.SearchFeed
import app.discover.model.SearchResult
import app.discover.model.StoreBasketRequestBody
import app.discover.model.UpdateItemRequestBody
import app.menu.Restaurant
import app.order.config.InfoConfig
import app.order.config.OrderFormatConfig
import app.order.model.Order
import app.order.model.OrderRatingDraft
import app.order.model.OrderRequest
import app.user.model.User
import api.model.Address
import api.model.Cuisine
import api.model.FaqsResponse
import api.model.LocationInfo
import api.model.Loyalty
import geo.City
import okhttp3.RequestBody
import okhttp3.ResponseBody
import orderfood.donations.model.Basket
import tags.Tag
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiService {
    // --- Location: Autocomplete & Place Details ---

    @GET("v1/addresses/search")
    fun queryAutoComplete(
        @Query("q") query: String?,
        @Query("lat") lat: Double? = null,
        @Query("lng") lng: Double? = null,
        @Query("first") first: Boolean = false
    ): Call<AutocompleteResponse>

    /**
     * Since encoded is not set, Retrofit percent-encodes the place id before inserting it as a
     * path segment.
     */
    @GET("v1/addresses/search/{placeId}")
    fun getPlaceDetails(@Path("placeId") id: String): Call<Address>

    // --- User: Auth, Profile, Guest ---

    @FormUrlEncoded
    @POST("v1/users/login")
    fun login(
        @Field("email") email: String?,
        @Field("password") password: String?
    ): Call<User>

    /**
     * In form-encoded calls, a null argument drops its field from the body instead of sending an
     * empty value, so a null token sends no access_token at all.
     */
    @FormUrlEncoded
    @POST("v1/users/convert")
    fun convertGuestUser(@Field("access_token") token: String?): Call<User>

    @FormUrlEncoded
    @POST("v1/users/login-cps")
    fun loginWithCps(@Field("access_token") token: String?): Call<User>

    @POST("v1/users/guest")
    fun loginAsGuest(): Call<User>

    /**
     * This uses the same PATCH route as updateUserPayment, and each method sends only its own
     * fields. Any null name, email or phone is left out of the form.
     */
    @FormUrlEncoded
    @PATCH("v1/users/me")
    fun updateProfile(
        @Field("name") name: String?,
        @Field("email") email: String?,
        @Field("phone") phone: String?
    ): Call<User>

    /**
     * Unlike the nullable fields elsewhere, paymentId is a primitive Int, so it is always sent,
     * even when it is 0.
     */
    @FormUrlEncoded
    @PATCH("v1/users/me")
    fun updateUserPayment(
        @Field("payment_type") paymentType: String?,
        @Field("payment_id") paymentId: Int
    ): Call<User>

    /**
     * Returning Response<Unit> lets the caller read the status code. A non-2xx reply comes back as
     * a Response rather than being thrown, unlike the suspend methods that return a body type.
     */
    @FormUrlEncoded
    @PATCH("v1/users/device")
    suspend fun registerDevice(
        @Field("advertiser") advertiser: String?,
        @Field("store") store: String?,
        @Field("firebase") firebase: String?,
        @Field("adjust") adjust: String?
    ): Response<Unit>

    /**
     * Call<Void> discards any response body, so the caller only sees the status and headers.
     */
    @GET("v1/users/me/request-data")
    fun requestUserData(): Call<Void>

    @DELETE("v1/users/me")
    fun deleteUser(): Call<Void>

    /**
     * The leading slash makes this path resolve from the host root, not under the base URL's path.
     */
    @GET("/v2/configs/mobile")
    suspend fun getMobileConfig(): InfoConfig

    @GET("/v1/loyalty/status")
    suspend fun getLoyaltyStatus(): Loyalty

    @GET("v1/cities/{id}")
    fun getCity(@Path("id") cityId: Int) : Call<City>

    /**
     * Both coordinates are non-null Doubles, so lat and lng are always sent.
     */
    @GET("v1/cities/location")
    fun getCityByLocation(
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double
    ) : Call<City>

    @GET("v2/faqs/domain/{domainType}")
    suspend fun getFaqs(@Path("domainType") domainType: String): FaqsResponse
    
    /**
     * The boot flag is sent as the literal query value true or false.
     */
    @GET("v2/app-opens/mobile")
    suspend fun getAppOpen(@Query("boot") boot: Boolean): OrderFormatConfig

    @GET("v2/auth/chat/token")
    fun getChatToken() : Call<AccessToken>

    // --- Addresses ---

    @GET("v1/addresses")
    fun getAddresses(
        @Query("lat") latitude: Double?,
        @Query("lng") longitude: Double?
    ): Call<LocationInfoResponse>

    /**
     * This hits the same route as getAddresses but filters by restaurant_id, and sends no lat or
     * lng.
     */
    @GET("v1/addresses")
    fun getAddressesForRestaurant(
        @Query("restaurant_id") restaurantId: Int
    ): Call<LocationInfoResponse>

    /**
     * The id goes in the path. A null street, building, number or note is omitted from the form,
     * while nickname, area, type and both coordinates are always sent.
     */
    @FormUrlEncoded
    @PUT("v1/addresses/{id}")
    fun updateAddress(
        @Path("id") addressId: Int,
        @Field("nickname") nickname: String,
        @Field("lat") lat: Double,
        @Field("lng") lng: Double,
        @Field("street") street: String?,
        @Field("building") building: String?,
        @Field("area") area: String,
        @Field("number") number: String?,
        @Field("note") note: String?,
        @Field("type") type: String
    ): Call<LocationInfo>

    /**
     * This takes a prebuilt OkHttp RequestBody, so the caller chooses the content type and
     * encoding, and Retrofit sends it unchanged.
     */
    @POST("v1/addresses")
    suspend fun createAddress(
        @Body requestBody: RequestBody
    ): LocationInfo

    @DELETE("v1/addresses/{id}")
    fun deleteAddress(@Path("id") addressId: Int): Call<Void>

    // --- Discover ---

    @GET("v1/discover")
    fun getDiscover(
        @Query("dishes_type") dishesType: String,
        @Query("reorder_variant") reorderVariant: String
    ): Call<DiscoverResponse>

    @GET("v1/discover/config")
    fun getDiscoverConfig(@Query("dishes_type") dishesType: String): Call<DiscoverConfig>

    /**
     * Unlike getShopsDiscoverConfig, this path starts with a slash and therefore resolves from the
     * host root.
     */
    @GET("/v1/shops/discover")
    fun getShopsDiscover(): Call<DiscoverResponse>

    @GET("v1/shops/discover/config")
    fun getShopsDiscoverConfig(): Call<DiscoverConfig>

    @GET
    suspend fun getDiscoverByUrl(
        @Url url: String,
        @Query("dishes_type") dishesType: String,
        @Query("reorder_variant") variant: String,
    ): DiscoverNewResponse

    // --- Restaurants (Shops) ---

    @GET("v1/restaurants/{restaurantId}")
    fun getRestaurant(
        @Path("restaurantId") id: Int,
        @QueryMap(encoded = true) options: Map<String, String>
    ): Call<Restaurant>

    /**
     * The endpoint comes from endpointUrl, and a null value makes Retrofit throw when building the
     * request. cuisineIds, tagIds and options are encoded=true, so the caller must pass them
     * already percent-encoded; extraFilters keys and values are encoded by Retrofit. A null
     * section, sort, cuisineIds or tagIds is omitted.
     */
    @GET
    fun getRestaurants(
        @Url endpointUrl: String?,
        @Query("section") section: String?,
        @Query("sort") sort: String?,
        @Query("cuisine_ids", encoded = true) cuisineIds: String?,
        @Query("tag_ids", encoded = true) tagIds: String?,
        @QueryMap(encoded = true) options: Map<String, String>,
        @QueryMap extraFilters: Map<String, String>
    ): Call<ListingsResponse>

    /**
     * cuisineIds and tagIds are non-null, pre-encoded and always sent. section and recommendation
     * drop out when null.
     */
    @GET("v1/restaurants/tags")
    fun getRestaurantTags(
        @Query("cuisine_ids", encoded = true) cuisineIds: String,
        @Query("tag_ids", encoded = true) tagIds: String,
        @Query("section") section: String?,
        @Query("recommendation") recommendation: String?
    ): Call<List<Tag>>

    @GET("v1/restaurants/cuisines")
    fun getCuisines(@Query("tag_ids", encoded = true) tagIds: String): Call<List<Cuisine>>

    /**
     * Unlike getCuisines, this takes no tag filter, and its path starts at the host root.
     */
    @GET("/v1/restaurants/cuisines")
    suspend fun getAllCuisines(): List<Cuisine>

    @GET("/v1/restaurants/dietary_tags")
    suspend fun getDietaryTags(): List<Tag>

    // --- Cart / Basket: Lifecycle ---
    @POST("v1/baskets")
    fun createBasket(@Body requestBody: StoreBasketRequestBody): Call<Basket>

    /**
     * The reply is returned as a raw, unparsed ResponseBody, which the caller must close to
     * release the connection.
     */
    @DELETE("v1/baskets/{basketId}")
    fun deleteBasket(@Path("basketId") basketId: Int): Call<ResponseBody>

    @GET("v1/baskets/{basketId}")
    fun getBasket(@Path("basketId") basketId: Int): Call<Basket>

    @GET("v1/baskets")
    fun getBaskets(): Call<GetBasketsResponse>

    /**
     * Each null argument is left out of the form, so one call can change any subset of csr_id,
     * promo_code, payment_type and payment_id.
     */
    @FormUrlEncoded
    @PATCH("v1/baskets/{basketId}")
    suspend fun updateBasket(
        @Path("basketId") basketId: Int,
        @Field("csr_id") csrId: Int?,
        @Field("promo_code") promoCode: String?,
        @Field("payment_type") paymentType: String?,
        @Field("payment_id") paymentId: Int?
    ): Basket

    /**
     * The path takes an order id rather than a basket id, yet the reply is parsed as a Basket.
     */
    @POST("v1/baskets/reorder/{orderId}")
    fun reorderBasket(@Path("orderId") orderId: Int): Call<Basket>

    // --- Cart / Basket: Items ---
    @POST("v1/baskets/{basketId}/items")
    suspend fun addBasketItem(
        @Path("basketId") basketId: Int,
        @Body body: AddItemsToBasketBody
    ): Basket

    /**
     * Both ids go in the path. The item change is serialized by whichever converter the Retrofit
     * instance was built with.
     */
    @PATCH("v1/baskets/{basketId}/items/{basketItemId}")
    suspend fun updateBasketItem(
        @Path("basketId") basketId: Int,
        @Path("basketItemId") basketItemId: Int,
        @Body body: UpdateItemRequestBody
    ): Basket


    /**
     * Unlike the other item calls, this is not suspend, and returns a Call that the caller must
     * execute or enqueue.
     */
    @DELETE("v1/baskets/{basketId}/items/{basketItemId}")
    fun deleteBasketItem(
        @Path("basketId") basketId: Int,
        @Path("basketItemId") basketItemId: Int
    ): Call<Basket>


    // --- Checkout ---

    @FormUrlEncoded
    @POST("v1/orders")
    suspend fun placeOrder(
        @Field("basket_id") basketId: Int,
        @Field("address_id") locationId: Int,
        @Field("payment_id") paymentId: Int?,
        @Field("instructions") instructions: String?,
        @Field("cvc") cvc: Int?,
        @Field("payment_type") paymentType: String,
        @Query("tracking") tracking: String?,
    ): Order.Food



    // --- Orders ---
    @POST("v2/orders/anything")
    suspend fun submitOrder(
        @Body orderRequest: OrderRequest,
        @Query("tracking") tracking: String?,
    ): Order

    /**
     * The raw okhttp3.ResponseBody must be read and closed by the caller. A null md is omitted,
     * while clientReference and paResponse are always sent.
     */
    @FormUrlEncoded
    @POST("v1/orders/{orderId}/follow-up")
    suspend fun submitFollowUp(
        @Path("orderId") orderId: Int,
        @Field("client_reference") clientReference: String,
        @Field("md") md: String?,
        @Field("pa_response") paResponse: String
    ): okhttp3.ResponseBody


    /**
     * tracking is optional; when it is null, the query parameter is left off.
     */
    @GET("v2/orders/{orderId}")
    fun getOrder(
        @Path("orderId") orderId: Int,
        @Query("tracking") tracking: String?
    ): Call<Order>

    /**
     * By default no limit param is sent, and sort is new. Passing null for sort removes it from
     * the query.
     */
    @GET("v2/orders")
    fun getOrders(
        @Query("limit") limit: Int? = null,
        @Query("sort") sort: String? = "new"
    ): Call<OrdersResponse>

    /**
     * dismissedActions is encoded=true, so the caller must percent-encode it beforehand. A null
     * value omits it.
     */
    @GET("v2/orders/action")
    fun getOrderActions(
        @Query("dismissed_actions", encoded = true) dismissedActions: String?,
        @Query("tracking") tracking: String?
    ): Call<ActiveOrderResponse>

    /**
     * The whole URL is supplied at call time, so its query string is sent exactly as given, with
     * nothing added.
     */
    @GET
    fun getOrdersPage(@Url url: String): Call<OrdersResponse>


    /**
     * OrderCancelHelper calls this with status cancelled. reasonId and comment default to null,
     * and in that case they are left out of the form.
     */
    @FormUrlEncoded
    @POST("/v2/orders/{orderId}/status")
    suspend fun changeStatus(
        @Path("orderId") orderId: Int,
        @Field("status") status: String,
        @Field("reason_id") reasonId: Int? = null,
        @Field("comment") comment: String? = null
    ): Order

    /**
     * Each list element becomes its own captain_tags[] or food_tags[] field, and null elements are
     * skipped. A null captainRating is dropped, while both texts are always sent.
     */
    @POST("v1/reviews/rate-order")
    @FormUrlEncoded
    fun rateOrder(
        @Field("order_id") orderId: Int,
        @Field("food_rating") foodRating: Int,
        @Field("captain_rating") captainRating: Int?,
        @Field("captain_tags[]") captainTags: List<Int?>,
        @Field("food_tags[]") foodTags: List<Int?>,
        @Field("captain_text") captainText: String,
        @Field("food_text") foodText: String
    ): Call<OrderRatingDraft>

    // --- Search ---

    @GET("v1/search")
    fun search(): Call<SearchFeed>

    /**
     * Both q and dishes_type are required and always sent, and Retrofit percent-encodes the query
     * text.
     */
    @GET("v2/search/text")
    fun searchText(@Query("q") query: String, @Query("dishes_type") dishesType: String): Call<SearchResult>



}
