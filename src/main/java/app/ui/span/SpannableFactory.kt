/*
 * Returns a SpannableBuilder that creates a new SpannableStringBuilder on every build.
 */
package app.ui.span

import android.text.SpannableStringBuilder

fun create(separator: CharSequence = "", reversed: Boolean = false): SpannableAppender =
    SpannableBuilder(separator, reversed) { SpannableStringBuilder() }
