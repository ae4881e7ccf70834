package app.wallet.topup

import payment.model.CardType

/**
 * One row of the top-up list; only PredefinedOption and CustomOption rows carry a checked state.
 */
sealed class TopUpOption {

    data class PredefinedOption(val id: Int, val amount: Int, val currency: String, val checked: Boolean = false) : TopUpOption()

    data class CustomOption(val id: Int, val amount: Int, val currency: String, val checked: Boolean = false) : TopUpOption()

    data class SelectedCard(val last4Digits: String, val type: CardType) : TopUpOption()

    object AddCardOption : TopUpOption()
}
