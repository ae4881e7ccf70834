package app.ui.span

/**
 * The Appendable that AppResourcesManager.formatWithSpanPairs hands to java.util.Formatter: literal
 * text goes to the appender without spans, and each formatted argument, matched by its text in
 * argument order, goes with the spans paired to it.
 */
class SpanAppender(
    private val appender: SpannableAppender,
    vararg spanArgs: Pair<Any, Iterable<Any>>
) : Appendable {

    private val pending = ArrayDeque(spanArgs.toList())

    override fun append(csq: CharSequence?): Appendable = apply {
        val text = csq ?: "null"
        val next = pending.firstOrNull()
        if (next != null && next.first.toString() == text.toString()) {
            pending.removeFirst()
            appender.append(text, next.second)
        } else {
            appender.append(text)
        }
    }

    override fun append(csq: CharSequence?, start: Int, end: Int): Appendable =
        append((csq ?: "null").subSequence(start, end))

    override fun append(c: Char): Appendable = append(c.toString())
}
