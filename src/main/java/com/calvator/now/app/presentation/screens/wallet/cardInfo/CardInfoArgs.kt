/*
 * Wraps a ShowCardInfo event as NavDirections: the event's id becomes the action, and its card
 * goes into the arguments under CARD_KEY.
 */
package com.calvator.now.app.presentation.screens.wallet.cardInfo

import android.os.Bundle
import androidx.navigation.NavDirections
import app.injection.wallet.WalletEvent

internal class CardInfoArgs (private val data: WalletEvent.ShowCardInfo) : NavDirections {
    override fun getArguments(): Bundle = Bundle().apply {
        // This key must match the one CardInfoFragment reads.
        putParcelable("CARD_KEY", data.card)
    }

    override fun getActionId(): Int = data.id
}
