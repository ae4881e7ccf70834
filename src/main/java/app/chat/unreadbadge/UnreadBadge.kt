package app.chat.unreadbadge

import android.content.Context
import androidx.core.content.ContextCompat
import app.res.strings.ColorResources
import app.widget.badge.OverflowBadgeDrawable

/*
 * The unread-count badge factory used by the chat button and the captain row of order tracking: an
 * overflow count badge ("9+") in white 11sp text on the app's red, ringed in white.
 */
fun createUnreadBadge(context: Context): OverflowBadgeDrawable = OverflowBadgeDrawable().apply {
    counterTint = ContextCompat.getColor(context, ColorResources.red100)
    setStrokeColor(ContextCompat.getColor(context, ColorResources.white))
    setInset((context.resources.displayMetrics.density * 2).toInt())
    setTextColor(ContextCompat.getColor(context, ColorResources.white))
    setTextSize(context.resources.displayMetrics.scaledDensity * 11)
    setPadding(context.resources.displayMetrics.density * 4)
}
