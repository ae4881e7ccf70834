package promotions.usecase

import app.order.model.PlaceOrderRequest
import mirorex.BasketSummaryStore

class CheckoutSummaryUseCase(
    private val foodRepository: BasketSummaryStore
) : CreateFoodOrderRequestUseCase {

    override fun run(): Result<PlaceOrderRequest> {
        val basket = foodRepository.basket ?: return Result.failure(IllegalStateException("No basket"))
        // The selected address supplies the location id; its absence is reported as a missing address.
        val address = foodRepository.selectedAddress ?: return Result.failure(IllegalStateException("No address"))
        return Result.success(buildRequest(basket.id, address.locationInfo.id))
    }

    // Joins the no-contact delivery title (when shown) and the instructions with a line break if both are present
    fun buildSummaryText(): String {
        val title = if (foodRepository.isNoContactDelivery) foodRepository.noContactDeliveryTitle else ""
        // E.g. title "Ring bell" and instructions "Flat 2" give "Ring bell\nFlat 2"; either empty
        // gives no break.
        val separator = if (foodRepository.instructions.isNotEmpty() && title.isNotEmpty()) "\n" else ""
        return title + separator + foodRepository.instructions
    }

    fun buildRequest(basketId: Int, locationId: Int): PlaceOrderRequest =
        PlaceOrderRequest(
            basketId = basketId,
            addressId = locationId,
            payment = foodRepository.getSelectedPayment(),
            instructions = buildSummaryText(),
            cvv = parseIntOrNull()
        )

    /**
     * An empty or non-numeric cvv yields null rather than failing.
     */
    fun parseIntOrNull(): Int? = foodRepository.getCvv()?.takeIf { it.isNotEmpty() }?.toIntOrNull()
}
