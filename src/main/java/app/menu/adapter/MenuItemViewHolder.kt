/*
 * Base holder for one menu item row. It finds its views lazily, registers the image for preload
 * sizing, and sends row taps to onItemClick. bind fills the row in a fixed order: enabled state,
 * image, name, description, availability. Subclasses provide the image, availability, name line
 * limit and highlight text.
 */
package app.menu.adapter

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.adapter.ResourceViewHolder
import app.android.buildSpannable as buildSpanList
import app.menu.MenuItem
import app.menu.adapter.model.IndexedMenuItem
import app.res.strings.FontRes
import app.res.strings.ViewIds
import app.timing.letIfNotNull
import app.ui.extensions.actualPosition
import app.ui.extensions.setMaxLinesAndEllipsize
import app.view.ext.span.spanAll
import com.bumptech.glide.RequestManager
import com.bumptech.glide.util.ViewPreloadSizeProvider
import orderfood.donations.model.BasketMenuItem

@SuppressLint("InflateParams")
abstract class MenuItemViewHolder(
    val containerView: View,
    protected val requestManager: RequestManager?,
    menuItemImagePreloadSizeProvider: ViewPreloadSizeProvider<MenuItem>,
    private val items: List<Any>,
    protected val basketItems: Map<Int, List<BasketMenuItem>>,
    private val callback: MenuItemCallback?,
) : ResourceViewHolder(containerView) {

    /**
     * Each view is looked up on first access; init touches menuItemImage, so that lookup happens
     * during construction.
     */
    val menuItemImage: ImageView by lazy { containerView.findViewById<ImageView>(ViewIds.menuItemImageIv) }
    val actualPrice: TextView by lazy { containerView.findViewById<TextView>(ViewIds.actualPriceTv) }
    val descriptionView: TextView by lazy { containerView.findViewById<TextView>(ViewIds.itemDescriptionTv) }
    val nameView: TextView by lazy { containerView.findViewById<TextView>(ViewIds.itemNameTv) }

    /**
     * Registering the image view lets the preload size provider read its size; clip-to-outline
     * trims the image to the view's outline.
     */
    init {
        menuItemImagePreloadSizeProvider.setView(menuItemImage)
        menuItemImage.setClipToOutline(true)

        // No event is sent when the position cannot be resolved, the row is not an
        // IndexedMenuItem, or there is no callback.
        itemView.setOnClickListener {
            actualPosition()?.let { position ->
                letIfNotNull((items[position] as? IndexedMenuItem)?.menuItem, callback) { item, callback ->
                    callback.onItemClick(
                        item,
                        menuItemPosition = position
                    )
                }
            }
        }
    }

    protected abstract fun bindImage(item: MenuItem)
    protected abstract fun bindAvailability(item: MenuItem)
    protected abstract fun getNameMaxLines(): Int
    protected abstract fun getHighlightText(): String

    protected open fun setDescriptionVisible(visible: Boolean) {
        descriptionView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * A null active flag keeps the row enabled; availability is bound last.
     */
    open fun bind(item: MenuItem) {
        itemView.isEnabled = item.active ?: true
        bindImage(item)
        bindName(item)
        bindDescription(item)
        bindAvailability(item)
    }

    /**
     * A null or blank description hides the view; otherwise the text is cut to two lines with a
     * trailing ellipsis.
     */
    protected fun bindDescription(item: MenuItem) {
        if (item.descriptionLocalized.isNullOrBlank()) {
            setDescriptionVisible(false)
        } else {
            descriptionView.text = item.descriptionLocalized
            descriptionView.setMaxLinesAndEllipsize(2, TextUtils.TruncateAt.END)
            setDescriptionVisible(true)
        }
    }

    /**
     * A blank highlight shows the plain name, which also drops spans from an earlier bind;
     * otherwise a match such as "soup" in "Tomato soup" is set in Inter bold.
     */
    protected fun bindName(item: MenuItem) {
        nameView.setMaxLinesAndEllipsize(getNameMaxLines(), TextUtils.TruncateAt.END)
        if (getHighlightText().isBlank()) {
            nameView.text = item.itemLocalized
        } else {
            // Bold every occurrence of the highlighted text in the name
            nameView.text = SpannableString(item.itemLocalized).also {
                it.spanAll(
                    getHighlightText(),
                    buildSpanList { addTypeface(FontRes.inter_bold) }
                )
            }
        }
    }
}
