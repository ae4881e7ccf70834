/*
 * Uses the platform TypefaceSpan on Android P and newer, where it accepts a Typeface, and
 * FallbackTypefaceSpan on older releases.
 */
package app.ui.span

import android.graphics.Typeface
import android.text.style.MetricAffectingSpan
import android.text.style.TypefaceSpan
import app.android.BuildVersion.isAtLeastP

fun createTypefaceSpan(typeface: Typeface): MetricAffectingSpan {
    return if (isAtLeastP()) TypefaceSpan(typeface)
    else FallbackTypefaceSpan(typeface)
}
