/*
 * Declares the Retrofit wallet and card endpoints. getWallet and getCards are suspend functions
 * that return the parsed body, while the others return a Call that the caller must execute or
 * enqueue.
 */
package payment.api

import payment.model.CardsResponse
import payment.model.PaymentResult
import payment.model.TopUpOptions
import payment.model.WalletBalance
import api.model.Verification
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentApi {

	/**
	 * The leading-slash paths replace the base URL's path in Retrofit, while the relative paths
	 * below are appended to it.
	 */
	@GET("/v1/wallet")
	suspend fun getWallet(): WalletBalance

	/**
	 * Sent as a form body. The cvv argument goes out under the field name cvc, and Retrofit leaves
	 * that field out when it is null.
	 */
	@POST("/v1/wallet/top-up")
	@FormUrlEncoded
	fun topUpWallet(
		@Field("payment_option_id") paymentOptionId: Int,
		@Field("amount") amount: Float,
		@Field("currency") currency: String,
		@Field("cvc") cvv: String?
	): Call<Verification>

	@POST("/v1/wallet/follow-up")
	@FormUrlEncoded
	fun followUpWallet(
		@Field("client_reference") clientReference: String,
		@Field("md") md: String,
		@Field("pa_response") paResponse: String
	): Call<PaymentResult>

	/**
	 * With the default null businessType, Retrofit drops the business_type query parameter
	 * entirely.
	 */
	@GET("v1/payments/cards")
	suspend fun getCards(@Query("business_type") businessType: String? = null): CardsResponse

	@GET("v1/wallet/top-up/options")
	fun getTopUpOptions(@Query("currency") currency: String): Call<TopUpOptions>
}
