/*
 * Wraps text through spanned with BoldTextStyle, giving it the inter_bold typeface.
 */
package app.ui.util

import app.ui.span.SpanDsl.Span
import app.android.spanned

internal fun CharSequence.heavy(): Span<CharSequence> = spanned(this, BoldTextStyle)
