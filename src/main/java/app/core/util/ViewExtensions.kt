/*
 * Shortcuts that show a view or remove it from layout with GONE.
 */
package app.core.util

import android.view.View

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}
