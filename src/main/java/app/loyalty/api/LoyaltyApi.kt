/*
 * Declares the Retrofit endpoints for loyalty status, vouchers, burn options, notification banners
 * and history, mixing RxJava return types with suspend functions. Relative paths resolve against
 * the Retrofit base URL, and most calls pass a language query. Endpoints marked @Wrapped get back
 * a JSON object whose named key holds the list, and the Moshi adapter unwraps that key so callers
 * receive the list directly.
 */
package app.loyalty.api

import com.calvator.loyalty.history.model.HistoryItem
import com.calvator.loyalty.model.UserLoyaltyStatus
import com.calvator.loyalty.recommendations.model.OfferRecommendations
import com.calvator.loyalty.reward.model.BurnDto
import com.calvator.loyalty.reward.model.BurnEmiratesResponse
import com.calvator.loyalty.reward.model.BurnOptionCategory
import com.calvator.loyalty.reward.model.BurnVoucherResponse
import com.calvator.loyalty.reward.model.EmiratesBurnDto
import com.calvator.loyalty.reward.model.NotificationBanner
import com.calvator.loyalty.voucher.model.UpdateVoucherDto
import com.calvator.loyalty.voucher.model.VoucherDetailResponse
import com.calvator.loyalty.voucher.model.VoucherWalletResponse
import com.serjltt.moshi.adapters.Wrapped
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LoyaltyApi {

    @GET("loyalty/status")
    suspend fun getLoyaltyStatus(
        @Query("serviceAreaId") serviceAreaId: Int,
        @Query("lang") language: String
    ): UserLoyaltyStatus

    @GET("loyalty/voucher-wallet")
    fun getVoucherWallet(@Query("lang") language: String): Single<VoucherWalletResponse>

    /**
     * Returns the raw body without parsing, so the caller decides how to read the how-it-works
     * content.
     */
    @GET("loyalty/translations/how-it-works")
    suspend fun getHowItWorks(
        @Query("lang") language: String,
        @Query("serviceAreaId") serviceAreaId: Int,
    ): ResponseBody

    @GET("loyalty/offers-recommendations/superapp-tile/{serviceAreaId}/")
    suspend fun getOffersRecommendations(
        @Path("serviceAreaId") serviceAreaId: Int,
        @Query("lang") language: String
    ): OfferRecommendations

    @Wrapped(path = ["burnOptionCategories"])
    @GET("loyalty/v2/options/{serviceAreaId}")
    fun getBurnOptionCategories(
        @Path("serviceAreaId") serviceAreaId: Int, @Query("lang") language: String
    ): Single<List<BurnOptionCategory>>

    /**
     * With no body to map, the Completable completes on a successful HTTP status and errors
     * otherwise.
     */
    @POST("loyalty/burn")
    fun burn(@Body dto: BurnDto): Completable

    @GET("loyalty/voucher-detail")
    fun getVoucherDetail(
        @Query("eventId") eventId: String,
        @Query("lang") language: String,
    ): Single<VoucherDetailResponse>

    /**
     * Posts the same BurnDto as burn, but adds a language query and returns a parsed response body
     * instead of a bare completion.
     */
    @POST("loyalty/burn-voucher")
    fun burnVoucher(
        @Body dto: BurnDto,
        @Query("lang") language: String,
    ): Single<BurnVoucherResponse>

    /**
     * As a suspend function returning Unit, the response body is ignored and a non-success status
     * is thrown as an exception.
     */
    @POST("loyalty/voucher/status/add-or-update")
    suspend fun updateVoucherStatus(@Body dto: UpdateVoucherDto)

    @Wrapped(path = ["notificationBanners"])
    @GET("loyalty/notification-banners/{serviceAreaId}")
    suspend fun getNotificationBanners(
        @Path("serviceAreaId") serviceAreaId: Int,
        @Query("lang") language: String
    ): List<NotificationBanner>

    /**
     * Wrapping the result in Response means a non-success status does not throw, so callers must
     * check isSuccessful or the code themselves.
     */
    @DELETE("loyalty/notification-banners/{bannerId}")
    suspend fun dismissNotificationBanner(@Path("bannerId") bannerId: Int): Response<Unit>

    @Wrapped(path = ["history"])
    @GET("loyalty/history")
    fun getHistory(@Query("lang") language: String): Single<List<HistoryItem>>

    /**
     * Posts the given dto with the language as a query and returns the parsed response body.
     */
    @POST("loyalty/burn-emirates-skywards")
    fun burnEmiratesSkywards(
        @Body dto: EmiratesBurnDto,
        @Query("lang") language: String,
    ): Single<BurnEmiratesResponse>
}
