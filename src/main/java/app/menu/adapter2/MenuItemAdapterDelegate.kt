/*
 * Binds a dish description row with name, optional description, image, prices and a one-time
 * tooltip, and lets a tap on the image animate the row between two constraint layouts. At creation
 * the holder copies the collapsed constraints from the inflated row and loads the expanded ones
 * from a second layout. Its visibility setters write the view and both sets, so switching layouts
 * keeps hidden fields hidden. The tooltipVisible flag belongs to the delegate and is shared by all
 * its holders, so once any holder hides the tooltip, later binds no longer show it.
 */
package app.menu.adapter2

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.basket.model.OptionListItem
import app.list.delegate.TypedDelegate
import app.order.tracking.ImageType
import app.order.tracking.downloadSizedImage
import app.order.tracking.enableGrayscale
import app.order.tracking.enablePaintFlag
import app.res.strings.LayoutIds
import app.res.strings.StringResourceIds
import app.res.strings.ViewIds
import app.ui.extensions.setVisible
import app.ui.util.Interpolators
import app.view.click.inflate
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Адаптер [MenuItemViewHolder] Описание блюда
 */
class MenuItemAdapterDelegate(private var tooltipVisible: Boolean,private val tooltipClickedListener: () -> Unit): TypedDelegate<OptionListItem.DescriptionItem, MenuItemAdapterDelegate.MenuItemViewHolder> {

    override val modelClass: Class<OptionListItem.DescriptionItem> get() {
        return OptionListItem.DescriptionItem::class.java
    }

    override fun createViewHolder(parent: ViewGroup): MenuItemViewHolder {
        return MenuItemViewHolder(parent.inflate(LayoutIds.list_menu_item))
    }

