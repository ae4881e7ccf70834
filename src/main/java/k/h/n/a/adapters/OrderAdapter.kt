/*
 * Shows past orders in a RecyclerView, one row per ReorderViewData, using either the original or
 * the compact row layout as chosen by the feed config's layout variant. submitOrders replaces the
 * whole list and redraws it. Binding hands each order to its holder's bind and sets a click that
 * reports the reorder link to the listener. Each position is reported through onOrderClick the
 * first time its view is attached. The Glide request manager is taken from the RecyclerView's
 * context in onAttachedToRecyclerView, then given to original-layout holders for image clearing
 * and to OrderItemProvider for preloading.
 */
package k.h.n.a.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ResourceViewHolder
import app.ui.extensions.ActivityGuard
import app.ui.extensions.setHidableText
import app.timing.letIfNotNull
import app.view.click.inflate
import app.feed.FeedManager
import app.feed.LayoutVariant
import app.menu.Restaurant
import app.pricing.PriceFormatterFactory
import com.app.features.discovery.R
import app.display.mapper.DateFormatter
import app.order.view.ReorderViewData
import app.discover.view.ItemWidthAdjuster
import app.order.tracking.ImageType
import app.order.tracking.downloadSizedImage
import app.order.tracking.loadSizedImageWithDefaults as loadSizedImageRequest
import com.bumptech.glide.ListPreloader.PreloadModelProvider
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.util.ViewPreloadSizeProvider
import kotlinx.android.extensions.LayoutContainer

