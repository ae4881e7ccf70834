// The checkout's payment row builder (the adapter delegate of PayPlacementItem that MiroRexFragment
// passes to its adapter).
package payment.card.form

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import app.adapter.BindDelegate
import app.adapter.TypedDelegate
import app.list.delegate.ContainerViewHolder
import app.list.delegate.bind
import app.list.delegate.create
import app.orderfood.R
import app.ui.extensions.setTextColorRes
import app.ui.extensions.setTextIfChanged
import app.view.click.setSafeOnClickListener
import app.view.ext.setVisible

/**
 * Adapter delegate for [PayPlacementItem]: a tap on the row opens the payment choice
 * ([onPayClicked]), typed CVV goes to [onCvvChanged]. The CVV field shows only when the item has
 * a cvv (a card that asks for one); the message takes its colours from its severity.
 */
fun createCardInput(
    onCvvChanged: (String) -> Unit,
    onPayClicked: () -> Unit
): BindDelegate<PayPlacementItem, ContainerViewHolder<PayPlacementItem>> =
    TypedDelegate(PayPlacementItem::class.java, R.layout.item_pay_placement) { ContainerViewHolder<PayPlacementItem>(it) }
        .create { holder, _ ->
            holder.itemView.setSafeOnClickListener { onPayClicked() }
            holder.containerView.findViewById<EditText>(R.id.cvvValueEt).doAfterTextChanged { onCvvChanged(it?.toString().orEmpty()) }
        }
        .bind { holder, item ->
            with(holder.containerView) {
                findViewById<ImageView>(R.id.paymentMethodIconIv).setImageResource(item.iconRes)
                findViewById<TextView>(R.id.paymentMethodTv).text = item.title
                findViewById<ProgressBar>(R.id.progressBar).setVisible(item.isLoading)
                findViewById<EditText>(R.id.cvvValueEt).apply {
                    setVisible(item.cvv != null)
                    setTextIfChanged(item.cvv.orEmpty())
                }
                val message = item.message
                findViewById<TextView>(R.id.messageTv).apply {
                    setVisible(message != null)
                    if (message != null) {
                        text = message.toText(holder)
                        setBackgroundResource(message.type.backgroundRes)
                        setCompoundDrawablesRelativeWithIntrinsicBounds(message.type.iconRes, 0, 0, 0)
                        setTextColorRes(message.type.colorRes)
                    }
                }
            }
        }
