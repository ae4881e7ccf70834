/*
 * Displays one saved card. The card arrives as a Parcelable under CARD_KEY, which CardInfoArgs
 * writes when create() builds the navigation directions, and it fills the number, expiry and type
 * icon views.
 */
package com.calvator.now.app.presentation.screens.wallet.cardInfo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavDirections
import app.resources.BaseFragment
import app.pricing.PaymentIconProvider
import payment.model.ObscuredCard as Card
import lib.core.delivery.app.R
import app.injection.wallet.WalletEvent

class CardInfoFragment : BaseFragment() {
    companion object {
        fun create(data: WalletEvent.ShowCardInfo): NavDirections =
            CardInfoArgs(data)
    }

    lateinit var paymentMapper: PaymentIconProvider

    override val layoutRes = R.layout.fragment_wallet_card_info

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }

        // If there are no arguments or no card, the fields are left as the layout defines them.
        arguments?.getParcelable<Card>("CARD_KEY")?.let {
            // Only the last four digits are shown. For example, a card with last4 1234 reads "****
            // **** **** 1234".
            requireView().findViewById<TextView>(R.id.cardNumberTv).text = "**** **** **** ${it.last4}"
            requireView().findViewById<TextView>(R.id.expireDateTv).text =
                "${it.expireMonth} / ${it.expireYear}"
            // The icon for the card type goes in the start slot, and the three zeros leave the
            // other sides without a drawable.
            requireView().findViewById<TextView>(R.id.cardNumberTv)
                .setCompoundDrawablesWithIntrinsicBounds(paymentMapper.iconForMethod(it.type),0, 0, 0)
        }
    }
}
