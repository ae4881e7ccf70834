/*
 * Creates view holders for outlet rows by wrapping the inflated view. Its shared INSTANCE is the
 * factory given to the outlet item delegate.
 */
package app.resources5

import android.view.View
import app.list.delegate.ContainerViewHolder
import outlet.OutletListItem

class OutletItemFactory : (View) -> ContainerViewHolder<OutletListItem.OutletItem> {

    override fun invoke(p1: View): ContainerViewHolder<OutletListItem.OutletItem> {
        return ContainerViewHolder(p1)
    }

    companion object {
        val INSTANCE = OutletItemFactory()
    }
}
