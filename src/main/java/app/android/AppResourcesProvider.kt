/*
 * Implements AppResources over a single Context, its only state, so every lookup reads through
 * that context. Plain strings, drawables, colors, fonts and dimensions are passed straight to the
 * context's resources. Spanned output is built in two ways. spannedText applies one SpanBuilder's
 * spans to a whole text. getSpannedString turns each span argument into a text and SpanBuilder
 * pair and hands the pairs to formatWithSpanPairs, which runs a Formatter over a SpanAppender so
 * that each formatted argument is written with its spans.
 */
package app.android

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleableRes
import app.resources3.FontAttrs
import app.resources3.TypedArrayWrapper
import app.resources3.ContextExtensions.getColorCompat
import app.resources3.ContextExtensions.getFontCompat
import app.resources3.ContextExtensions.isRtl
import app.ui.span.SpanAppender
import app.ui.span.SpanBuilder
import app.ui.span.SpanDsl
import app.ui.span.create
import java.util.Formatter
import java.util.Locale

/**
 * This value class wraps only the Context; used as AppResources it is boxed.
 */
@JvmInline
value class AppResourcesProvider(
    private val context: Context
) : AppResources {


        override fun formatString(resId: Int, vararg args: Any): String =
                context.getString(resId, *args)


        override fun getDrawable(@DrawableRes id: Int): Drawable? = context.getDrawable(id)


    @SuppressLint("SupportAnnotationUsage")
    override fun <T : Any> getSpannedString(@StringRes id: Int, vararg spanArgs: SpanDsl.Span<T>): CharSequence {
        // Running each span's init block on a fresh SpanBuilder collects that argument's spans,
        // and the builder is then used as the pair's span list.
        val spanPairs = spanArgs.map { spanArg ->
            val value = spanArg.text
            val spanInit = spanArg.spanInit
            val spanBuilder = SpanBuilder(this)
            spanInit.invoke(spanBuilder)
            value to spanBuilder
        }.toTypedArray()
        return formatWithSpanPairs(id, *spanPairs)
    }

    // Formats the string resource, writing each argument together with its spans.
    @SuppressLint("SupportAnnotationUsage")
    fun formatWithSpanPairs(@StringRes id: Int, vararg spanArgs: Pair<Any, Iterable<Any>>): CharSequence {
        val builder = create()
        val formatter = Formatter(SpanAppender(builder, *spanArgs), Locale.getDefault())
        // The format arguments are the pairs' texts in order, so with two Span arguments %1$s
        // takes the first one's text and %2$s the second's.
        formatter.format(getString(id), *Array<Any>(spanArgs.size) { spanArgs[it].first })
        return builder.build()
    }

    override fun getDimensionPixelSize(@DimenRes id: Int) = context.resources.getDimensionPixelSize(id)

    // Whether the context lays out right to left.
    override fun isRtlLayout() = isRtl(context)

        override fun buildSpannableRes(@StyleableRes id : Int, parser: TypedArrayWrapper.() -> Unit) {

            // Only the attributes listed in FontAttrs.getAttrs() are read for this
            // style id.
            val typedArray = context.obtainStyledAttributes(id, FontAttrs.getAttrs())
            // The finally block recycles the TypedArray even when the parser throws.
            try {
                parser.invoke(TypedArrayWrapper(context,typedArray))
            } finally {
                typedArray.recycle()
            }

        }

        override fun getColorInt(@ColorRes id: Int) = getColorCompat(context, id)

        override fun getTypeface(id: Int) = getFontCompat(context,id)

        override fun getString(@StringRes resId: Int): String = context.getString(resId)

    override fun spannedText(text: CharSequence, spanInit: SpanBuilder.() -> Unit) : CharSequence {
        val spannableString = SpannableString(text)
        val spans = SpanBuilder(this)
        spanInit.invoke(spans)
        for (span in spans) {
            // Every span covers the whole text, from 0 to text.length (0 to 3 for "abc"), and
            // being inclusive at both ends it also stretches over text later inserted at either
            // edge.
            spannableString.setSpan(span, 0, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return spannableString
    }


    override fun buildSpannable (separator: CharSequence, escape: Boolean, init: SpanDsl.() -> Unit): Spannable = SpanDsl(
        this, separator, escape
    ).apply(init).build()
}
