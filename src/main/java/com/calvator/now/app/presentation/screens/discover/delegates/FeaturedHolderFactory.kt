/*
 * Wraps the given view in a ContainerViewHolder typed for merchants items, with no other setup.
 */
package com.calvator.now.app.presentation.screens.discover.delegates

import android.view.View
import app.adapter.ContainerViewHolder
import app.discover.view.HomeItem

internal object FeaturedHolderFactory : (View) -> ContainerViewHolder<HomeItem.MerchantsItem> {
    override fun invoke(v: View) = ContainerViewHolder<HomeItem.MerchantsItem>(v)
}
