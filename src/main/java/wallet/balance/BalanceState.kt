/*
 * Sealed set of rows a wallet balance list can show: marker objects for status and list edges,
 * plus balance and card data.
 */
package wallet.balance

import payment.model.CardType

sealed class BalanceState {

    object Error : BalanceState()

    object Loading : BalanceState()

    object Header : BalanceState()

    object Footer : BalanceState()

    data class Balance(
            val oldBalance: Float,
            val currentBalance: Float,
            val currency: String
    ) : BalanceState()

    data class Card(
            val id: Int,
            val last4Digits: String,
            val type: CardType?
    ) : BalanceState()
}
