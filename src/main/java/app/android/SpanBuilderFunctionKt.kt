package app.android

// The call form buildSpannable(resources) { ... } that builds a span list (a SpanBuilder) from the
// given resources. Inside classes that are SpannableResources themselves the receiver form
// resources.buildSpannable { } resolves to the member that builds text, so the span builders there
// pass the resources as the argument.

import app.ui.span.SpanBuilder

fun buildSpannable(resources: SpannableResources, spanInit: SpanBuilder.() -> Unit): SpanBuilder =
    SpanBuilder(resources).apply(spanInit)
