/*
 * Draws the single add-new-address row and reports taps through a no-argument callback. The
 * listener is set once per created holder, so bind is empty: the row is a fixed layout with no
 * data from the item.
 */
package app.profile.addresses

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.delegate.TypedDelegate
import app.view.click.inflate
import kotlinx.android.extensions.LayoutContainer

class NewAddressDelegate(private val onItemClick: () -> Unit) : TypedDelegate<AddressItem.NewAddressItem, NewAddressDelegate.NewAddressViewHolder> {

  /**
   * The delegating adapter uses this class to send NewAddressItem to this delegate.
   */
  override val modelClass: Class<AddressItem.NewAddressItem>
    get() = AddressItem.NewAddressItem::class.java

  override fun bind(position: Int, item: AddressItem.NewAddressItem, holder: NewAddressViewHolder) {
  }

  override fun createViewHolder(parent: ViewGroup): NewAddressViewHolder {
    val holder = NewAddressViewHolder(parent.inflate(app.presentation.R.layout.item_add_new_address))
    holder.itemView.setOnClickListener { onItemClick() }
    return holder
  }

  class NewAddressViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
