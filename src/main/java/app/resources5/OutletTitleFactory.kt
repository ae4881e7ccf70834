/*
 * Creates view holders for section title rows by wrapping the inflated view. Its shared INSTANCE
 * is used by the title delegate.
 */
package app.resources5

import android.view.View
import app.list.delegate.ContainerViewHolder
import outlet.OutletListItem

class OutletTitleFactory : (View) -> ContainerViewHolder<OutletListItem.OutletTitleItem> {

    override fun invoke(p1: View): ContainerViewHolder<OutletListItem.OutletTitleItem> {
        return ContainerViewHolder(p1)
    }

    companion object {
        val INSTANCE = OutletTitleFactory()
    }
}
