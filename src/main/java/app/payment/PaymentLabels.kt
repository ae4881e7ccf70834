/*
 * Maps a payment source to a display label. A card payment uses its card type's toString, wallet
 * and cash get fixed labels, and any other subtype throws IllegalArgumentException.
 */
package app.payment

import payment.model.PaymentSource

object PaymentLabels {
fun labelFor(payment: PaymentSource) =
        when (payment) {
            is PaymentSource.CardPayment -> payment.card.type.toString()
            is PaymentSource.WalletPayment -> "Wallet"
            is PaymentSource.CashPayment -> "Cash"
            else -> throw IllegalArgumentException("Unsupported payment - $payment")
        }
}
