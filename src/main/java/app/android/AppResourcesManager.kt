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
import app.resources3.ContextExtensions.getColorCompat
import app.resources3.ContextExtensions.getFontCompat
import app.resources3.ContextExtensions.isRtl
import app.resources3.FontAttrs
import app.resources3.TypedArrayWrapper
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
value class AppResourcesManager(
    private val context: Context
) : AppResources {

    /**
     * Fewer args than the placeholders need makes formatting throw; extra args are ignored.
     */
    override fun formatString(resId: Int, vararg args: Any): String = context.getString(resId, *args)

    override fun getDrawable(@DrawableRes id: Int): Drawable? = context.getDrawable(id)

    override fun getTypeface(id: Int) = getFontCompat(context, id)


    @SuppressLint("SupportAnnotationUsage")
    override fun <T : Any> getSpannedString(@StringRes id: Int, vararg spanArgs: SpanDsl.Span<T>): CharSequence {
        // Each span's init block runs against a new SpanBuilder, giving a value-and-spans pair.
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
        // Number and date placeholders are formatted with the default locale.
        val formatter = Formatter(SpanAppender(builder, *spanArgs), Locale.getDefault())
        // Only the values are passed to format, in the same order as spanArgs.
        formatter.format(getString(id), *Array<Any>(spanArgs.size) { spanArgs[it].first })
        return builder.build()
    }

    override fun getDimensionPixelSize(@DimenRes id: Int) = context.resources.getDimensionPixelSize(id)

    // Whether the context lays out right to left.
    override fun isRtlLayout() : Boolean {
            return isRtl(context)
    }

        override fun buildSpannableRes(@StyleableRes id : Int, parser: TypedArrayWrapper.() -> Unit) {

            // Only the attributes in FontAttrs.getAttrs() are read for this style id.
            val typedArray = context.obtainStyledAttributes(id, FontAttrs.getAttrs())
            // recycle runs in finally, so the TypedArray is released even if parser throws; parser
            // must not keep it.
            try {
                parser.invoke(TypedArrayWrapper(context, typedArray))
            } finally {
                typedArray.recycle()
            }

        }

        override fun getColorInt(@ColorRes id: Int) = getColorCompat(context, id)


        override fun getString(@StringRes resId: Int): String = context.getString(resId)

    override fun spannedText(text: CharSequence, spanInit: SpanBuilder.() -> Unit) : CharSequence {
        val spannableString = SpannableString(text)
        val spans = SpanBuilder(this)
        spanInit.invoke(spans)
        for (span in spans) {
            // Every span covers the whole text, so "abc" gets 0 to 3, and it grows over text
            // inserted at either end.
            spannableString.setSpan(span, 0, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return spannableString
    }


    /**
     * The DSL resolves its resources through this manager.
     */
    override fun buildSpannable (separator: CharSequence, escape: Boolean, init: SpanDsl.() -> Unit): Spannable = SpanDsl(
        this, separator, escape
    ).apply(init).build()

    /**
     * How the DI modules obtain AppResources for a screen: initialize (or asContext) with the
     * screen's context, then of(context).
     */
    companion object {
        // Every lookup goes through the context passed to of(), so there is nothing global to set up.
        fun initialize(context: Context) = Unit

        fun asContext(context: Context) = initialize(context)

        fun of(context: Context): AppResources = AppResourcesManager(context)
    }
}
