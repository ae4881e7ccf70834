/*
 * Opens the payment form for an order with a request code.
 */
package payment.card.form

import k.h.d.callback.ValueCallback

interface PayRouter : ValueCallback {

    fun showPayment(order: OrderStatus, requestCode: Int)
}
