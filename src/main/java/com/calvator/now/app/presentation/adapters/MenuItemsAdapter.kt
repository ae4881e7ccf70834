/*
 * Shows dishes from either a plain list or a PagedList as dish rows, plus an optional trailing
 * show-all tile. The adapter keeps its own copy of the dishes in items. submitItems replaces that
 * copy, and with a PagedList a callback mirrors each inserted, changed or removed range into it.
 * Binding a row can ask the paged list for more pages. The first attach of each position is
 * reported once, until the next submission.
 */
package com.calvator.now.app.presentation.adapters

// The dish list adapter the listings screen and the feed's dish strips use: one row per dish
// (photo, name, restaurant, price, promotion) and, when hasShowAll is set, a show-all tile after
// the last dish.

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cache.inject.AuthRepository
import app.feed.FeedManager
import app.feed.LayoutVariant
import app.menu.MenuItem
import app.order.tracking.ImageType
import app.order.tracking.downloadSizedImage
import app.order.tracking.priceTotalFormattedFromItem
import app.order.tracking.setTextOrHideBlank
import app.ui.extensions.ActivityGuard
import com.bumptech.glide.RequestManager

class MenuItemsAdapter(
    private val configRepository: AuthRepository,
    private val featureManager: FeedManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<MenuItem>()
    /**
     * Positions already reported to itemAttachedListener. submitItems clears the set so that a new
     * list reports again.
     */
    private val attachedPositions = mutableSetOf<Int>()
    /**
     * Set when the adapter is attached to a RecyclerView. It stays null if no request manager is
     * available for the context, and dish photos are then not loaded.
     */
    private var imageLoader: RequestManager? = null
    private var itemClickListener: ((MenuItem, Int) -> Unit)? = null
    private var itemAttachedListener: ((MenuItem, Int) -> Unit)? = null
    private var showAllClickListener: (() -> Unit)? = null

    /** Adds the show-all tile after the last dish; read when the items are next submitted. */
    var hasShowAll = false

    fun setItemClickListener(listener: (MenuItem, Int) -> Unit) {
        itemClickListener = listener
    }

    /** Called once per position the first time its row is attached. */
    fun setItemAttachedListener(listener: (MenuItem, Int) -> Unit) {
        itemAttachedListener = listener
    }

    fun setShowAllClickListener(listener: () -> Unit) {
        showAllClickListener = listener
    }

    private var pagedList: PagedList<MenuItem>? = null
    private var pagingEnabled = false

    /** Appends the dishes each newly loaded page brings to the rows already shown. */
    private val pageCallback = object : PagedList.Callback() {
        override fun onInserted(position: Int, count: Int) {
            val list = pagedList ?: return
            // Copies the newly loaded range out of the paged list at the same positions, keeping
            // items index-aligned with it.
            items.addAll(list.subList(position, position + count))
            notifyItemRangeInserted(position, count)
        }

        override fun onChanged(position: Int, count: Int) {
            val list = pagedList ?: return
            // Null entries are skipped, so a changed slot that has no loaded dish keeps its old
            // value.
            for (index in position until position + count) list[index]?.let { items[index] = it }
            notifyItemRangeChanged(position, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            // Removing at the same index count times drops the whole range, because each removal
            // shifts the rest down.
            repeat(count) { items.removeAt(position) }
            notifyItemRangeRemoved(position, count)
        }
    }

    /** While set, binding a row asks the paged list submitted last for the pages around it. */
    fun setLoading(loading: Boolean) {
        pagingEnabled = loading
    }

    /** Shows the pages loaded so far; later pages are added as they arrive (listings dish grid). */
    fun submitList(list: PagedList<MenuItem>) {
        // The old list is detached first, so its later page loads no longer edit items.
        pagedList?.removeWeakCallback(pageCallback)
        pagedList = list
        submitItems(list.snapshot())
        // Registering after the snapshot means only pages loaded from now on are appended; passing
        // null skips any diff against an earlier snapshot. The list holds the callback weakly, and
        // the pageCallback field keeps it alive.
        list.addWeakCallback(null, pageCallback)
    }

    fun submitItems(list: List<MenuItem>) {
        items.clear()
        items.addAll(list)
        attachedPositions.clear()
        notifyDataSetChanged()
    }

    /**
     * For example, five dishes with hasShowAll give six rows, the last being the tile. With no
     * dishes the tile is hidden as well.
     */
    override fun getItemCount() = items.size + if (hasShowAll && items.isNotEmpty()) 1 else 0

    override fun getItemViewType(position: Int) = if (position < items.size) VIEW_TYPE_DISH else VIEW_TYPE_SHOW_ALL

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        imageLoader = ActivityGuard.getRequestManagerOrNull(recyclerView.context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_DISH) {
            // The layout variant is read from the config each time a holder is created.
            val layout = when (featureManager.config.layoutVariant) {
                LayoutVariant.ORIGINAL -> R.layout.item_menu_dish_old
                LayoutVariant.COMPACT -> R.layout.item_menu_dish
            }
            DishHolder(inflater.inflate(layout, parent, false))
        } else {
            ShowAllHolder(inflater.inflate(R.layout.item_menu_dish_show_all, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DishHolder -> {
                holder.bind(items[position])
                // Asks the paged list to load around the bound row. New pages come back through
                // pageCallback.onInserted.
                if (pagingEnabled) pagedList?.takeIf { position < it.size }?.loadAround(position)
            }
            is ShowAllHolder -> holder.itemView.setOnClickListener { showAllClickListener?.invoke() }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.adapterPosition
        // The position can be NO_POSITION or stale, hence the range check. Set.add returning false
        // stops a second report for the same position.
        if (holder is DishHolder && position in items.indices && attachedPositions.add(position)) {
            itemAttachedListener?.invoke(items[position], position)
        }
    }

    inner class DishHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val photoView = view.findViewById<ImageView>(R.id.dishPhotoIv)
        private val nameView = view.findViewById<TextView>(R.id.dishNameTv)
        private val restaurantNameView = view.findViewById<TextView>(R.id.restaurantNameTv)
        private val priceView = view.findViewById<TextView>(R.id.dishPriceTv)
        private val promotionView = view.findViewById<TextView>(R.id.dishPromotionTv)

        init {
            view.setOnClickListener {
                // The position is read at click time, so a row moved or removed since binding
                // reports its current dish or nothing.
                adapterPosition.takeIf { it in items.indices }
                    ?.let { itemClickListener?.invoke(items[it], it) }
            }
        }

        fun bind(item: MenuItem) {
            nameView.text = item.itemLocalized
            // These views can be absent from a layout variant, and the safe calls then skip them.
            restaurantNameView?.setTextOrHideBlank(item.restaurant?.nameLocalized)
            priceView.text = priceTotalFormattedFromItem(item, configRepository.getSession())
            promotionView?.setTextOrHideBlank(item.promotion?.textLocalized)
            imageLoader?.let {
                photoView.downloadSizedImage(ImageType.DISH_THUMB_ROUND_CORNERS, item.imageUrl, imageLoader = it)
            }
        }
    }

    class ShowAllHolder(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        const val VIEW_TYPE_DISH = 0
        const val VIEW_TYPE_SHOW_ALL = 1
    }
}
