/*
 * The navigation requests that wallet screens emit. Each subclass carries the data that its
 * destination's args factory reads, and ActivityNavigator.handleEvent maps each one to a screen.
 * AddCardEvent groups the two add-card entry points: card details inside the nav graph, and a
 * separate add-card activity.
 */
package app.injection.wallet

import app.topup.model.TopUp
import payment.model.ObscuredCard
import app.discover.model.Card

sealed class WalletEvent {
    class ShowTopUp(val amount: Int) : WalletEvent()
    class ShowToppingUp(val amount: Int, val topUp: TopUp) : WalletEvent()
    class ShowCardVerification(val id: Int, val isSaved: Boolean, val card: Card) : WalletEvent()
    class ShowVerificationUrl(val id: Int, val url: String) : WalletEvent()
    class ShowCardInfo(val id: Int, val card: ObscuredCard) : WalletEvent()
    class ShowThreeDs(
        val id: Int,
        val issuerUrl: String,
        val md: String,
        val paRequest: String
    ) : WalletEvent()

    sealed class AddCardEvent : WalletEvent() {
        class AddCardDetails(val cardId: Int, val isSaved: Boolean) : AddCardEvent()
        object OpenAddCardScreen : AddCardEvent()
    }
}
