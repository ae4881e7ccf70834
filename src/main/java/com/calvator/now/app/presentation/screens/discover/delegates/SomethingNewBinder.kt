/*
 * Sets the section title and passes the item's cuisines to the tag list's MultiTypeAdapter.
 */
package com.calvator.now.app.presentation.screens.discover.delegates

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ContainerViewHolder
import app.adapter.MultiTypeAdapter
import app.res.strings.ViewIds
import app.discover.view.HomeItem
import tags.Tag

internal object SomethingNewBinder : (ContainerViewHolder<HomeItem.MoreChoicesItem>, HomeItem.MoreChoicesItem) -> Unit {
    override fun invoke(holder: ContainerViewHolder<HomeItem.MoreChoicesItem>, item: HomeItem.MoreChoicesItem) {
        holder.containerView.findViewById<TextView>(ViewIds.titleTv)
                .apply { text = item.title }

        // Only the adapter's class is checked at run time, not its Tag type argument. A missing
        // adapter, or one of another class, leaves the cuisines unset.
        holder.containerView.findViewById<RecyclerView>(ViewIds.somethingNewRecyclerView).adapter
                .let { it as? MultiTypeAdapter<Tag> }
                ?.setItems(item.cuisines)
    }
}
