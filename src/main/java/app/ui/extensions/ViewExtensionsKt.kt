/*
 * Adds View helpers for layout callbacks, searching views, sizes, backgrounds and the soft
 * keyboard, mostly by delegating to ViewPadding, ViewMargin and context helpers.
 */
package app.ui.extensions

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import app.android.dpToPx
import app.android.getColorCompat
import app.resources3.ContextExtensions.getInputMethodManager
import app.view.click.ViewPadding
import app.view.click.hideKeyboard
import app.view.click.asPadding

fun <T : View> T.doOnLayout(callback: (view: T) -> Unit) {
    // If the view is already laid out with no pending layout pass, the callback runs at once;
    // otherwise it waits for the next layout pass.
    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
        callback(this)
    } else {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                // The listener removes itself first, so the callback fires once per call rather
                // than on every later layout change.
                v.removeOnLayoutChangeListener(this)
                callback(v as T)
            }
        })
    }
}

fun View.dpToPx(dp: Int) = context.dpToPx(dp)

fun <T : Any> View.findFirst(clz: Class<T>): T? = when {
    clz.isInstance(this) -> this as T
    // The view itself is checked before its children, so the search is depth-first and returns the
    // first match in child order.
    this is ViewGroup -> this.childList().firstNotNullOfOrNull { it.findFirst(clz) }
    else -> null
}

/**
 * Height minus vertical padding: a height of 100 with top padding 8 and bottom padding 12 gives
 * 80.
 */
val View.contentHeight: Int
    get() = height - asPadding().top - asPadding().bottom

/**
 * Height plus vertical margins, where margins read as 0 if the layout params carry none: 100 plus
 * margins 4 and 6 gives 110.
 */
val View.fullHeight: Int
    get() = height + asMargin().top + asMargin().bottom

fun View.asMargin(): ViewMargin =
    ViewMargin(this)

val View.padding: ViewPadding
    get() = asPadding()

fun View.hideKeyboard() = hideKeyboard()

fun View.backgroundColorRes(@ColorRes color: Int) = setBackgroundColor(context.getColorCompat(color))

fun View.backgroundRes(@DrawableRes drawable: Int) = setBackgroundResource(drawable)

fun View.setSelectableItemBackground() {
    val typedValue = TypedValue()
    // With resolveRefs set to true, resourceId holds the theme's drawable for the ripple or
    // selector background.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
    setBackgroundResource(typedValue.resourceId)
}

fun View.showKeyboard() {
    // Focus comes first because the input method shows the keyboard for the focused view;
    // SHOW_IMPLICIT marks it as an implicit request.
    requestFocus()
    val imm = getInputMethodManager(context)
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
