package payment.card.form

import payment.api.PaymentFeatures
import payment.model.PaymentSource

/**
 * What the payment form needs from the order being paid, the payment chosen so far, the amount and
 * the payment kinds the checkout allows.
 */
data class OrderStatus(
    val selectedPayment: PaymentSource,
    val amount: Double,
    val paymentFeatures: PaymentFeatures
) {
    // What the payment picker is opened with (OrderConfirmationFlowFactory.showPayment).
    val selected: PaymentSource get() = selectedPayment
    val hideWallet: Boolean get() = !paymentFeatures.isWalletEnabled
    val disableCash: Boolean get() = !paymentFeatures.isCashEnabled
    val disableCards: Boolean get() = !paymentFeatures.isCardEnabled
    val businessType get() = paymentFeatures.paymentConfig

    /**
     * False: a 3-D Secure card stays selectable, its verification runs when the order is placed
     * (PlacePresenterDelegate.placeOrderFor3ds).
     */
    val disable3ds: Boolean get() = false
}
