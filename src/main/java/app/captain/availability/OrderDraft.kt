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
    override var savedPayment: AddressItem =
        EMPTY_PAYMENT
    override var payment: AddressItem =
        EMPTY_PAYMENT
    override var items: List<OrderBuyingItem> = ArrayList()
    var paymentMethod: PaymentSource = PaymentSource.UnknownPayment
    override var note = ""
    private var paymentReference = ""
    override var deliveryAddress: OrderEstimate = EMPTY_ADDRESS
    override var deliveryFee: EstimatedPriceRange? = null
    override var fulfillmentType: OrderFlow = OrderFlow.SEND

    override fun reset() {
        savedPayment = EMPTY_PAYMENT
        payment = EMPTY_PAYMENT
        items = emptyList()
        note = ""
        deliveryAddress = EMPTY_ADDRESS
        deliveryFee = null
    }

    override fun removeBlankItems() {
        items = items.filter { it.name.isNotBlank() }
    }

    override fun hasSavedPayment() = savedPayment != EMPTY_PAYMENT

    override fun hasDeliveryAddress() = deliveryAddress != EMPTY_ADDRESS

    override fun hasPayment() = payment != EMPTY_PAYMENT

    override fun addItem(name: String, count: Int) {
        // Each item gets a fresh id from idGenerator so removeItem can drop it; a new list is
        // assigned rather than the old one changed.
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
     * Only card and cash sources map to a Payment; any other source, including the default
     * UnknownPayment, throws IllegalArgumentException, so buildOrderRequest throws until
     * savePayment gets one of them.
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

    override suspend fun savePayment(paymentSource: PaymentSource): Result<Unit> {
        this.paymentMethod = paymentSource
        // Choosing a new source clears any CVV kept for the previous one.
        saveCvv("")
        return Result.success(Unit)
    }

    /**
     * Adds the upper bounds of both ranges; a null delivery fee counts as 0.0. E.g. high 12.5 plus
     * fee high 3.0 gives 15.5.
     */
    override val amount
        get() = deliveryAddress.estimatedPriceRange.high + (deliveryFee?.high ?: 0.0)

    override fun getCvv() = paymentReference

    override fun getSelectedPayment() = paymentMethod

    /**
     * savedPayment supplies the pickup location and payment the drop-off.
     */
    override fun buildOrderRequest() =
        OrderRequest(
            type = fulfillmentType.value,
            pickup = savedPayment.locationInfo.toLocationEntry(),
            dropOff = payment.locationInfo.toLocationEntry(),
            instructions = note,
            payment = getSelectedPayment().toPaymentInfo(),
            items = items,
            heldAmount = deliveryFee
        )

    companion object {
        // Placeholder values; the has* checks compare against them to tell whether a value was
        // set.
        val EMPTY_PAYMENT = AddressItem.LocalAddress(locationInfo = LocationInfo(id = -1))
        val EMPTY_ADDRESS = OrderEstimate(
            EstimatedDeliveryTimeRange(0, 0),
            EstimatedPriceRange(0.0, 0.0),
            Currency(-1, "", "", "", "", "", "", 0),
            null
        )
    }
}
