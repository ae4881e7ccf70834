/*
 * Creates view holders for tag rows by wrapping the inflated view. The tags delegate uses its
 * shared INSTANCE.
 */
package app.resources5

import android.view.View
import app.list.delegate.ContainerViewHolder
import outlet.OutletListItem

class TagsFactory : (View) -> ContainerViewHolder<OutletListItem.TagsItem> {

    override fun invoke(p1: View): ContainerViewHolder<OutletListItem.TagsItem> {
        return ContainerViewHolder(p1)
    }

    companion object {
        val INSTANCE = TagsFactory()
    }
}
