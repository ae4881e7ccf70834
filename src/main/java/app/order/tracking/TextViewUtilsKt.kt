/*
 * Sets or clears paint flag bits without touching the other bits, and hides the view instead of
 * showing null or blank text.
 */
package app.order.tracking

import android.view.View
import android.widget.TextView

internal fun TextView.disablePaintFlag(flag: Int) {
    paintFlags = paintFlags and flag.inv()
}

internal fun TextView.enablePaintFlag(flag: Int) {
    paintFlags = paintFlags or flag
}

internal fun TextView.setTextOrHideBlank(text: CharSequence?) {
    if (text.isNullOrBlank()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        setText(text)
    }
}
