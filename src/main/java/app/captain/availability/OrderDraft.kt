/*
 * Holds one order being composed in memory and turns it into an OrderRequest. Unset pickup,
 * drop-off and estimate are marked by the shared companion sentinels, which the has* checks
 * compare against with equals. Item changes always replace the list instead of mutating it.
 * Payment is stored as a PaymentSource and converted only when the request is built. Because
 * savePayment clears the stored CVV, saveCvv must be called after it.
 */
package app.captain.availability

import api.model.AddressItem
import api.model.EstimatedPriceRange
import api.model.LocationInfo
import app.android.IdGenerator
import app.order.model.OrderBuyingItem
import app.order.model.OrderRequest
import delivery.estimate.EstimatedDeliveryTimeRange
import delivery.estimate.OrderEstimate
import delivery.estimate.OrderFlow
import payment.Currency
import payment.Payment
import payment.PaymentType
import payment.model.PaymentSource

class OrderDraft(
    private val idGenerator: IdGenerator,
) : OrderDraftState {
    /**
     * Starts at the sentinel, so hasPickup stays false until a real address is assigned.
     */
    override var pickup: AddressItem =
        EMPTY_LOCATION
    override var dropOff: AddressItem =
        EMPTY_LOCATION
    override var items: List<OrderBuyingItem> = ArrayList()
    var paymentMethod: PaymentSource = PaymentSource.UnknownPayment
    override var note = ""
    /**
     * Holds the CVV set by saveCvv; reset does not clear it, but savePayment does.
     */
    private var paymentReference = ""
    override var estimate: OrderEstimate = EMPTY_ESTIMATE
    override var deliveryFee: EstimatedPriceRange? = null
    override var fulfillmentType: OrderFlow = OrderFlow.SEND

    /**
     * Leaves paymentMethod, the stored CVV and fulfillmentType as they were.
     */
    override fun reset() {
        pickup = EMPTY_LOCATION
        dropOff = EMPTY_LOCATION
        items = emptyList()
        note = ""
        estimate = EMPTY_ESTIMATE
        deliveryFee = null
    }

    /**
     * isNotBlank also drops names made only of whitespace, such as "  ".
     */
    override fun removeBlankItems() {
        items = items.filter { it.name.isNotBlank() }
    }

    override fun hasPickup() = pickup != EMPTY_LOCATION

    override fun hasEstimate() = estimate != EMPTY_ESTIMATE

    override fun hasDropOff() = dropOff != EMPTY_LOCATION

    /**
     * The id comes from the generator, so repeated names still get distinct entries; count is not
     * checked.
     */
    override fun addItem(name: String, count: Int) {
        items = items + OrderBuyingItem(
            id = idGenerator.generate(),
            name = name,
            count = count
        )
    }

    override fun removeItem(id: String) {
        items = items.filter { it.id != id }
    }

    /**
     * Card payments carry the CVV stored at build time. Any other source, including the default
     * UnknownPayment, throws, so buildOrderRequest fails until a card or cash source is saved.
     */
    fun PaymentSource.toPaymentInfo(): Payment =
        when (this) {
            is PaymentSource.CardPayment -> Payment(
                id = this.card.id,
                type = PaymentType.CARD.value,
                cvc = getCvv()
            )
            is PaymentSource.CashPayment -> Payment(
                id = null,
                type = PaymentType.CASH.value,
                cvc = null
            )
            else -> throw IllegalArgumentException("Can't by by this payment type")
        }

    override fun saveCvv(cvv: String) {
        paymentReference = cvv
    }

    /**
     * Always reports success and wipes any earlier CVV, so a new card's CVV must be saved
     * afterwards.
     */
    override suspend fun savePayment(paymentSource: PaymentSource): Result<Unit> {
        this.paymentMethod = paymentSource
        saveCvv("")
        return Result.success(Unit)
    }

    /**
     * Uses the upper bounds only. For example, an estimate high of 12.0 plus a fee high of 3.5
     * gives 15.5, and a null fee gives 12.0.
     */
    override val amount
        get() = estimate.estimatedPriceRange.high + (deliveryFee?.high ?: 0.0)

    override fun getCvv() = paymentReference

    override fun getSelectedPayment() = paymentMethod

    /**
     * pickup supplies the pickup location and dropOff the drop-off.
     */
    override fun buildOrderRequest() =
        OrderRequest(
            type = fulfillmentType.value,
            pickup = pickup.locationInfo.toLocationEntry(),
            dropOff = dropOff.locationInfo.toLocationEntry(),
            instructions = note,
            payment = getSelectedPayment().toPaymentInfo(),
            items = items,
            heldAmount = deliveryFee
        )

    companion object {
        // The id of -1 marks "no location" and is the value hasPickup and hasDropOff test against.
        val EMPTY_LOCATION = AddressItem.LocalAddress(locationInfo = LocationInfo(id = -1))
        // All-zero ranges and a -1 currency form the "no estimate" marker that hasEstimate
        // compares against.
        val EMPTY_ESTIMATE = OrderEstimate(
            EstimatedDeliveryTimeRange(0, 0),
            EstimatedPriceRange(0.0, 0.0),
            Currency(-1, "", "", "", "", "", "", 0),
            null
        )
    }
}
