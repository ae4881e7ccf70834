/*
 * Hands a collections item's tags to the TagAdapter of the collection list. If that list has no
 * size yet, the hand-off waits for a layout pass.
 */
package com.calvator.now.app.presentation.screens.discover.delegates

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewTreeObserver
import platform.mobile.food.app.R
import k.h.n.a.adapters.TagAdapter
import app.discover.view.HomeItem
import app.adapter.ContainerViewHolder

object CollectionsBinder {
    fun ContainerViewHolder<HomeItem.CollectionsItem>.bindCollections(
        item: HomeItem.CollectionsItem
    ) {
        val rv = containerView.findViewById<RecyclerView>(R.id.collectionRv)
        // The list counts as not laid out only when both width and height are zero or less; if
        // either is positive, the tags are set at once.
        if (rv.width <= 0 && rv.height <= 0) {
            // Not laid out yet: submit the tags once the list has a size
            rv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // A dead observer can no longer be used, so the listener returns at once.
                    if (!rv.viewTreeObserver.isAlive) return
                    // Layout passes that still give no size are skipped, and the listener stays
                    // registered for the next one.
                    if (rv.width <= 0 && rv.height <= 0) return
                    // The listener is removed before the tags are set, so the hand-off runs only
                    // once for this binding.
                    rv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    (containerView.findViewById<RecyclerView>(R.id.collectionRv).adapter as? TagAdapter)
                        ?.setTags(item.tags)
                }
            })
        } else {
            (containerView.findViewById<RecyclerView>(R.id.collectionRv).adapter as? TagAdapter)
                ?.setTags(item.tags)
        }
    }
}
