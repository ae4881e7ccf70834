/*
 * Declares the Retrofit HTTP endpoints the orders flow calls, each as a suspend function that
 * returns the parsed response body. They cover cancellation reasons, delivery estimates, FAQs,
 * captain availability, and shop and courier configs.
 */
package k.h.n.e.api

import api.model.EstimationRequestBody
import api.model.FaqsResponse
import delivery.estimate.OrderCancellationReasonResponse
import delivery.estimate.OrderEstimate
import delivery.estimate.ServiceConfig
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OrdersApi {
	@GET("v2/orders/reasons")
	suspend fun getOrderReasons(): OrderCancellationReasonResponse

	/**
	 * A path with a leading slash resolves from the host root and drops any path in the base URL,
	 * unlike the relative paths above. Estimates come either from four coordinates plus an order
	 * type sent as query parameters, or from a request body in the POST below.
	 */
	@GET("/v2/deliveries/estimates")
	suspend fun getDeliveryEstimates(
		@Query("pickup[lat]") pickupLat: Double,
		@Query("pickup[lng]") pickupLng: Double,
		@Query("dropoff[lat]") dropoffLat: Double,
		@Query("dropoff[lng]") dropoffLng: Double,
		@Query("order_type") orderType: String
	): OrderEstimate

	@POST("/v2/deliveries/estimates")
	suspend fun postDeliveryEstimates(
		@Body requestBody: EstimationRequestBody,
	): OrderEstimate

	@GET("v2/faqs/anything")
	suspend fun getFaqs(): FaqsResponse


	/**
	 * No return type is declared, so callers get no response data. A failing response still
	 * surfaces as an exception.
	 */
	@GET("v1/deliveries/captain-availability")
	suspend fun getCaptainAvailability(
		@Query("latitude") latitude: Double,
		@Query("longitude") longitude: Double,
		@Query("order_type") orderType: String
	)

	@GET("/v2/configs/shop")
	suspend fun getShopConfig(): ServiceConfig.BuyConfig

	@GET("/v2/configs/courier")
	suspend fun getCourierConfig(): ServiceConfig.SendConfig
}
