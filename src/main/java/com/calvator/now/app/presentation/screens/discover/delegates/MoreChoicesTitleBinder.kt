/*
 * Sets the more-choices title and passes the item's cuisines to the tag list through its
 * TagListAdapter.
 */
package com.calvator.now.app.presentation.screens.discover.delegates

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ContainerViewHolder
import app.res.strings.ViewIds
import k.h.n.a.adapters.TagListAdapter
import app.discover.view.HomeItem

internal object MoreChoicesTitleBinder : (ContainerViewHolder<HomeItem.MoreChoicesItem>, HomeItem.MoreChoicesItem) -> Unit {
    override fun invoke(holder: ContainerViewHolder<HomeItem.MoreChoicesItem>, item: HomeItem.MoreChoicesItem) {
        holder.containerView.findViewById<TextView>(ViewIds.moreChoicesTitleTv).text = item.title
        // When the list has no adapter, or one of another type, the safe cast gives null and the
        // cuisines are dropped without error.
        holder.containerView.findViewById<RecyclerView>(ViewIds.somethingNewRecyclerView).adapter
                .let { it as? TagListAdapter }
                ?.replaceTags(item.cuisines)
    }
}
