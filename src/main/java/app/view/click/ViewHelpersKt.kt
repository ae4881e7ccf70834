/*
 * Provides View helpers for padding, screen location, the keyboard, layout direction and click
 * debouncing.
 */
package app.view.click

import android.view.View
import android.view.inputmethod.InputMethodManager
import app.resources3.ContextExtensions.getInputMethodManager

fun View.asPadding() = ViewPadding(this)

/**
 * The view's top padding: where its content starts below its top edge (ParallaxingBackgroundBehavior).
 */
fun View.topOffset() = asPadding().top

/**
 * The ViewLocation wraps the same array that getLocationOnScreen then fills, so x and y show the
 * filled values, and callers can pass in an array to reuse.
 */
inline fun View.getScreenLocation(out: IntArray = intArrayOf(0, 0)) = ViewLocation(out).also {
    getLocationOnScreen(out)
}

/**
 * Focus is cleared before the window token is used to hide the keyboard.
 */
fun View.hideKeyboard() {
    clearFocus()
    getInputMethodManager(context).hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

var View.isRtl: Boolean
    inline get() = layoutDirection == View.LAYOUT_DIRECTION_RTL
    set(value) {
        layoutDirection = if (value) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }

/**
 * Each call makes a new SafeClickListener with its own last-click time, so clicks within 300 ms of
 * the last handled one are dropped.
 */
fun View.setSafeOnClickListener(click: (View) -> Unit) {
    setOnClickListener(SafeClickListener(click))
}
