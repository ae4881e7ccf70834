/*
 * Collects text pieces with their spans and produces the final Spannable; append returns an
 * appender so calls can be chained.
 */
package app.ui.span

import android.text.Spannable

interface SpannableAppender {

    fun build(): Spannable

    fun append(sequence: CharSequence, spans: Iterable<Any> = emptyList()): SpannableAppender
}
