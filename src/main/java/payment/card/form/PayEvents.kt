package payment.card.form

import payment.model.PaymentSource

interface PayEvents {

    /**
     * requestCode is used when logged in, signInRequestCode for guests.
     */
    fun onPayClicked(requestCode: Int, signInRequestCode: Int)
    fun onPaymentSelected(payment: PaymentSource)
    fun onCvvChanged(cvv: String)
}
