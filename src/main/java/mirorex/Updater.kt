/*
 * Defines a basket updater that handles dish changes and offer, payment and address changes with
 * start and end callbacks, and can wait on or cancel pending work.
 */
package mirorex

import orderfood.donations.model.Basket
import payment.model.PaymentSource

interface Updater {
    fun updateDish(
        itemId: Int,
        basket: Basket,
        immediate: Boolean = false,
    )

    suspend fun joinAll()

    fun cancel()

    fun updateAdditional(
        offerCode: String? = null,
        paymentSource: PaymentSource? = null,
        addressId: Int? = null,
        onStart: () -> Unit,
        onEnd: (Result<Basket>) -> Unit,
        immediate: Boolean = false,
    )
}
