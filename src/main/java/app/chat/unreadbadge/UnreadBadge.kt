package app.chat.unreadbadge

import android.content.Context
import androidx.core.content.ContextCompat
import app.res.strings.ColorResources
import app.widget.badge.OverflowBadgeDrawable

/*
<<<<<<< HEAD
 * Stand-in for the missing unread-count badge factory (app.chat.unreadbadge.createUnreadBadge) used by
 * the captain row of order tracking: an overflow count badge ("9+") in white 11sp text on the app's red, ringed in white.
=======
 * The unread-count badge factory used by the captain row of order tracking: an overflow count badge
 * ("9+") in the app's red, ringed in white.
>>>>>>> h-c35
 */
fun createUnreadBadge(context: Context): OverflowBadgeDrawable = OverflowBadgeDrawable().apply {
    counterTint = ContextCompat.getColor(context, ColorResources.red100)
    setStrokeColor(ContextCompat.getColor(context, ColorResources.white))
    setInset((context.resources.displayMetrics.density * 2).toInt())
    setTextColor(ContextCompat.getColor(context, ColorResources.white))
    setTextSize(context.resources.displayMetrics.scaledDensity * 11)
    setPadding(context.resources.displayMetrics.density * 4)
}
