/*
 * Wraps an inflated view in a ContainerViewHolder typed for dish items, with no other setup and no
 * shared state.
 */
package com.calvator.now.app.presentation.screens.discover.delegates

import android.view.View
import app.adapter.ContainerViewHolder
import app.discover.view.HomeItem

internal object DishCarouselHolderFactory : (View) -> ContainerViewHolder<HomeItem.DishesItem> {
    override fun invoke(v: View): ContainerViewHolder<HomeItem.DishesItem> {
        return ContainerViewHolder(v)
    }
}
