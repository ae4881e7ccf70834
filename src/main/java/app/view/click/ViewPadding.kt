package app.view.click

import android.view.View

/**
 * Uses relative padding, so start and end swap sides in RTL, and each setter keeps the other three
 * sides as they are.
 */
@JvmInline
value class ViewPadding(val view: View) {

    var paddingStart: Int
        get() = view.paddingStart
        set(value) {
            view.setPaddingRelative(value, paddingTop, paddingEnd, paddingBottom)
        }

    var paddingEnd: Int
        get() = view.paddingEnd
        set(value) {
            view.setPaddingRelative(paddingStart, paddingTop, value, paddingBottom)
        }

    var paddingTop: Int
        get() = view.paddingTop
        set(value) {
            view.setPaddingRelative(paddingStart, value, paddingEnd, paddingBottom)
        }

    var paddingBottom: Int
        get() = view.paddingBottom
        set(value) {
            view.setPaddingRelative(paddingStart, paddingTop, paddingEnd, value)
        }

    var horizontalPadding: Int
        get() = paddingStart + paddingEnd
        set(value) {
            paddingStart = value
            paddingEnd = value
        }

    /**
     * Sets start, end, top and bottom all to the same value.
     */
    fun padding(`val`: Int) {
        horizontalPadding = `val`
        paddingTop = `val`
        paddingBottom = `val`
    }
}
