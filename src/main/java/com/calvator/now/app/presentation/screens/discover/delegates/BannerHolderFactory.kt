/*
 * Wraps an inflated view in a ContainerViewHolder typed for the empty-state item, so it can serve
 * wherever a view-to-holder function is expected.
 */
package com.calvator.now.app.presentation.screens.discover.delegates

import android.view.View
import app.discover.view.HomeItem
import app.adapter.ContainerViewHolder

object BannerHolderFactory : (View) -> ContainerViewHolder<HomeItem.EmptyStateItem> {
    override fun invoke(view: View): ContainerViewHolder<HomeItem.EmptyStateItem> {
        return ContainerViewHolder(view)
    }
}
