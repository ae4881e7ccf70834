/*
 * TextView helpers for relative compound drawables, first-line length, text, hint, color, font and
 * style set from resources, and setters that skip setText when the text has not changed.
 * setHidableText hides the view for null or empty text and still passes an empty string on, so old
 * text is cleared.
 */
package app.ui.extensions

import android.text.TextUtils
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import app.android.getColorCompat
import app.android.getFontCompat
import androidx.core.widget.TextViewCompat

fun TextView.toTvDrawable() = TvDrawable(this)

fun TextView.measureLineLength(text: String): Int {
    // The view must already have a layout. The first line's end is capped at the text length, e.g.
    // a line end of 12 on a 9-char text gives 9.
    val start = layout.getLineStart(0)
    val end = if (layout.getLineEnd(0) < text.length) {
        layout.getLineEnd(0)
    } else {
        text.length
    }

    return text.subSequence(start, end).length
}

fun TextView.setMaxLinesAndEllipsize(maxLines: Int, ellipsize: TextUtils.TruncateAt) {
    this.maxLines = maxLines
    // Ellipsizing is switched off when maxLines is zero or less.
    this.ellipsize = if (maxLines > 0) ellipsize else null
}

fun TextView.setHintRes(@StringRes resId: Int) = setHint(resId)

fun TextView.setTextAppearanceRes(@StyleRes resId: Int) = TextViewCompat.setTextAppearance(this, resId)

fun TextView.setTextColorRes(@ColorRes resId: Int) = setTextColor(context.getColorCompat(resId))

fun TextView.setTextRes(@StringRes resId: Int) = setText(resId)

fun TextView.setTypefaceRes(@FontRes resId: Int) {
    typeface = context.getFontCompat(resId)
}

fun TextView.setHidableText(text: CharSequence?) {
    isVisible = !text.isNullOrEmpty()

    setTextIfChanged(text ?: "")
}

/**
 * PERFORM: Do nothing if the new text is the same as the current text.
 */
fun TextView.setTextIfChanged(cs: CharSequence) {
    if (getText() != cs) setText(cs)
}

fun TextView.setStringIfChanged(text: String) {
    // Compares plain strings, so styled text with the same characters is not set again.
    if (getText().toString() != text) setText(text)
}
