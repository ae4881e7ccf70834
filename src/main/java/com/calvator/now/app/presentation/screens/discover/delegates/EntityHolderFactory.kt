/*
 * Wraps the given view in a ContainerViewHolder typed for loading items, with no further setup.
 */
package com.calvator.now.app.presentation.screens.discover.delegates

import android.view.View
import app.adapter.ContainerViewHolder
import app.discover.view.HomeItem

internal object EntityHolderFactory : (View) -> ContainerViewHolder<HomeItem.LoadingItem> {
    override fun invoke(v: View) = ContainerViewHolder<HomeItem.LoadingItem>(v)
}
