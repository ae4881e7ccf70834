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
import app.resources3.TEXT_APPEARANCE_SUPPORTED_ATTRS
import app.resources3.TypedArrayWrapper
import app.ui.span.SpanAppender
import app.ui.span.SpanBuilder
import app.ui.span.SpanDsl
import app.ui.span.create
import java.util.Formatter
import java.util.Locale

/**
 * This value class wraps only the Context; used as ResourcesManager it is boxed.
 */
@JvmInline
value class AppResourcesManager(
    private val context: Context
) : ResourcesManager {

    /**
     * Fewer args than the placeholders need makes formatting throw; extra args are ignored.
     */
    override fun FormattedString(resId: Int, vararg args: Any): String = context.getString(resId, *args)

    override fun Drawable(@DrawableRes id: Int): Drawable? = context.getDrawable(id)

    override fun getTypeface(id: Int) = getFontCompat(context, id)


    @SuppressLint("SupportAnnotationUsage")
    override fun <T : Any> formatWithSpanArgs(@StringRes id: Int, vararg spanArgs: SpanDsl.Span<T>): CharSequence {
        // Each span's init block runs against a new SpanBuilder, giving a value-and-spans pair.
        val spanPairs = spanArgs.map { spanArg ->
            val value = spanArg.value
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
        return builder.toCharSequence()
    }

    override fun DimensionPixelSize(@DimenRes id: Int) = context.resources.getDimensionPixelSize(id)

    override fun isTablet() : Boolean {
            return isRtl(context)
    }

        override fun declaredAttributes(@StyleableRes id : Int, parser: TypedArrayWrapper.() -> Unit) {

            // Only the attributes in TEXT_APPEARANCE_SUPPORTED_ATTRS are read for this style id.
            val typedArray = context.obtainStyledAttributes(id, TEXT_APPEARANCE_SUPPORTED_ATTRS)
            // recycle runs in finally, so the TypedArray is released even if parser throws; parser
            // must not keep it.
            try {
                parser.invoke(TypedArrayWrapper(context, typedArray))
            } finally {
                typedArray.recycle()
            }

        }

        override fun Color(@ColorRes id: Int) = getColor(context, id)


        override fun getString(@StringRes resId: Int): String = context.getString(resId)

    override fun buildSpannedText(text: CharSequence, spanInit: SpanBuilder.() -> Unit) : CharSequence {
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
    override fun createSpannable (separator: CharSequence, escape: Boolean, init: SpanDsl.() -> Unit): Spannable = SpanDsl(
        this, separator, escape
    ).apply(init).build()
}
