/*
 * Maps card brands and payment sources to drawable resource IDs. A card payment is resolved
 * through its card's brand.
 */
package app.pricing

import app.resources.DrawableIds
import payment.model.CardType
import payment.model.PaymentSource

class PaymentIconMapper : PaymentIconProvider {
    /**
     * Null and any brand not listed here fall back to the cash icon.
     */
    override fun iconForMethod(method: CardType?) = when (method) {
        CardType.VISA -> DrawableIds.ic_visa
        CardType.AMERICAN_EXPRESS -> DrawableIds.ic_american_express
        CardType.MASTERCARD -> DrawableIds.ic_mastercard
        CardType.MAESTRO -> DrawableIds.ic_maestro
        else -> DrawableIds.ic_cash
    }

    /**
     * A source type outside the three listed cases returns 0.
     */
    override fun iconForPayment(payment: PaymentSource) = when (payment) {
        is PaymentSource.CardPayment -> iconForMethod(payment.card.type)
        is PaymentSource.CashPayment -> DrawableIds.ic_cash
        is PaymentSource.WalletPayment -> DrawableIds.ic_calvator_pay_green
        else -> 0
    }
}
