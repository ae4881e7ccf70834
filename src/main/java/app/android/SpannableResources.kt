/*
 * Declares resource lookups and spannable-text builders for implementers to provide, covering
 * strings, colors, dimensions, drawables, fonts and layout direction.
 */
package app.android

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import app.resources3.TypedArrayWrapper as ResourceBuilder
import app.ui.span.SpanBuilder
import app.ui.span.SpanDsl

interface SpannableResources {

  /**
   * When omitted, sequence defaults to empty and rtl is evaluated from isRtlLayout on each call.
   */
  fun buildSpannable(
    sequence: CharSequence = "",
    rtl: Boolean = isRtlLayout(),
    spanInit: SpanDsl.() -> Unit
  ): CharSequence

  fun buildSpannableRes(@StringRes resId: Int, spanInit: ResourceBuilder.() -> Unit)

  fun getColorInt(@ColorRes resId: Int): Int

  fun getDimensionPixelSize(@DimenRes resId: Int): Int

  fun getDrawable(@DrawableRes resId: Int): Drawable?

  fun isRtlLayout(): Boolean

  fun formatString(@StringRes resId: Int, vararg args: Any): String

  /**
   * Each span pairs a value with its span setup, as created by spanned.
   */
  fun <T : Any> getSpannedString(@StringRes resId: Int, vararg spans: SpanDsl.Span<T>): CharSequence

  fun getString(@StringRes resId: Int): String

  fun getTypeface(@FontRes resId: Int): Typeface?

  fun spannedText(text: CharSequence, spanInit: SpanBuilder.() -> Unit): CharSequence
}
