/*
 * Contract that resolves drawable IDs for card brands and payment sources.
 */
package app.pricing

import payment.model.CardType
import payment.model.PaymentSource

interface PaymentIconProvider {
    fun iconForMethod(method: CardType?): Int
    fun iconForPayment(payment: PaymentSource): Int
}
