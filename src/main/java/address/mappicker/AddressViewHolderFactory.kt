/*
 * Builds a plain ContainerViewHolder for header items from an inflated view, and serves as the
 * header delegate's view holder factory.
 */
package address.mappicker

import android.view.View
import app.list.delegate.ContainerViewHolder
import address.mappicker.AddressListItem as NewAddressesItem

object AddressViewHolderFactory : Function1<View, ContainerViewHolder<NewAddressesItem.HeaderItem>> {

  override fun invoke(itemView: View) = ContainerViewHolder<NewAddressesItem.HeaderItem>(itemView)
}
