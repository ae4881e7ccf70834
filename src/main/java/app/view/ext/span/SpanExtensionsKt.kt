/*
 * Applies a set of spans to each case-insensitive match of a string in the text.
 */
package app.view.ext.span

import android.text.Spannable

fun Spannable.spanAll(match: String, spans: Iterable<Any>): Spannable {
    // Matching ignores case; an empty match spans nothing.
    var last = indexOf(match, startIndex = 0, ignoreCase = true)
    while (last != -1 && match.isNotEmpty()) {
        val end = last + match.length
        spans.forEach { span ->
            setSpan(span, last, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The search resumes at the end of the match, so matches never overlap: "aa" in "aaa"
        // matches only at 0.
        last = indexOf(match, startIndex = end, ignoreCase = true)
    }
    return this
}
