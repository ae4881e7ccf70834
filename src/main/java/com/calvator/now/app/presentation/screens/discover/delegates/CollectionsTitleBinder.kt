/*
 * Puts a collections item's title into the header text view and hides that view when the title is
 * null. It then passes the item's tags straight to the collection list's TagAdapter, without
 * waiting for layout.
 */
package com.calvator.now.app.presentation.screens.discover.delegates

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import platform.mobile.food.app.R
import k.h.n.a.adapters.TagAdapter
import app.discover.view.HomeItem
import app.adapter.ContainerViewHolder

object CollectionsTitleBinder {
    fun ContainerViewHolder<HomeItem.CollectionsItem>.bindCollectionsTitle(
        item: HomeItem.CollectionsItem
    ) {
        val titleView = containerView.findViewById<TextView>(R.id.collectionsTitleTv)
        val title = item.title
        val hasTitle = if (title != null) {
            containerView.findViewById<TextView>(R.id.collectionsTitleTv).text = title
            true
        } else {
            false
        }
        // GONE rather than INVISIBLE also removes the header's space when there is no title.
        titleView.visibility = if (hasTitle) View.VISIBLE else View.GONE

        (containerView.findViewById<RecyclerView>(R.id.collectionRv).adapter as? TagAdapter)
            ?.setTags(item.tags)
    }
}
