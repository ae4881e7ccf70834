/*
 * Reads and writes a view's vertical margins through its layout params, wrapping the view without
 * allocating as an inline value class.
 */
package app.ui.extensions

import android.view.View
import android.view.ViewGroup

@JvmInline
value class ViewMargin(private val view: View) {

    /**
     * Reading gives 0 when the params are not MarginLayoutParams, but writing throws
     * IllegalStateException in that case.
     */
    var top: Int
        get() = view.layoutParams.asMargins()?.topMargin ?: 0
        set(value) {
            view.layoutParams.asMargins()?.apply {
                topMargin = value
            } ?: error("Parent layout doesn't support margins")
        }

    var bottom: Int
        get() = view.layoutParams.asMargins()?.bottomMargin ?: 0
        set(value) {
            view.layoutParams.asMargins()?.apply {
                bottomMargin = value
            } ?: error("Parent layout doesn't support margins")
        }

    private inline fun ViewGroup.LayoutParams?.asMargins(): ViewGroup.MarginLayoutParams? {
        return this as? ViewGroup.MarginLayoutParams
    }

    /**
     * Sets top and bottom to the same value; if margins are unsupported, it throws at the top
     * setter.
     */
    fun verticalMargin(`val`: Int) {
        top = `val`
        bottom = `val`
    }

}
