/*
 * Joins text parts, with an optional separator between them, into a Spannable from the factory,
 * recording each part's character range in forward order whenever it has spans. build joins the
 * parts in order or reversed and then applies every recorded span as exclusive-exclusive. In
 * reversed mode each range is mirrored against the total length: with total 6, range 4..6 becomes
 * 0..2, which is where the last part starts in the reversed text. Separators are inserted only
 * between parts and never carry spans.
 */
package app.ui.span

import android.text.Spannable
import android.text.Spanned

class SpannableBuilder<T>(
    private val separator: CharSequence = "",
    private val reversed: Boolean = false,
    private val factory: () -> T,
) : SpannableAppender where T : Spannable, T : Appendable {

    private val parts = ArrayList<CharSequence>()
    /**
     * Each key's first is the start and its last is the exclusive end; a later part with an
     * identical range replaces the earlier entry.
     */
    private val spanRanges = HashMap<IntRange, Iterable<Any>>()
    /**
     * Running length of all parts, separators included, used to place ranges and to mirror them.
     */
    private var length = 0

    override fun build(): T = when {
        reversed -> buildReversed()
        else -> buildForward()
    }

    override fun append(sequence: CharSequence, spans: Iterable<Any>) = appendSpans(sequence, spans)

    fun appendSpans(text: CharSequence, spans: Iterable<Any>): SpannableBuilder<T> {
        // The separator is added only before the second and later parts.
        if (parts.isNotEmpty() && separator.isNotEmpty()) addPart(separator)
        addPart(text)
        // Example: after "ab" with separator ", ", appending "cd" brings length to 6 and records
        // range 4..6. count() walks the whole iterable, and empty span lists are not stored.
        if (spans.count() > 0) spanRanges[(length - text.length)..length] = spans
        return this
    }

    /**
     * Separators are already stored as parts, so the parts are joined onto a new factory object
     * with no extra separator.
     */
    private fun joinParts(collection: Collection<CharSequence>): T =
        collection.joinTo(factory(), separator = "")

    private fun addPart(sequence: CharSequence) {
        parts.add(sequence)
        length += sequence.length
    }

    // Span ranges are recorded in forward order, so they are mirrored onto the reversed text.
    fun buildReversed() = joinParts(parts.reversed()).also { spannable ->
        spanRanges.forEach { (range, spans) ->
            spans.forEach { span ->
                spannable.setSpan(
                    span,
                    length - range.last,
                    length - range.first,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * Uses the recorded ranges directly, with last as the exclusive end offset.
     */
    fun buildForward() = joinParts(parts).also { spannable ->
        spanRanges.forEach { (range, spans) ->
            spans.forEach { span ->
                spannable.setSpan(
                    span,
                    range.first,
                    range.last,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
