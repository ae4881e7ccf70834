/*
 * Analytics hook the presenter calls whenever a payment source is selected.
 */
package payment.card.form

import payment.model.PaymentSource

interface PayAnalytics {
    fun trackPayment(payment: PaymentSource)
}
