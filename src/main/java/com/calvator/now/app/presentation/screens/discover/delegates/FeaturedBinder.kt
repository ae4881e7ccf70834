/*
 * Fills a merchants section from its item. It sets the title and shows the see-all button only
 * when the item enables it. It then hands the merchants to the row's RestaurantAdapter.
 */
package com.calvator.now.app.presentation.screens.discover.delegates

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ContainerViewHolder
import app.res.strings.ViewIds
import app.discover.view.HomeItem
import com.calvator.now.app.presentation.adapters.RestaurantAdapter

internal object FeaturedBinder : (ContainerViewHolder<HomeItem.MerchantsItem>, HomeItem.MerchantsItem) -> Unit {
    override fun invoke(holder: ContainerViewHolder<HomeItem.MerchantsItem>, item: HomeItem.MerchantsItem) {
        holder.containerView.findViewById<TextView>(ViewIds.titleTv).text = item.title
        holder.containerView.findViewById<Button>(ViewIds.seeAllButton).visibility = if (item.seeAllButtonEnabled) View.VISIBLE else View.GONE

        // If the list has no adapter, or one that is not a RestaurantAdapter, the safe cast yields
        // null and nothing is submitted. The see-all flag also switches on the adapter's loading
        // state.
        holder.containerView.findViewById<RecyclerView>(ViewIds.restaurantRecyclerView).adapter
                .let { it as? RestaurantAdapter }?.apply {
                    showLoading = item.seeAllButtonEnabled
                    submitRestaurants(item.merchants)
                }
    }
}
