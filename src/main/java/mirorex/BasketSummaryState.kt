/*
 * Holds the basket summary state in memory and bridges payment changes to the callback-based
 * Updater. Saving a payment records it, clears the CVV and then suspends until the updater
 * finishes its update. An updater must be assigned before a payment is saved.
 */
package mirorex

import api.model.AddressItem
import orderfood.donations.model.Basket
import orderfood.donations.model.Donations
import orderfood.donations.model.PromoCode
import payment.model.PaymentSource
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BasketSummaryState : BasketSummaryStore {
    override var basket: Basket? = null
    private var selectedPayment: PaymentSource = PaymentSource.UnknownPayment
    override fun getSelectedPayment() = selectedPayment

    override var instructions: String = ""
    override var isNoContactDelivery: Boolean = false
    override var promos = listOf<PromoCode>()
    override var promoCode: String = ""
    override var promoStatus: CartItem.Promo.PromoStatus = CartItem.Promo.PromoStatus.EmptyStatus
    private var cvv: String = ""
    override fun getCvv() = cvv
    override fun saveCvv(cvv: String) {
        this.cvv = cvv
    }

    /**
     * Falls back to 0.0 while no basket or price is loaded.
     */
    override val amount: Double
        get() = basket?.price?.total ?: 0.0

    override var noContactDeliveryTitle: String = ""

    /**
     * selectedPayment and the cleared CVV stay changed even when this returns a failure.
     */
    override suspend fun savePayment(payment: PaymentSource): Result<Unit> {
        selectedPayment = payment
        cvv = ""
        // Resumes only from onEnd and maps its result to Unit. The current promoCode and the new
        // payment are passed to the updater.
        val updater = this.updater ?: return Result.failure(IllegalStateException("No updater in scope"))
        // Suspends until the updater reports the basket update result
        return suspendCoroutine { continuation ->
            updater.updateAdditional(promoCode, selectedPayment, onStart = {

            }, onEnd = { result ->
                continuation.resume(result.map { })
            }, immediate = true)
        }
    }

    override var updater: Updater? = null
    override var donations: Donations? = null
    override var selectedAddress: AddressItem? = null
}
