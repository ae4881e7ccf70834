package app.payment

import payment.model.PaymentSource

/**
 * Any PaymentSource subtype not listed here throws IllegalArgumentException.
 */
fun labelFor(payment: PaymentSource) =
        when (payment) {
            is PaymentSource.CardPayment -> payment.card.label.toString()
            is PaymentSource.WalletPayment -> "Wallet"
            is PaymentSource.CashPayment -> "Cash"
            else -> throw IllegalArgumentException("Unsupported payment - $payment")
        }
