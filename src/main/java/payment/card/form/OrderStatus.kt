package payment.card.form

import payment.api.PaymentFeatures
import payment.model.PaymentSource

/**
 * Stands in for the missing OrderStatus: what the payment form needs from the order being paid,
 * the payment chosen so far, the amount and the payment kinds the checkout allows.
 */
data class OrderStatus(
    val selectedPayment: PaymentSource,
    val amount: Double,
    val paymentFeatures: PaymentFeatures
)
