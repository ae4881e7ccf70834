/*
 * Builds the list delegate that shows each DonationItem as a checkable text row and reports taps
 * by adapter position to onSelect.
 */
package basket.donations

import android.widget.CheckedTextView
import app.adapter.BindDelegate
import app.adapter.TypedDelegate
import app.view.click.setSafeOnClickListener
import app.ui.extensions.setTextColorRes
import app.orderfood.R
import app.list.delegate.ContainerViewHolder
import app.list.delegate.bind
import app.list.delegate.create

fun createDonationsAdapter(onSelect: (Int) -> Unit): BindDelegate<DonationItem, ContainerViewHolder<DonationItem>> {
    // The click listener is set once per holder when it is created and reads the position at tap
    // time. A negative position, given when the holder is not bound to an item, is dropped.
    return TypedDelegate(DonationItem::class.java, R.layout.item_donation) { ContainerViewHolder<DonationItem>(it) }
        .create { holder, _ ->
            holder.itemView.setSafeOnClickListener { holder.adapterPosition.takeIf { it >= 0 }?.let(onSelect) }
        }
        .bind { holder, it ->
            holder.containerView.findViewById<CheckedTextView>(R.id.donationTv).text = it.title
            holder.containerView.findViewById<CheckedTextView>(R.id.donationTv)
                .setTextColorRes(if (it.checked) R.color.white else R.color.black90)
            holder.containerView.findViewById<CheckedTextView>(R.id.donationTv).isChecked = it.checked
        }
}
