/*
 * Binds the cash row. A disabled item is greyed out: muted text colour, icon at 40% alpha, hidden
 * radio and a plain white background. Unlike the card delegate, the click listener is set in bind,
 * so it can be removed for each item.
 */
package app.payment.cardlist.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.list.delegate.TypedDelegate
import app.payment.cardlist.PaymentItem
import app.res.strings.ColorResources
import app.res.strings.DrawableIds
import app.res.strings.LayoutIds
import app.res.strings.ViewIds
import app.ui.extensions.backgroundRes as setBackgroundRes
import app.ui.extensions.setTextColorRes
import app.view.click.inflate
import kotlinx.android.extensions.LayoutContainer

class CashSelectDelegate(private val selectListener: () -> Unit) : TypedDelegate<PaymentItem.Cash, CashSelectDelegate.CashSelectViewHolder> {

    override val modelClass = PaymentItem.Cash::class.java

    override fun bind(position: Int, item: PaymentItem.Cash, holder: CashSelectViewHolder) {
        holder.containerView.findViewById<RadioButton>(ViewIds.radioButton).apply {
            // The radio is checked only for an enabled and selected item, so a disabled cash row
            // never appears chosen.
            isChecked = item.enabled && item.selected
            visibility = if (!item.enabled) View.GONE else View.VISIBLE
        }

        holder.containerView.findViewById<TextView>(ViewIds.paymentMethodTv)
                .setTextColorRes(if (item.enabled) ColorResources.black100 else ColorResources.now_black80)

        holder.containerView.findViewById<ImageView>(ViewIds.paymentMethodIconIv).apply {
            alpha = if (item.enabled) 1.0F else 0.4F
        }

        // Both branches set a background and a listener because holders are reused. Otherwise a
        // row bound as disabled could keep the click handler and highlight left by an earlier
        // enabled bind.
        if (item.enabled) {
            holder.itemView.apply {
                setBackgroundRes(DrawableIds.bg_list_item_light)
                setOnClickListener { selectListener.invoke() }

            }
        } else {
            holder.itemView.setBackgroundRes(ColorResources.white)
            holder.itemView.setOnClickListener(null)
        }
    }

    override fun createViewHolder(parent: ViewGroup): CashSelectViewHolder {
        return CashSelectViewHolder(parent.inflate(LayoutIds.item_cash_select))
    }

    class CashSelectViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
