package payment.card.form

import payment.model.PaymentSource

interface PayEvents {

    /**
     * position is used when logged in, fallbackPosition for guests.
     */
    fun onPayClicked(position: Int, fallbackPosition: Int)
    fun onPaymentSelected(payment: PaymentSource)
    fun onCvvChanged(cvv: String)
}
