/*
 * Shows menu rows whose layout switches between a collapsed and an expanded ConstraintLayout
 * arrangement when the dish image is tapped. Each holder clones constraints from its own row and
 * from a separately inflated expanded layout, then applies one set or the other to the same row
 * view, so only constraints change and never the view tree. Expanded flags live in one
 * SparseBooleanArray keyed by adapter position and shared by every holder. Binding re-applies the
 * matching set, and recycling collapses the row. Visibility changes go to the live view and to
 * both constraint sets, since applying a set would otherwise bring back stale visibility.
 */
package app.menu.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.cache.inject.AuthRepository
import app.menu.MenuItem
import app.order.tracking.ImageType
import app.order.tracking.downloadSizedImageWithDefaults
import app.order.tracking.enablePaintFlag
import app.order.tracking.totalFormatted as formatActualPrice
import app.order.tracking.originalPriceFormatted as formatOriginalPrice
import app.order.tracking.formatUnavailable as formatTiming
import app.res.strings.ColorResources
import app.res.strings.LayoutIds
import app.res.strings.StringResourceIds
import app.res.strings.ViewIds
import app.resources3.ContextExtensions.getLayoutInflater
import app.ui.extensions.setTextColorRes
import app.ui.extensions.setVisible
import app.ui.util.Interpolators
import app.view.click.inflate
import orderfood.donations.model.BasketMenuItem
import payment.Currency

