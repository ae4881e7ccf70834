/*
 * Builds the top-up list adapter from CardItemDiffCallback and four row delegates, handing each
 * one the callbacks it needs. AmountSelectionListener is shared by the predefined and custom
 * amount rows, which both report a tapped option's id through it.
 */
package app.topup.list

import app.apptimize.DelegatingDiffAdapter
import app.topup.list.items.CustomAmountDelegate
import app.topup.list.items.CvvDelegate
import app.topup.list.items.PredefinedAmountDelegate
import app.topup.list.items.SelectedCardDelegate
import app.wallet.topup.TopUpOption

class TopUpAdapter(
    listener: AmountSelectionListener,
    amountListener: (amount: Int) -> Unit,
    selectCardClickListener: () -> Unit,
    cvvChangeListener: (cvv: String) -> Unit,
) : DelegatingDiffAdapter<TopUpOption>(
    CardItemDiffCallback(),
    PredefinedAmountDelegate(listener),
    CustomAmountDelegate(listener, amountListener),
    SelectedCardDelegate(selectCardClickListener),
    CvvDelegate(cvvChangeListener)
) {
    interface AmountSelectionListener {
        fun onAmountSelected(optionId: Int)
    }
}
