/*
 * Builds the captain row of the order tracking list: it fills a string resource with the captain's
 * name styled bold and dark, and lazily makes a badge drawable from the item view's context.
 */
package app.order.tracking.ui

import android.view.View
import app.android.spanned
import app.chat.unreadbadge.createUnreadBadge
import app.list.delegate.ContainerViewHolder
import app.res.strings.ColorResources
import app.res.strings.FontRes
import app.res.strings.StringResourceIds
import app.widget.badge.OverflowBadgeDrawable

class CaptainAssignmentViewHolder(containerView: View) :
    ContainerViewHolder<OrderTrackingItem.Captain>(containerView) {

    fun getCaptainAssignmentText(name: String): CharSequence {
        return getSpannedString(StringResourceIds.tracking_captainAssignment, spanned(name) {
            addForegroundColor(ColorResources.black100)
            addTypeface(FontRes.inter_bold)
        })
    }

    /**
     * Made on first access only, so each holder keeps one badge for its lifetime.
     */
    val formatter: OverflowBadgeDrawable by lazy { createUnreadBadge(itemView.context) }
}
