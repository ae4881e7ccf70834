/*
 * Wraps a view to read and set each padding side using start and end rather than left and right.
 */
package app.view.click

import android.view.View

@JvmInline
value class ViewPadding(val view: View) {

    var start: Int
        get() = view.paddingStart
        set(value) {
            // Each setter rewrites all four sides through setPaddingRelative, taking the other
            // three from their current values.
            view.setPaddingRelative(value, top, end, bottom)
        }

    var end: Int
        get() = view.paddingEnd
        set(value) {
            view.setPaddingRelative(start, top, value, bottom)
        }

    var top: Int
        get() = view.paddingTop
        set(value) {
            view.setPaddingRelative(start, value, end, bottom)
        }

    var bottom: Int
        get() = view.paddingBottom
        set(value) {
            view.setPaddingRelative(start, top, end, value)
        }

    /**
     * The getter sums both sides, while the setter gives each side the value: setting 8 and
     * reading back gives 16.
     */
    var horizontalPadding: Int
        get() = start + end
        set(value) {
            start = value
            end = value
        }

    /**
     * Sets every side, start, end, top and bottom, to the same value.
     */
    fun padding(`val`: Int) {
        horizontalPadding = `val`
        top = `val`
        bottom = `val`
    }
}
