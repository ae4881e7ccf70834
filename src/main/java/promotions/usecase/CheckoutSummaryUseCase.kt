package promotions.usecase

import app.order.model.PlaceOrderRequest
import mirorex.BasketSummaryStore

class CheckoutSummaryUseCase(
    private val foodRepository: BasketSummaryStore
) : UseCase {

    override fun run(): Result<PlaceOrderRequest> {
        val basket = foodRepository.basket ?: return Result.failure(IllegalStateException("No basket"))
        // priceInfo supplies the location id; its absence is reported as a missing address.
        val priceInfo = foodRepository.priceInfo ?: return Result.failure(IllegalStateException("No address"))
        return Result.success(buildRequest(basket.id, priceInfo.locationInfo.id))
    }

    // Joins the subtitle (when shown) and the label with a line break if both are present
    fun buildSummaryText(): String {
        val title = if (foodRepository.isNoContactDelivery) foodRepository.subtitle else ""
        // E.g. subtitle "Ring bell" and label "Flat 2" give "Ring bell\nFlat 2"; either empty
        // gives no break.
        val separator = if (foodRepository.label.isNotEmpty() && title.isNotEmpty()) "\n" else ""
        return title + separator + foodRepository.label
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
