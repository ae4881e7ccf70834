/*
 * Binds a merchants section row. It takes a fresh RestaurantAdapter from the provider, ties it to
 * the fragment's view lifecycle, and wires the click, impression and favourite callbacks. The
 * adapter is installed on the row's list with an endless-scroll listener and, when needed, a snap
 * helper. One see-all handler serves both the see-all button and the adapter's show-all hook.
 * Compact layouts also get vertical margins on the item view.
 */
package com.calvator.now.app.presentation.screens.discover.delegates

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ContainerViewHolder
import app.ui.extensions.asMargin
import app.timing.letIfNotNull
import app.feed.FeedManager
import app.feed.LayoutVariant
import app.res.strings.DimenIds
import app.res.strings.ViewIds
import app.discover.view.DiscoverFragment
import app.discover.view.HomeItem
import app.discover.view.attachSnapHelper
import app.external.library.integration.recycler.EndlessScrollListener
import app.external.library.util.ViewportState
import com.calvator.now.app.presentation.adapters.RestaurantAdapter
import javax.inject.Provider
import app.menu.Restaurant

class SectionBinder(
        private val adapterProvider: Provider<RestaurantAdapter>,
        private val fragment: DiscoverFragment,
        private val itemClickCallback: (Restaurant, Int, List<View>, String) -> Unit,
        private val impressionCallback: (Restaurant, Int, String) -> Unit,
        private val favoriteCallback: (Restaurant) -> Unit,
        private val shareCallback: (String, String, String) -> Unit,
        private val feedManager: FeedManager
) : (ContainerViewHolder<HomeItem.MerchantsItem>, ViewGroup) -> Unit {

    /**
     * The ViewGroup is passed on, but bindSection does not read it.
     */
    override fun invoke(holder: ContainerViewHolder<HomeItem.MerchantsItem>, group: ViewGroup) {
        bindSection(holder, group)
    }

    private fun bindSection(
            holder: ContainerViewHolder<HomeItem.MerchantsItem>,
            @Suppress("UNUSED_PARAMETER") group: ViewGroup
    ) {
        // Each bind gets its own adapter from the provider. The adapter is registered as an
        // observer of the fragment's view lifecycle, so it is released with the view.
        val adapter = adapterProvider.get().also { fragment.viewLifecycleOwner.lifecycle.addObserver(it) }
        // These callbacks come from the constructor, so every adapter this binder creates reports
        // to the same handlers.
        adapter.itemClickCallback = itemClickCallback
        adapter.impressionCallback = impressionCallback
        adapter.favoriteCallback = favoriteCallback

        // invoked on see-all clicks and by the adapter's show-all callback
        val seeAllClickHandler = SeeAllClickHandler(holder, adapter)
        // The show-all hook and the see-all button run the same handler instance, so both paths
        // share its holder and adapter.
        adapter.showAllCallback = SectionRefreshAction(seeAllClickHandler)

        // see all click listener
        holder.containerView.findViewById<Button>(ViewIds.seeAllButton).setOnClickListener(SeeAllClickListener(seeAllClickHandler))

        // scroll listener
        val onItemChangedListener = EndlessScrollListener(fragment, adapter.Loader(), ViewportState(), 5)

        // Each bind adds one more scroll listener to this list.
        with(holder.containerView.findViewById<RecyclerView>(ViewIds.restaurantRecyclerView)) {
            this.adapter = adapter
            addOnScrollListener(onItemChangedListener)
            // The snap helper is attached only while no fling listener is set, so a list that
            // already has one keeps it.
            if (onFlingListener == null) attachSnapHelper()
        }

        holder.containerView.findViewById<RecyclerView>(ViewIds.restaurantRecyclerView).styleRecyclerView(holder, feedManager)

        // compact layout gets explicit vertical margins
        if (feedManager.config.layoutVariant == LayoutVariant.COMPACT) {
            // Only the COMPACT variant sets vertical margins here; other variants keep the margins
            // they already have.
            with(holder.itemView) {
                this.asMargin()
                this.asMargin().verticalMargin(holder.getDimensionPixelSize(DimenIds.margin_normal))
            }
        }
    }

    /**
     * Reads holder.item each time it runs, not at bind time, so it acts on whatever item the
     * holder shows at that moment.
     */
    private inner class SeeAllClickHandler(
            private val holder: ContainerViewHolder<HomeItem.MerchantsItem>,
            private val adapter: RestaurantAdapter
    ) : () -> Unit {

        override fun invoke() {
            // Does nothing while the holder has no item.
            val holderItem = holder.item ?: return
            letIfNotNull(holderItem.title, holderItem.link, ShareLinkAction(holderItem))
            // The adapter's screen name is updated to the current item's name on every run.
            adapter.screenName = holderItem.name
        }

        /**
         * Turns the (title, link) pair into shareCallback's (title, item name, link) order.
         */
        private inner class ShareLinkAction(val holderItem: HomeItem.MerchantsItem) : (String, String) -> Unit {
            override fun invoke(title: String, link: String) = shareCallback(title, holderItem.name, link)
        }
    }

    /**
     * Adapts the shared handler to a View.OnClickListener for the see-all button.
     */
    private class SeeAllClickListener(private val handler: SeeAllClickHandler) : View.OnClickListener {
        override fun onClick(view: View) = handler()
    }

    /**
     * Adapts the same handler to a plain () -> Unit for the adapter's show-all hook.
     */
    private class SectionRefreshAction(private val handler: SeeAllClickHandler) : () -> Unit {
        override fun invoke() = handler()
    }
}
