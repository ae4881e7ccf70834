/*
 * Fills a section title row: it finds the outletSectionTitle text view inside the holder's
 * container view and shows the item's title there. The shared INSTANCE is passed to the title
 * delegate's bind.
 */
package app.resources5

import android.widget.TextView
import app.list.delegate.ContainerViewHolder
import outlet.OutletListItem

class OutletTitleBinder : (ContainerViewHolder<OutletListItem.OutletTitleItem>, OutletListItem.OutletTitleItem) -> Unit {

    override fun invoke(holder: ContainerViewHolder<OutletListItem.OutletTitleItem>, item: OutletListItem.OutletTitleItem) {
        val outletSectionTitle = holder.containerView.findViewById<TextView>(R.id.outletSectionTitle)
        outletSectionTitle.text = item.title
    }

    companion object {
        val INSTANCE = OutletTitleBinder()
    }
}
