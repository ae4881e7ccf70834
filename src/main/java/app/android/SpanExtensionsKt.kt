/*
 * Builds spans from resources and pairs values with their span setup.
 */
package app.android

import app.ui.span.SpanBuilder
import app.ui.span.SpanDsl

inline fun SpannableResources.buildSpannable(spanInit: SpanBuilder.() -> Unit): SpanBuilder =
  SpanBuilder(this).apply(spanInit)

inline fun <T> spanned(value: T, noinline spanInit: SpanBuilder.() -> Unit) =
  SpanDsl.Span(value, spanInit)
