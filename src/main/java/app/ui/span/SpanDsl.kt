/*
 * Wraps a SpannableAppender and adds helpers that append string resources or styled text, passing
 * build and plain append on to the wrapped appender. Styled text gets a fresh SpanBuilder set up
 * by the caller's lambda, and its spans go to append as an Iterable. The helpers return this
 * SpanDsl for chaining, while the delegated append returns whatever the wrapped appender returns.
 */
package app.ui.span

import androidx.annotation.StringRes
import app.android.SpannableResources

class SpanDsl(
    private val resources: SpannableResources,
    private val origin: SpannableAppender
) : SpannableAppender by origin {

    /**
     * Builds its own appender through create with the given separator and order.
     */
    constructor(resources: SpannableResources, separator: CharSequence, reversed: Boolean) : this(resources, create(separator, reversed))

    fun appendString(@StringRes stringResId: Int) = apply {
        append(resources.getString(stringResId))
    }

    fun appendResource(@StringRes stringResId: Int, spans: SpanBuilder.() -> Unit) = apply {
        appendStyled(resources.getString(stringResId), spans)
    }

    fun appendStyled(text: CharSequence, spans: SpanBuilder.() -> Unit) = apply {
        val spanBuilder = SpanBuilder(resources).apply(spans)
        append(text, spanBuilder)
    }

    /**
     * Pairs a text value with a span setup lambda; lambdas compare by identity, so two Spans are
     * equal only if they share the same lambda instance.
     */
    data class Span<T>(
        val text: T,
        val spanInit: SpanBuilder.() -> Unit
    )
}
