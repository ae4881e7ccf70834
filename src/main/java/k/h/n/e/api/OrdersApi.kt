package k.h.n.e.api

import api.model.EstimationRequestBody
import api.model.FaqsResponse
import delivery.estimate.OrderCancellationReasonResponse
import delivery.estimate.OrderEstimate
import delivery.estimate.ServiceConfig
import w.a0.a
import w.a0.f_2
import w.a0.m_2
import w.a0.r_2

interface OrdersApi {
	@f_2("v2/orders/reasons")
	suspend fun getOrderReasons(): OrderCancellationReasonResponse

	/**
	 * Coordinates go as bracketed query keys, e.g. pickup[lat] and dropoff[lng];
	 * postDeliveryEstimates sends a body to the same path instead.
	 */
	@f_2("/v2/deliveries/estimates")
	suspend fun getDeliveryEstimates(
		@r_2("pickup[lat]") pickupLat: Double,
		@r_2("pickup[lng]") pickupLng: Double,
		@r_2("dropoff[lat]") dropoffLat: Double,
		@r_2("dropoff[lng]") dropoffLng: Double,
		@r_2("order_type") orderType: String
	): OrderEstimate

	@m_2("/v2/deliveries/estimates")
	suspend fun postDeliveryEstimates(
		@a requestBody: EstimationRequestBody,
	): OrderEstimate

	@f_2("v2/faqs/anything")
	suspend fun getFaqs(): FaqsResponse


	/**
	 * No return type is declared, so callers receive only Unit.
	 */
	@f_2("v1/deliveries/captain-availability")
	suspend fun getCaptainAvailability(
		@r_2("latitude") latitude: Double,
		@r_2("longitude") longitude: Double,
		@r_2("order_type") orderType: String
	)

	@f_2("/v2/configs/shop")
	suspend fun getShopConfig(): ServiceConfig.BuyConfig

	@f_2("/v2/configs/courier")
	suspend fun getCourierConfig(): ServiceConfig.SendConfig
}
