/*
 * Rows of a payment picker as a closed set: wallet, cash and card options carrying selection
 * flags, plus one footer.
 */
package app.payment.cardlist

import payment.model.ObscuredCard
import payment.model.WalletBalance

sealed class PaymentItem {

    data class Wallet(val balance: WalletBalance, val selected: Boolean, val enabled: Boolean) :
        PaymentItem()

    data class Cash(val selected: Boolean, val enabled: Boolean) : PaymentItem()

    data class Card(val card: ObscuredCard, val selected: Boolean, val status: CardStatus) :
        PaymentItem() {

        enum class CardStatus {
            VALID, ERROR_EXPIRED, ERROR_3DS, DISABLED
        }
    }

    /**
     * A single shared instance marks the list's end.
     */
    object Footer : PaymentItem()
}
