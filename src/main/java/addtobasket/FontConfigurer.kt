/*
 * Applies the Inter Regular typeface to a span; styles the add button's price.
 */
package addtobasket

import app.res.strings.FontRes
import app.ui.span.SpanBuilder

object FontConfigurer : Function1<SpanBuilder, Unit> {

    override fun invoke(builder: SpanBuilder) {
        builder.addTypeface(FontRes.inter_regular)
    }
}
