/*
 * Wraps the given view in a ContainerViewHolder typed for more-choices items, with no other setup.
 */
package com.calvator.now.app.presentation.screens.discover.delegates

import android.view.View
import app.adapter.ContainerViewHolder
import app.discover.view.HomeItem

internal object MoreChoicesHolderFactory : (View) -> ContainerViewHolder<HomeItem.MoreChoicesItem> {
    override fun invoke(v: View) = ContainerViewHolder<HomeItem.MoreChoicesItem>(v)
}
