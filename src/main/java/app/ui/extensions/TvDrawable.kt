/*
 * Wraps a TextView to replace one relative compound drawable. Each setter reads the current start,
 * top, end and bottom drawables and passes them back with only the start (index 0) or end (index
 * 2) slot replaced.
 */
package app.ui.extensions

import android.graphics.drawable.Drawable
import android.widget.TextView

inline class TvDrawable(private val view: TextView) {

    private val drawables: Array<Drawable?>
        get() = view.compoundDrawablesRelative

    fun setEndDrawable(drawable: Drawable?) = view.setCompoundDrawablesRelative(
        drawables[0],
        drawables[1],
        drawable,
        drawables[3]
    )

    fun setStartDrawable(drawable: Drawable?) = view.setCompoundDrawablesRelative(
        drawable,
        drawables[1],
        drawables[2],
        drawables[3]
    )
}