    override fun bind(position: Int, item: OptionListItem.DescriptionItem, holder: MenuItemViewHolder) {
        holder.itemNameText.text = item.name
        // A blank description, empty or only whitespace, hides the field instead of showing an
        // empty line.
        if (item.description.isBlank()) {
            holder.setDescriptionVisible(false)
        } else {
            holder.description.text = item.description
            holder.setDescriptionVisible(true)
        }
        // Copied to a local so the non-null check still holds inside the layout listener below.
        val imageUrl: String? = item.imageUrl
        if (imageUrl != null) {
            holder.itemImage.visibility = View.VISIBLE
            if (!item.active) {
                holder.itemImage.enableGrayscale()
            } else {
                // A reused holder may still carry an inactive item's grayscale.
                holder.itemImage.colorFilter = null
            }
            with(holder.itemImage) {
                when {
                    // If the view already has a size in either dimension, the image loads at once
                    // sized to the view; otherwise loading waits for the first layout pass that
                    // gives it a size.
                    width > 0 || height > 0 -> downloadSizedImage(ImageType.DISH_EXPANDED, imageUrl, useViewSize = true)
                    else -> {
                        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // A dead observer cannot take listener calls, so the callback
                                // stops here.
                                if (!viewTreeObserver.isAlive) return
                                if (width > 0 || height > 0) {
                                    // Removed before loading so later layout passes do not start
                                    // the download again.
                                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                                    downloadSizedImage(ImageType.DISH_EXPANDED, imageUrl, useViewSize = true)
                                }
                            }
                        })
                    }
                }
            }
        } else {
            holder.itemImage.visibility = View.GONE
        }
        // The tooltip is requested only when the item has a non-empty image URL and the shared
        // flag is still true.
        holder.bindTooltip(!item.imageUrl.isNullOrEmpty() && tooltipVisible)
        // With no total price the field shows the default customize text instead.
        if (item.totalPrice.isNotEmpty()) {
            holder.actualPriceText.text = item.totalPrice
            holder.setActualPriceVisible(true)
        } else {
            holder.actualPriceText.text = holder.itemView.context.getString(StringResourceIds.default_customize)
        }
        // The original price, struck through by the holder's init, appears only for discounted
        // items.
        if (item.discounted) {
            holder.priceOriginalText.text = item.originalPrice
            holder.setPriceOriginalVisible(true)
        } else {
            holder.setPriceOriginalVisible(false)
        }
    }

    /**
     * Inner so each holder can read and clear the delegate's tooltipVisible and call its tooltip
     * listener.
     */
    inner class MenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val itemNameText: TextView = itemView.findViewById(ViewIds.itemNameTv)

        val description: TextView = itemView.findViewById(ViewIds.itemDescriptionTv)

        val itemImage: ImageView = itemView.findViewById(ViewIds.menuItemImageIv)

        val priceOriginalText: TextView = itemView.findViewById(ViewIds.priceOriginalTv)

        val actualPriceText: TextView = itemView.findViewById(ViewIds.actualPriceTv)

        val tooltipText: TextView = itemView.findViewById(ViewIds.tooltip)

        /**
         * The root of list_menu_item has to be a ConstraintLayout, or this cast throws when the
         * holder is created.
         */
        private val rootLayout: ConstraintLayout = itemView as ConstraintLayout


        /**
         * Built on first toggle and reused for later toggles of this holder.
         */
        private val transition: Transition by lazy {
            AutoTransition().apply {
                setInterpolator(Interpolators.linearInterpolator)
            }
        }

        private val collapsedSet: ConstraintSet
        private val expandedSet: ConstraintSet

        /**
         * Per-holder state; every holder starts collapsed.
         */
        private var expanded: Boolean = false

        init {
            collapsedSet = ConstraintSet()
            // Copies the constraints of the row as inflated, which serve as the collapsed state.
            collapsedSet.clone(rootLayout)
            expandedSet = ConstraintSet()
            // Expanded constraints come from a separate layout whose view ids have to match the
            // row's.
            expandedSet.clone(itemView.context, LayoutIds.include_list_menu_item_expanded)
            itemImage.clipToOutline = true
            priceOriginalText.enablePaintFlag(Paint.STRIKE_THRU_TEXT_FLAG)
        }

        /**
         * Only turns the tooltip on; the image click listener is replaced on each bind, and a tap
         * first hides the tooltip, then toggles the layout.
         */
        fun bindTooltip(show: Boolean) {
            if (show) {
                tooltipText.visibility = View.VISIBLE
            }
            itemImage.setOnClickListener {
                hideTooltip()
                toggleExpanded()
            }

        }

        /**
         * Применяем свёрнутый макет; представление снова можно переиспользовать.
         */
        private fun applyCollapsedState() {
            collapsedSet.applyTo(rootLayout)
            setIsRecyclable(true)
        }

        /**
         * Применяем развёрнутый макет; пока он показан, представление не переиспользуется.
         */
        private fun applyExpandedState() {
            expandedSet.applyTo(rootLayout)
            setIsRecyclable(false)
        }

        /**
         * Скрываем подсказку, если она ещё показана, и сообщаем об этом слушателю.
         */
        private fun hideTooltip() {
            // The guard makes the callback fire at most once per delegate, on the first image tap
            // while the tooltip is shown.
            if (tooltipVisible) {
                tooltipVisible = false
                tooltipText.visibility = View.GONE
                tooltipClickedListener()
            }
        }

        /**
         * Переключаем видимость поля актуальной цены в обоих наборах ограничений.
         */
        fun setActualPriceVisible(visible: Boolean) {
            actualPriceText.visibility = if (visible) View.VISIBLE else View.GONE
            // applyTo also sets each view's visibility from the set, so updating both sets stops a
            // later toggle from restoring an older visibility.
            collapsedSet.setVisible(ViewIds.actualPriceTv, visible)
            expandedSet.setVisible(ViewIds.actualPriceTv, visible)
        }

        /**
         * Переключаем видимость описания в обоих наборах ограничений.
         */
        fun setDescriptionVisible(visible: Boolean) {
            description.visibility = if (visible) View.VISIBLE else View.GONE
            collapsedSet.setVisible(ViewIds.itemDescriptionTv, visible)
            expandedSet.setVisible(ViewIds.itemDescriptionTv, visible)
        }

        /**
         * Переключаем видимость первоначальной цены в обоих наборах ограничений.
         */
        fun setPriceOriginalVisible(visible: Boolean) {
            priceOriginalText.visibility = if (visible) View.VISIBLE else View.GONE
            collapsedSet.setVisible(ViewIds.priceOriginalTv, visible)
            expandedSet.setVisible(ViewIds.priceOriginalTv, visible)
        }

        private fun toggleExpanded() {
            // Must run before the new set is applied so the constraint change is animated.
            TransitionManager.beginDelayedTransition(itemView as ViewGroup, transition)
            if (expanded) {
                applyCollapsedState()
            } else {
                applyExpandedState()
            }
            // Flipped after applying: the first tap expands, the second collapses.
            expanded = !expanded
        }


    }
}
