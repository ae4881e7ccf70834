/*
 * Wraps an inflated view in a ContainerViewHolder typed for the reorder item, so it can serve as a
 * view-to-holder function.
 */
package com.calvator.now.app.presentation.screens.discover.delegates

import android.view.View
import app.discover.view.HomeItem
import app.adapter.ContainerViewHolder

object FooterHolderFactory : (View) -> ContainerViewHolder<HomeItem.ReorderItem> {
    override fun invoke(view: View): ContainerViewHolder<HomeItem.ReorderItem> {
        return ContainerViewHolder(view)
    }
}