class OrderAdapter(private val listener: OrderActionListener? = null,
                   private val featureManager: FeedManager,
                   private val dateMapper: DateFormatter,
                   private val priceMapper: PriceFormatterFactory) : RecyclerView.Adapter<OrderAdapter.OrderViewHolder>() {

    /**
     * Positions already reported by onViewAttachedToWindow; they are never removed, so each
     * position is reported once for the adapter's lifetime.
     */
    private val viewedPositions = mutableSetOf<Int>()
    /**
     * Null until onAttachedToRecyclerView runs, and it may stay null after that, in which case no
     * clearing or preloading happens.
     */
    private var imageLoader: RequestManager? = null

    /**
     * A Glide size provider typed to the same model as OrderItemProvider, so the two can be paired
     * in a ListPreloader.
     */
    val itemStates = ViewPreloadSizeProvider<ReorderViewData>()
    private var orders: ArrayList<ReorderViewData> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        // viewType is ignored, so every holder gets the variant that is current when it is
        // created; the when has no else, so a new LayoutVariant value will not compile until a
        // branch is added.
        return when (featureManager.config.layoutVariant) {
            LayoutVariant.ORIGINAL -> createOriginalViewHolder(parent)
            LayoutVariant.COMPACT -> createCompactViewHolder(parent)
        }
    }

    private fun createCompactViewHolder(parent: ViewGroup): OrderViewHolder {
        val childView = parent.inflate(R.layout.list_item_reorder).apply {
            // The compact row takes its width from ItemWidthAdjuster, measured against the parent.
            ItemWidthAdjuster.adjustWidth(parent, this)
        }
        return CompactOrderViewHolder(childView)
    }

    private fun createOriginalViewHolder(parent: ViewGroup): OrderViewHolder {
        val childView = parent.inflate(R.layout.list_item_reorder_old).apply {
            // The original row uses a fixed width from a dimension resource, truncated to whole
            // pixels, and wraps its height.
            val itemWidth = parent.context.resources.getDimension(R.dimen.reorderItemWidth).toInt()
            layoutParams = FrameLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // The holder receives imageLoader as it is at creation, so a holder created before
        // attachment keeps a null loader.
        return ExpandedOrderViewHolder(childView, dateMapper, priceMapper, imageLoader)
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val order = orders[position] ?: return
        holder.bind(order)
        // Holders are reused, so the previous order's click handler is removed first; otherwise a
        // row whose order has no reorder link would still fire the old link.
        holder.itemView.setOnClickListener(null)
        // letIfNotNull receives the listener and the order's reorder link, and its lambda sets the
        // click; the position is captured at bind time.
        letIfNotNull(listener,order.reorderLink) { listener, reorderLink ->
            holder.itemView.setOnClickListener {
                listener.onReorderClick(reorderLink, order.restaurant, position)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: OrderViewHolder) {
        super.onViewAttachedToWindow(holder)

        // adapterPosition is NO_POSITION while a removal or data change is waiting for layout;
        // returning early keeps orders from being indexed with -1.
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) return
        // add returns true only for a new position; scrolling through 0, 1, 2 and back to 0 calls
        // onOrderClick three times, not four.
        if (viewedPositions.add(position)) {
            // First time this position is shown, record the impression
            val order = orders[position]
            listener?.onOrderClick(order.restaurant, position)
        }
    }

    override fun onViewRecycled(holder: OrderViewHolder) {
        super.onViewRecycled(holder)
        // Lets the holder release what it loaded; the original holder clears the Glide request on
        // its logo.
        holder.unbind()
    }

    fun submitOrders(list: List<ReorderViewData>) {
        orders.clear()
        orders.addAll(list)
        // There is no diff step, so every visible row is rebound after each submission.
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        imageLoader = ActivityGuard.getRequestManagerOrNull(recyclerView.context)
    }

    interface OrderActionListener {
        fun onReorderClick(orderUrl: String, restaurant: Restaurant, position: Int)
        fun onOrderClick(restaurant: Restaurant, position: Int)
    }

    /**
     * LayoutContainer needs containerView as a property, so it is overridden here and passed to
     * ResourceViewHolder.
     */
    abstract class OrderViewHolder(override val containerView: View): ResourceViewHolder(containerView), LayoutContainer {
        abstract fun bind(viewData: ReorderViewData)
        abstract fun unbind()
    }

    class ExpandedOrderViewHolder(override val containerView: View,
                                  private val dateMapper: DateFormatter,
                                  private val priceMapper: PriceFormatterFactory,
                                  private val imageLoader: RequestManager?) : OrderViewHolder(containerView) {
        override fun bind(viewDataData: ReorderViewData) {
            val itemView = itemView
            val resources = itemView.resources

            val viewData = viewDataData

            itemView.findCachedView<ImageView>(R.id.logoIv)
                    .downloadSizedImage(ImageType.RESTAURANT_THUMB_CIRCLED,
                            imageUrl = viewData.restaurantLogoUrl)

            itemView.findCachedView<TextView>(R.id.restaurantNameTv).text = viewData.restaurantNameLocalized

            itemView.findCachedView<TextView>(R.id.orderPrimaryItemName).text = viewData.orderedPrimaryItemName

            // With one item there is no extra text, with two the singular string is used, and
            // otherwise the plural string gets the count minus the primary item; 5 items gives
            // "4". Any value other than 1 or 2, including 0, goes to the else branch.
            val itemsCountText = when (viewData.totalItemCount) {
                1 -> null
                2 -> "+ " + resources.getString(R.string.discover_oneItem)
                    else -> "+ " + resources.getString(R.string.discover_manyItems,
                            (viewData.totalItemCount - 1).toString())
            }
            // The extra-items view is hidden with GONE when there is nothing to add, so it takes
            // no space.
            if (itemsCountText != null) {
                itemView.findCachedView<TextView>(R.id.orderExtraItemsCountTv)
                        .text = itemsCountText
                itemView.findCachedView<TextView>(R.id.orderExtraItemsCountTv).visibility = View.VISIBLE
            } else {
                itemView.findCachedView<TextView>(R.id.orderExtraItemsCountTv).visibility = View.GONE
            }

            itemView.findCachedView<TextView>(R.id.orderDateTv).text = dateMapper.formatDate(viewDataData.createdAt)
            // The price formatter is chosen by the restaurant's currency, so each order is shown
            // in its own currency.
            itemView.findCachedView<TextView>(R.id.orderTotalPriceTv).text = priceMapper.formatterFor(viewDataData.restaurant.currency).formatPrice(viewDataData.totalPrice)
        }

        override fun unbind() {
            val logoIv = itemView.findCachedView<ImageView>(R.id.logoIv)
            // Clearing the request stops a late image from landing in a reused row; with a null
            // loader nothing is cleared.
            imageLoader?.clear(logoIv)
        }

        /**
         * Created on first lookup and kept for the holder's life, so findViewById runs once per
         * id.
         */
        private var viewCache: HashMap<Int, View>? = null

        /**
         * The cache is keyed by id alone, and every call here uses itemView as receiver. The cast
         * is unchecked, so a wrong type parameter only fails where the result is used.
         */
        private fun <T : View> View.findCachedView(id: Int): T {
            val cache = viewCache ?: HashMap<Int, View>()
                    .also { viewCache = it }
            return cache.getOrPut(id) {
                findViewById(id)
            } as T
        }
    }

    class CompactOrderViewHolder(override val containerView: View) : OrderViewHolder(containerView) {
        override fun bind(viewDataData: ReorderViewData) {
            val viewData = viewDataData

            itemView.findCachedView<TextView>(R.id.restaurantNameTv)
                    .setText(viewData.restaurantNameLocalized)

            itemView.findCachedView<TextView>(R.id.primaryItemTv)
                    .setText(viewData.orderedPrimaryItemName)

            // This follows the same count rule as the original layout: 1 shows nothing, 2 the
            // singular string, anything else the plural string with the count minus one.
            val secondaryItemsText = when(viewData.totalItemCount) {
                1 -> null
                2 -> "+ " + getString(R.string.discover_oneItem)
                else -> "+ " + formatString(
                        R.string.discover_manyItems, (viewData.totalItemCount - 1).toString())
            }

            // For a single item this passes null.
            itemView.findCachedView<TextView>(R.id.extraTv)
                    .setHidableText(secondaryItemsText)
        }

        /**
         * This row loads no image, so there is nothing to release.
         */
        override fun unbind() {

        }

        private var viewCache: HashMap<Int, View>? = null

        private fun <T : View> View.findCachedView(id: Int): T {
            val cache = viewCache ?: HashMap<Int, View>()
                    .also { viewCache = it }
            return cache.getOrPut(id) {
                findViewById(id)
            } as T
        }

    }

    /**
     * Declared inner so it can read the adapter's orders and imageLoader.
     */
    inner class OrderItemProvider : PreloadModelProvider<ReorderViewData> {

        override fun getPreloadItems(position: Int): List<ReorderViewData> {
            // Each position yields exactly one model to preload.
            return mutableListOf(orders[position])
        }

        override fun getPreloadRequestBuilder(item: ReorderViewData): RequestBuilder<*>? {
            // Returns null when there is no loader, and Glide then makes no preload request for
            // that item.
            return imageLoader?.loadSizedImageRequest(ImageType.RESTAURANT_ROUNDED_CORNERS,
                    url = item.restaurantLogoUrl)
        }

    }
}
