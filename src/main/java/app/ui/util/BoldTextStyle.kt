/*
 * Span style that puts the inter_bold font on whatever the builder spans.
 */
package app.ui.util

import app.ui.R
import app.ui.span.SpanBuilder

object BoldTextStyle : (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) {
        builder.addTypeface(R.font.inter_bold)
    }
}
