/*
 * Shows one saved card per row as a masked number and a brand icon, and reports taps by the card's
 * last four digits. The holder remembers its current card, so a single click listener set at
 * creation reports whichever card was bound last. Icons come from one PaymentIconMapper that the
 * delegate keeps for all rows.
 */
package app.wallet.balance.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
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
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_wallet_card.*
import wallet.balance.BalanceState

class CardItemDelegate(
    private val cardClickListener: (String) -> Unit
) : TypedDelegate<BalanceState.Card, CardItemDelegate.CardViewHolder> {

    override val modelClass: Class<BalanceState.Card> = BalanceState.Card::class.java

    private val cardIconMapper = PaymentIconMapper()

    @SuppressLint("SetTextI18n")
    override fun bind(position: Int, item: BalanceState.Card, holder: CardViewHolder) {
        // Updated on every bind, so a recycled holder's click listener reports its new card.
        holder.card = item

        val context = holder.itemView.context
        // The separator is a string resource and the RTL flag comes from the context, so the mask
        // follows the device's language and text direction.
        val defaultDotSeparator = context.resources.getString(StringResourceIds.default_dotSeparator)

        holder.cardNumberTv.text = maskCardNumber(
            item.last4Digits, defaultDotSeparator, context.isRtl())
        holder.cardIconIv.setImageRes(cardIconMapper.iconForMethod(item.type))
    }

    override fun createViewHolder(parent: ViewGroup): CardViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_wallet_card, parent, false)
        val holder = CardViewHolder(view)
        // Before the first bind, card is null and a tap does nothing.
        holder.itemView.setOnClickListener {
            holder.card?.let { cardItem ->
                cardClickListener.invoke(cardItem.last4Digits)
            }
        }
        return holder
    }

    class CardViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        var card: BalanceState.Card? = null
    }

}
