/*
 * Wraps an inflated tags-row view in a plain ContainerViewHolder typed to CollectionsItem;
 * tagsDelegate passes this factory to its TypedDelegate.
 */
package app.injection.screens.switchmaps

import android.view.View
import app.discover.view.HomeItem

object CollectionsTagsHolderFactory : (View) -> app.list.delegate.ContainerViewHolder<HomeItem.CollectionsItem> {
    override fun invoke(itemView: View): app.list.delegate.ContainerViewHolder<HomeItem.CollectionsItem> =
        app.list.delegate.ContainerViewHolder(itemView)
}
