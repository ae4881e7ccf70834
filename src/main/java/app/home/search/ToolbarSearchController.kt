/*
 * Shows and hides the toolbar's title, search views and spacer from an icon variant read once at
 * construction, plus two flags: whether search is enabled and whether it should show now.
 * enableSearch and setSearchVisible each set a flag and then call updateSearchViews, which
 * recomputes every search visibility from scratch. init applies the title and BIG-size layout
 * settings first. setCollapsed separately animates the delivery label.
 */
package app.home.search

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.view.updateLayoutParams
import app.feed.FeedManager
import app.feed.IconVariant
import app.res.strings.ColorResources
import app.res.strings.DimenIds
import com.calvator.now.app.presentation.common.RestaurantDeliveryLabelView
import kotlin.properties.Delegates

/**
 * Controls toolbar/search visuals
 */
class ToolbarSearchController(holder: Companion.ToolbarViews, featureManager: FeedManager) {

    // Animates the delivery label only when the value actually changes
    var isDeliveryLabelHidden: Boolean by Delegates.observable(false) { _, old, new ->
        if (old != new) {
            // Setting the same value again starts no animation.
            animateToolbar(new)
        }
    }

    private val views: Companion.ToolbarViews = holder
    private val mode: IconVariant = featureManager.config.iconVariant
    private var searchExpanded: Boolean = false
    private var searchVisible: Boolean = false

    fun init() {
        views.toolbarTitle.visibility = if (mode == IconVariant.BIG) View.GONE else View.VISIBLE
        adjustBigSearchLayout()
        updateSearchViews()
    }

    fun enableSearch() {
        searchExpanded = true
        updateSearchViews()
    }

    fun setCollapsed(hidden: Boolean) {
        isDeliveryLabelHidden = hidden
    }

    fun animateToolbar(hidden: Boolean) {
        val scale = if (hidden) 0f else 1f
        // Scale 0 shrinks the label to nothing over 300 ms, and scale 1 restores its full size.
        views.deliveryLabel.animate().scaleX(scale).scaleY(scale).setDuration(300L).start()
    }

    fun adjustBigSearchLayout() {
        // Only BIG mode overrides the sizes; other variants keep the layout's own height and
        // margin.
        if (mode == IconVariant.BIG) {
            views.searchBg.updateLayoutParams {
                height = views.searchBg.context.resources.getDimensionPixelSize(DimenIds.search_bar_height_big)
            }
            views.searchIcon.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = views.searchIcon.context.resources.getDimensionPixelSize(DimenIds.margin_normal)
            }
        }
    }

    fun updateSearchViews() {
        views.searchGroup.visibility = if (searchExpanded && mode != IconVariant.TINY) View.VISIBLE else View.GONE

        // In TINY mode the icon shows as soon as search is enabled, in ORIGINAL mode it also needs
        // searchVisible, and in BIG mode it never shows.
        views.toolbarSearchTiny.visibility = if (searchExpanded && (mode == IconVariant.TINY || (mode == IconVariant.ORIGINAL && searchVisible))) View.VISIBLE else View.GONE
        views.toolbarSearchBig.visibility = if (searchExpanded && mode == IconVariant.BIG && searchVisible) View.VISIBLE else View.GONE
        // Must come after the line above, because it reads the visibility just set: in BIG mode
        // the spacer shows whenever the big search field is hidden, for example before
        // enableSearch.
        views.toolbarSpace.visibility = if (mode == IconVariant.BIG && views.toolbarSearchBig.visibility != View.VISIBLE) View.VISIBLE else View.GONE
    }

    fun setSearchVisible(visible: Boolean) {
        searchVisible = visible
        views.toolbarTitle.alpha = if (mode == IconVariant.BIG || !visible) 0f else 1f
        // The toolbar gets a white background only when search is visible in a non-BIG mode;
        // otherwise the background is null.
        views.toolbar.background = if (mode == IconVariant.BIG || !visible) null else views.toolbar.context.getDrawable(ColorResources.white)
        updateSearchViews()
    }

    companion object {

        class ToolbarViews(
            val toolbar: Toolbar,
            val toolbarSpace: View,
            val toolbarTitle: TextView,
            val toolbarSearchBig: TextView,
            val toolbarSearchTiny: ImageView,
            val searchGroup: Group,
            val searchBg: View,
            val searchIcon: ImageView,
            val deliveryLabel: RestaurantDeliveryLabelView
        )
    }

}
