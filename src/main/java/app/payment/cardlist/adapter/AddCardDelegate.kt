/*
 * Draws the footer row as a fixed add-card layout with nothing to bind per item. The click
 * listener is set once when the holder is created, so every footer row, recycled or not, calls the
 * same callback. The fragment sends that callback on to presenter.onAddCardSelected.
 */
package app.payment.cardlist.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.delegate.TypedDelegate
import app.payment.cardlist.PaymentItem
import app.res.strings.LayoutIds
import app.view.click.inflate

class AddCardDelegate(private val clickListener: () -> Unit) : TypedDelegate<PaymentItem.Footer, AddCardDelegate.AddCardViewHolder> {

    override val modelClass = PaymentItem.Footer::class.java

    override fun bind(position: Int, item: PaymentItem.Footer, holder: AddCardViewHolder) {

    }

    override fun createViewHolder(parent: ViewGroup): AddCardViewHolder {
        return AddCardViewHolder(parent.inflate(LayoutIds.item_add_card)).apply {
            itemView.setOnClickListener {
                clickListener.invoke()
            }
        }
    }

    class AddCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }
}