class LinearMenuAdapter constructor(
    configRepository: AuthRepository,
    updates: MenuItemCallback? = null) : MenuAdapter(configRepository, updates) {

    /**
     * Expanded state per adapter position, shared by all holders.
     */
    private val itemExpandedStates = SparseBooleanArray()

    /**
     * Group headers reuse the base class's header holder; only item rows get the expandable
     * holder.
     */
    override fun createHeaderViewHolder(parent: ViewGroup):
        RecyclerView.ViewHolder = MenuAdapter.GroupHeaderViewHolder(parent.inflate(LayoutIds.item_menu_header))

    /**
     * Hands each holder the adapter's shared items and itemsByGroup, which the holder receives as
     * basketItems.
     */
    override fun createItemViewHolder(parent: ViewGroup):
        app.menu.adapter.MenuItemViewHolder =
            ListMenuItemViewHolder(parent.inflate(LayoutIds.list_menu_item), configRepository, imageManager, updates, items, itemsByGroup, callback)

    /**
     * A reused holder would otherwise keep the expanded constraints of the position it last
     * showed.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ListMenuItemViewHolder) {
            holder.resetExpansion()
        }
    }

    inner class ListMenuItemViewHolder constructor(containerView: View,
                                                   configRepository: AuthRepository,
                                                   requestManager: com.bumptech.glide.RequestManager?,
                                                   menuItemImagePreloadSizeProvider: com.bumptech.glide.util.ViewPreloadSizeProvider<MenuItem>,
                                                   items: List<Any>,
                                                   basketItems: Map<Int, List<BasketMenuItem>>,
                                                   callback: MenuItemCallback?)
        : app.menu.adapter.MenuItemViewHolder(containerView, requestManager, menuItemImagePreloadSizeProvider, items, basketItems, callback) {
        /**
         * Looked up lazily on first use and cached for the holder's lifetime.
         */
        private val priceOriginalView: TextView by lazy { containerView.findViewById<TextView>(ViewIds.priceOriginalTv) }
        private val countView: TextView by lazy { containerView.findViewById<TextView>(ViewIds.countTv) }

        /**
         * Maps the adapter's position to the expanded state.
         */
        private val expandedStates = itemExpandedStates

        /**
         * Collapsed (base) layout.
         */
        private val collapsedLayout = itemView as ConstraintLayout

        /**
         * Expanded layout.
         */
        private val expandedLayout = getLayoutInflater(itemView.context).inflate(LayoutIds.include_list_menu_item_expanded, null) as ConstraintLayout

        /**
         * Original layout constraints.
         */
        private val collapsedConstraints = ConstraintSet().apply { clone(collapsedLayout) }

        /**
         * Expanded layout constraints.
         */
        private val expandedConstraints = ConstraintSet().apply { clone(expandedLayout) }

        /**
         * Transition between expanded/collapsed layouts.
         */
        private val transition: Transition by lazy {
            androidx.transition.AutoTransition().apply {
                setInterpolator(Interpolators.linearInterpolator)
            }
        }
        /**
         * Item names in this list are capped at a single line.
         */
        private val nameMaxLines = 1
        val currency: Currency?
            get() = getMenuConfig()

        /**
         * A tap on the image toggles expansion. The original price is struck through, and a tap on
         * it is forwarded as a click on the whole row.
         */
        init {
            menuItemImage.setOnClickListener { toggleExpanded() }
            priceOriginalView.enablePaintFlag(Paint.STRIKE_THRU_TEXT_FLAG)
            priceOriginalView.setOnClickListener { itemView.performClick() }
        }

        /**
         * Both collapse and expand apply their set to collapsedLayout, the live row, so the same
         * views just move.
         */
        fun collapse() {
            collapsedConstraints.applyTo(collapsedLayout)
        }

        fun expand() {
            expandedConstraints.applyTo(collapsedLayout)
        }

        /**
         * Collapses only if the stored state for the current adapterPosition says expanded; the
         * stored flag itself is left unchanged.
         */
        fun resetExpansion() {
            if (expandedStates[adapterPosition]) {
                collapse()
            }
        }

        /**
         * beginDelayedTransition must run before the constraints change so that the change is
         * animated. The flag is flipped only after the new set has been applied.
         */
        fun toggleExpanded() {
            TransitionManager.beginDelayedTransition(itemView as ViewGroup, transition)
            val expanded: Boolean = expandedStates[adapterPosition]
            if (expanded) {
                collapse()
            } else {
                expand()
            }
            expandedStates.put(adapterPosition, !expanded)
        }

        override fun bind(item: MenuItem) {
            super.bind(item)
            bindCount(item)
            bindPrice(item)
        }

        /**
         * When imageUrl is null the image is hidden and expanded constraints are not re-applied. A
         * null requestManager skips loading but still shows the image view.
         */
        override fun bindImage(item: MenuItem) {
            setImageVisible(item.imageUrl != null)
            if (item.imageUrl != null) {
                requestManager?.let {
                    menuItemImage.downloadSizedImageWithDefaults(ImageType.DISH_EXPANDED, item.imageUrl, requestManager = it, centerCrop = true)
                }
                // Re-apply the expanded constraints if this position is expanded
                if (expandedStates[adapterPosition]) {
                    expand()
                }
            }
        }

        /**
         * Visibility is written to both sets so a later expand or collapse keeps the description
         * hidden or shown.
         */
        override fun setDescriptionVisible(visible: Boolean) {
            if (visible) {
                descriptionView.visibility = View.VISIBLE
            } else {
                descriptionView.visibility = View.GONE
            }
            collapsedConstraints.setVisible(ViewIds.itemDescriptionTv, visible)
            expandedConstraints.setVisible(ViewIds.itemDescriptionTv, visible)
        }

        @SuppressLint("SetTextI18n")
        fun bindCount(item: MenuItem) {
            // basketItems is keyed by item id. For example, basket entries with counts 2 and 1 sum
            // to 3 and show "3x"; a missing or empty list hides the count.
            val count = basketItems[item.id]
            if (count != null && count.isNotEmpty()) {
                val totalCount = count.sumBy { it.count }
                countView.text = "$totalCount" + "x"
                setCountVisible(true)
            } else {
                setCountVisible(false)
            }
        }

        fun setCountVisible(visible: Boolean) {
            if (visible) {
                countView.visibility = View.VISIBLE
            } else {
                countView.visibility = View.GONE
            }
            collapsedConstraints.setVisible(ViewIds.countTv, visible)
            expandedConstraints.setVisible(ViewIds.countTv, visible)
            // Changing a set's visibility has no effect until the set is applied, so the set
            // matching the stored state is applied right away.
            if (expandedStates[adapterPosition]) {
                expandedConstraints.applyTo(collapsedLayout)
            } else {
                collapsedConstraints.applyTo(collapsedLayout)
            }
        }

        fun bindPrice(item: MenuItem) {
            // A null active flag counts as active.
            val active = item.active ?: true
            val originalPrice = item.price.hasDiscount
            // The struck-through original price appears only for an active item whose price has a
            // discount.
            if (active && originalPrice) {
                priceOriginalView.text = item.price.formatOriginalPrice(configRepository.getSession(), currency)
                setPriceVisible(true)
            } else {
                setPriceVisible(false)
            }
        }

        fun setPriceVisible(visible: Boolean) {
            // Unlike setCountVisible, this updates the sets without re-applying them; the change
            // shows on the next expand, collapse or count update.
            priceOriginalView.visibility = if (visible) View.VISIBLE else View.GONE
            collapsedConstraints.setVisible(ViewIds.priceOriginalTv, visible)
            expandedConstraints.setVisible(ViewIds.priceOriginalTv, visible)
        }

        fun setImageVisible(visible: Boolean) {
            menuItemImage.visibility = if (visible) View.VISIBLE else View.GONE
            collapsedConstraints.setVisible(ViewIds.menuItemImageIv, visible)
            expandedConstraints.setVisible(ViewIds.menuItemImageIv, visible)
        }

        /**
         * Order matters here. An active item with a price shows it in black; an active item priced
         * 0 shows the customize text. An inactive item shows its timing, in green when it has
         * dates and in the alert color otherwise.
         */
        override fun bindAvailability(item: MenuItem) {
            val active = item.active ?: true
                if (active && item.price.total > 0) {
                actualPrice.setTextColorRes(ColorResources.black100)
                actualPrice.text = item.price.formatActualPrice(configRepository.getSession(), currency)
            } else if (active) {
                actualPrice.setTextColorRes(ColorResources.calvatorGreen100)
                actualPrice.text = getString(StringResourceIds.default_customize)
            } else if (!active && item.timing?.hasDates == true) {
                actualPrice.setTextColorRes(ColorResources.calvatorGreen100)
                actualPrice.text = item.formatTiming(itemView.context)
            } else if (!active){
                actualPrice.setTextColorRes(ColorResources.calvator_alert)
                actualPrice.text = item.formatTiming(itemView.context)
            }
        }

        /**
         * Supplies the single-line cap to the base class's name binding.
         */
        override fun getNameMaxLines() = nameMaxLines

        /**
         * Returns the base class's subtitle as the highlight text.
         */
        override fun getHighlightText() = subtitle
    }
}
