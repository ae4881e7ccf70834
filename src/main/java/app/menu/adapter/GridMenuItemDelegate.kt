/*
 * Supplies the grid layout for the menu list: the header position gets a blank holder, and each
 * item gets a holder inflated from the grid item layout. The item holder adds an add icon and an
 * unavailable label to the binding in MenuItemViewHolder. The base bind calls back into the
 * overrides here for the image, the two-line name, the highlight text and availability.
 * Availability decides whether the price slot shows a formatted price or a green customize prompt.
 * Add taps go to onItemAddClick on the same callback that gets row taps.
 */
package app.menu.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.inject.AuthRepository
import app.menu.MenuItem
import app.menu.adapter.model.IndexedMenuItem
import app.order.tracking.ImageType
import app.order.tracking.downloadSizedImageWithDefaults
import app.order.tracking.totalFormatted as formatPrice
import app.res.strings.ColorResources
import app.res.strings.DrawableIds
import app.res.strings.LayoutIds
import app.res.strings.StringResourceIds
import app.res.strings.ViewIds
import app.timing.letIfNotNull
import app.ui.extensions.setImageRes
import app.ui.extensions.actualPosition
import app.ui.extensions.setTextColorRes
import app.view.click.inflate
import com.bumptech.glide.RequestManager
import com.bumptech.glide.util.ViewPreloadSizeProvider
import orderfood.donations.model.BasketMenuItem
import payment.Currency

class GridMenuItemDelegate(
    configRepository: AuthRepository,
    callback: MenuItemCallback? = null
) : MenuAdapter(configRepository, callback) {

    // Empty holder backed by a blank view for the header slot
    class GridMenuItemViewHolder(
        group: ViewGroup,
        view: View
    ) : RecyclerView.ViewHolder(view)

    override fun createHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return GridMenuItemViewHolder(parent, View(parent.context))
    }

    /**
     * Arguments are passed by position: imageManager becomes the request manager, updates the
     * preload size provider and itemsByGroup the basket items.
     */
    override fun createItemViewHolder(parent: ViewGroup): MenuItemViewHolder {
        return BasketMenuItemHolder(
            parent.inflate(LayoutIds.grid_menu_item),
            imageManager,
            updates, items, itemsByGroup, callback
        )
    }

    /**
     * Inner so it can reach configRepository when formatting prices; its items list is the same
     * one the base class reads for row taps.
     */
    inner class BasketMenuItemHolder(
        containerView: View,
        requestManager: RequestManager?,
        menuItemImagePreloadSizeProvider: ViewPreloadSizeProvider<MenuItem>,
        private val items: List<Any>,
        basketItems: Map<Int, List<BasketMenuItem>>,
        private val callback: MenuItemCallback?,
    ) : MenuItemViewHolder(
        containerView, requestManager, menuItemImagePreloadSizeProvider,
        items, basketItems, callback
    ) {

        private val maxLines = 2
        val addImageView: ImageView by lazy { containerView.findViewById<ImageView>(ViewIds.imageView_add) }
        val unavailableTextView: TextView by lazy { containerView.findViewById<TextView>(ViewIds.itemUnavailableTv) }

        /**
         * Runs after the base init, so row taps are already wired. If the tapped position cannot
         * be resolved, the row is not an IndexedMenuItem, or there is no callback, no add event is
         * sent.
         */
        init {
            addImageView.setOnClickListener {
                actualPosition()?.let { position ->
                    letIfNotNull((items[position] as? IndexedMenuItem)?.menuItem, callback) { item, callback ->
                        callback.onItemAddClick(
                            item,
                            menuItemPosition = position
                        )
                    }
                }
            }
        }

        override fun getNameMaxLines(): Int = maxLines
        override fun getHighlightText(): String = subtitle

        /**
         * With a URL and a request manager, the image is loaded with disk caching and the
         * placeholder id. With a URL but no request manager, no load starts. Without a URL the
         * placeholder is set directly.
         */
        override fun bindImage(item: MenuItem) {
            val url = item.imageUrl
            if (url != null) {
                requestManager?.let { manager ->
                    menuItemImage.downloadSizedImageWithDefaults(
                        imageType = ImageType.DISH_EXPANDED,
                        url = url,
                        requestManager = manager,
                        diskCache = true,
                        placeholderId = DrawableIds.ic_img_placeholder
                    )
                }
            } else {
                menuItemImage.setImageRes(DrawableIds.ic_img_placeholder)
            }
        }

        /**
         * A null active flag counts as available. Active with a positive total, for example 4.5,
         * shows the formatted price. Active with a total of 0.0 or below shows the customize text.
         * Every inactive item shows the formatted price beside the unavailable label, with the add
         * icon hidden.
         */
        override fun bindAvailability(item: MenuItem) {
            val active = item.active ?: true
            unavailableTextView.visibility = if (active) View.GONE else View.VISIBLE
            addImageView.visibility = if (active) View.VISIBLE else View.GONE
            // Reset to black first, because a recycled holder may still carry the green customize
            // colour.
            actualPrice.setTextColorRes(ColorResources.black100)

            if (active && item.price.total > 0.0) {
                bindPrice(item)
            } else if (active) {
                actualPrice.setTextColorRes(ColorResources.calvatorGreen100)
                actualPrice.text = getString(StringResourceIds.default_customize)
            } else if (!active && (item.timing?.hasDates == true)) {
                bindPrice(item)
            } else if (!active) {
                bindPrice(item)
            }
        }

        /**
         * Uses the current session and the menu config currency, which may be null.
         */
        fun bindPrice(item: MenuItem) {
            actualPrice.text = item.price.formatPrice(
                configRepository.getSession(),
                getCurrencyFormatter()
            )
        }

        fun getCurrencyFormatter(): Currency? = getMenuConfig()

    }
}
