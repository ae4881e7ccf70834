/*
 * Screen operations the presenter calls to render rows and open top-up, history or card screens.
 */
package wallet.balance

import payment.model.ObscuredCard

interface WalletBalanceView {

    fun showItems(items: List<BalanceState>)

    fun openTopUp()

    fun onWalletHistoryDisabled()

    fun openWalletHistory()

    fun showCardDetails(card: ObscuredCard)

}
