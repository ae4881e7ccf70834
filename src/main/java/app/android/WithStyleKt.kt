package app.android

// Pairs a value with the spans that style it, in the form getSpannedString takes its format
// arguments (the same as spanned(value) { ... }).

import app.ui.span.SpanBuilder
import app.ui.span.SpanDsl

fun <T> T.withStyle(spanInit: SpanBuilder.() -> Unit): SpanDsl.Span<T> = spanned(this, spanInit)
