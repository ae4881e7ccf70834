/*
 * Builds a ContainerViewHolder for dish items from the given view and does nothing else.
 */
package com.calvator.now.app.presentation.screens.discover.delegates

import android.view.View
import app.adapter.ContainerViewHolder
import app.discover.view.HomeItem

internal object DishHolderFactory : (View) -> ContainerViewHolder<HomeItem.DishesItem> {
    override fun invoke(v: View) = ContainerViewHolder<HomeItem.DishesItem>(v)
}
