/*
 * Collects Android span objects, mostly built from resource ids through SpannableResources, into a
 * list that callers iterate to apply to text. Every addition goes through add, which drops nulls,
 * so a span that cannot be built, such as a missing typeface, is skipped. Most add methods return
 * the added span or null.
 */
package app.ui.span

import android.text.style.AbsoluteSizeSpan
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.annotation.StyleRes
import app.android.SpannableResources

class SpanBuilder(
    private val resources: SpannableResources
) : Iterable<Any> {

    fun addBullet(@DimenRes gapWidthResId: Int) = add(
        BulletSpan(resources.getDimensionPixelSize(gapWidthResId))
    )

    fun addClickable(click: () -> Unit) = add(LinkSpan(click, null))

    /**
     * Returns the given span after storing it, or returns null and stores nothing.
     */
    fun add(span: Any?) = span?.also(spans::add)

    /**
     * Declared after add, but it is read only inside method bodies, so it is initialised before
     * any call.
     */
    private val spans = ArrayList<Any>()

    fun addForegroundColor(@ColorRes colorResId: Int) = add(
        ForegroundColorSpan(
            resources.getColorInt(colorResId)
        )
    )

    fun addTypeface(@FontRes fontResId: Int) = add(
        resources.getTypeface(fontResId)?.let(::createTypefaceSpan)
    )

    override fun iterator(): Iterator<Any> = spans.iterator()

    fun addRelativeSize(size: Float) = add(RelativeSizeSpan(size))

    /**
     * Reads a style resource through buildSpannableRes and adds up to three spans from the values
     * it gives: a size only when textSize is positive, a color only when it is nonzero, and a
     * typeface only when a font is present.
     */
    fun addAbsoluteSize(@StyleRes sizeResId: Int) = resources.buildSpannableRes(sizeResId) {
        // toInt truncates, so a textSize of 14.7 becomes a 14-pixel AbsoluteSizeSpan.
        if (textSize > 0) add(AbsoluteSizeSpan(textSize.toInt()))
        if (color != 0) add(ForegroundColorSpan(color))
        font?.also { add(createTypefaceSpan(it)) }
    }

    fun addStrikethrough() = add(StrikethroughSpan())
}
