/*
 * Shows one fixed top-up amount as a radio button row. bind copies the item's label and checked
 * state into the holder and keeps the item there. The click listener, added once in
 * createViewHolder, reads that item's id, so a reused holder reports the row it currently shows to
 * AmountSelectionListener.
 */
package app.topup.list.items

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.android.isRtl
import app.list.delegate.TypedDelegate
import app.res.strings.LayoutIds
import app.topup.list.TopUpAdapter
import app.view.click.inflate
import app.view.click.isRtl
import app.wallet.topup.TopUpOption
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_top_up_predefined_amount.view.*

class PredefinedAmountDelegate(
    private val listener: TopUpAdapter.AmountSelectionListener
) : TypedDelegate<TopUpOption.PredefinedOption, PredefinedAmountDelegate.PredefinedAmountViewHolder> {
    override val modelClass: Class<TopUpOption.PredefinedOption>
        get() = TopUpOption.PredefinedOption::class.java

    @SuppressLint("SetTextI18n")
    override fun bind(position: Int, item: TopUpOption.PredefinedOption, holder: PredefinedAmountViewHolder) {
        // Kept so the click listener can read this row's id.
        holder.holdItem = item
        // For example, currency "AED" and amount 50 give the label "AED 50".
        holder.amountRadioButton.text = "${item.currency} ${item.amount}"
        holder.amountRadioButton.isChecked = item.checked
    }

    override fun createViewHolder(parent: ViewGroup): PredefinedAmountViewHolder {
        val vh = PredefinedAmountViewHolder(parent.inflate(LayoutIds.item_top_up_predefined_amount))
        vh.itemView.setOnClickListener {
            // Focus moves to the tapped row before the selection is reported.
            vh.itemView.requestFocus()
            listener.onAmountSelected(vh.holdItem.id)
        }

        return vh
    }

    class PredefinedAmountViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {
        lateinit var holdItem: TopUpOption.PredefinedOption
        /**
         * Looked up once per holder; its isRtl is set to the opposite of the context's direction.
         */
        val amountRadioButton: RadioButton = itemView.amountTv.apply { isRtl = !context.isRtl() }
    }
}
