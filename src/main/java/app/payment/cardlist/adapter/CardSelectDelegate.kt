/*
 * Binds each card row: a radio button for valid cards, an error line for the rest, a coloured
 * masked number and an icon chosen by card type. Every holder keeps the item it last bound. Its
 * single click listener, set at creation, reads that item, so a recycled row reports the card it
 * shows now. Rows for cards that are not valid are disabled, so they deliver no clicks.
 */
package app.payment.cardlist.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.android.getColorCompat
import app.format.money.maskCardNumber
import app.list.delegate.TypedDelegate
import app.payment.cardlist.PaymentItem
import app.pricing.PaymentIconMapper
import app.res.strings.ColorResources
import app.res.strings.LayoutIds
import app.res.strings.StringResourceIds
import app.res.strings.ViewIds
import app.ui.extensions.setImageRes
import app.ui.extensions.setTextRes
import app.view.click.inflate
import app.view.click.isRtl
import payment.model.ObscuredCard
import kotlinx.android.extensions.LayoutContainer

class CardSelectDelegate(private val selectListener: (ObscuredCard) -> Unit) : TypedDelegate<PaymentItem.Card, CardSelectDelegate.CardSelectViewHolder> {

    private val iconMapper = PaymentIconMapper()

    override val modelClass = PaymentItem.Card::class.java

    override fun bind(position: Int, item: PaymentItem.Card, holder: CardSelectViewHolder) {
        // Read by the click listener in createViewHolder, so it must be updated on every bind.
        holder.item = item

        holder.itemView.isEnabled = (item.status == PaymentItem.Card.CardStatus.VALID)

        holder.containerView.findViewById<RadioButton>(ViewIds.radioButton).apply {
            isChecked = item.selected
            // The radio and the error line are mutually exclusive: VALID shows the radio and hides
            // the error, and every other status does the reverse.
            visibility = if (item.status == PaymentItem.Card.CardStatus.VALID) View.VISIBLE else View.GONE
        }

        holder.containerView.findViewById<TextView>(ViewIds.errorTv).apply {
            visibility = if (item.status != PaymentItem.Card.CardStatus.VALID) View.VISIBLE else View.GONE
            // DISABLED and ERROR_3DS share the disabled-card message; VALID clears the text so a
            // recycled row cannot keep an old error.
            when (item.status) {
                PaymentItem.Card.CardStatus.DISABLED,
                PaymentItem.Card.CardStatus.ERROR_3DS -> setTextRes(StringResourceIds.profilePayment_disabledCard)
                PaymentItem.Card.CardStatus.ERROR_EXPIRED -> setTextRes(StringResourceIds.profilePayment_expired)
                PaymentItem.Card.CardStatus.VALID -> text = ""
            }
        }

        holder.itemView.context.let { context ->
            holder.containerView.findViewById<TextView>(ViewIds.paymentMethodTv)
                    .apply {
                        setTextColor(context.getColorCompat(
                                when {
                                    item.status == PaymentItem.Card.CardStatus.DISABLED -> ColorResources.now_black80
                                    item.status != PaymentItem.Card.CardStatus.VALID -> ColorResources.bittersweet
                                    item.selected -> ColorResources.black100
                                    else -> ColorResources.black100
                                }))
                        // Only last4 is shown, joined with the localized dot separator and laid
                        // out according to the view's text direction.
                        text = maskCardNumber(item.card.last4, context.resources.getString(StringResourceIds.default_dotSeparator), isRtl)
                    }
        }

        holder.containerView.findViewById<ImageView>(ViewIds.paymentMethodIconIv).setImageRes(iconMapper.iconForMethod(item.card.type))
    }

    override fun createViewHolder(parent: ViewGroup): CardSelectViewHolder {
        return CardSelectViewHolder(parent.inflate(LayoutIds.item_card_select)).apply {
            // Before the first bind the item is null and a click does nothing.
            itemView.setOnClickListener {item?.let { selectListener.invoke(it.card) } }
        }
    }

    class CardSelectViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        var item : PaymentItem.Card? = null
    }
}
