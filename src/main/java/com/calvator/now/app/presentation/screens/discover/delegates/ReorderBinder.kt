/*
 * Binds a reorder row by setting its title and submitting the item's past orders to the list's
 * OrderAdapter.
 */
package com.calvator.now.app.presentation.screens.discover.delegates

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ContainerViewHolder
import app.res.strings.ViewIds
import k.h.n.a.adapters.OrderAdapter
import app.discover.view.HomeItem

internal object ReorderBinder : (ContainerViewHolder<HomeItem.ReorderItem>, HomeItem.ReorderItem) -> Unit {
    /**
     * If the restaurant list's adapter is absent or is not an OrderAdapter, the cast yields null
     * and no orders are submitted.
     */
    override fun invoke(holder: ContainerViewHolder<HomeItem.ReorderItem>, item: HomeItem.ReorderItem) {
        holder.containerView.findViewById<TextView>(ViewIds.reorderTitleTv).text = item.title

        // submit orders to adapter
        holder.containerView.findViewById<RecyclerView>(ViewIds.restaurantRecyclerView).adapter
            .let { it as? OrderAdapter }
            ?.submitOrders(item.orders)
    }
}
