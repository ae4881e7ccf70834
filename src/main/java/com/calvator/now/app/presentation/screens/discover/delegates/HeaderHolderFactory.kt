package com.calvator.now.app.presentation.screens.discover.delegates

import android.view.View
import app.adapter.ContainerViewHolder
import app.discover.view.HomeItem

/**
 * Wraps the view in a MessageItem holder for the header row. Nothing is bound here.
 */
internal object HeaderHolderFactory : (View) -> ContainerViewHolder<HomeItem.MessageItem> {
    override fun invoke(v: View) = ContainerViewHolder<HomeItem.MessageItem>(v)
}
