/*
 * Shows the chosen payment card as a row with its masked number and brand icon. bind derives both
 * from the item on each call. The click listener set in createViewHolder ignores which row was
 * tapped and just calls clickListener with no arguments.
 */
package app.topup.list.items

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.android.isRtl
import app.format.money.maskCardNumber
import app.list.delegate.TypedDelegate
import app.pricing.PaymentIconMapper
import app.res.strings.LayoutIds
import app.res.strings.StringResourceIds
import app.ui.extensions.setImageRes
import app.view.click.inflate
import app.wallet.topup.TopUpOption
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_top_up_selected_card.*

class SelectedCardDelegate(
    private val clickListener: () -> Unit
) : TypedDelegate<TopUpOption.SelectedCard, SelectedCardDelegate.SelectedCardViewHolder> {
    override val modelClass: Class<TopUpOption.SelectedCard>
        get() = TopUpOption.SelectedCard::class.java

    // One mapper per delegate, reused for every bound row.
    private val brandIconMapper = PaymentIconMapper()


    override fun bind(position: Int, item: TopUpOption.SelectedCard, holder: SelectedCardViewHolder) {
        val ctx = holder.itemView.context

        // The separator is read from resources on each bind and passed to maskCardNumber along
        // with the context's layout direction, so the mask follows both.
        val separator = ctx.resources.getString(StringResourceIds.default_dotSeparator)
        holder.cardNumberTv.text = maskCardNumber(item.last4Digits, separator, ctx.isRtl())
        holder.cardIconIv.setImageRes(brandIconMapper.iconForMethod(item.type))
    }

    override fun createViewHolder(parent: ViewGroup): SelectedCardViewHolder {
        val vh = SelectedCardViewHolder(parent.inflate(LayoutIds.item_top_up_selected_card))

        vh.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                clickListener()
            }
        })
        return vh
    }

    class SelectedCardViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
