package app.loyalty.typeface

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * A span that modifies the typeface of the text it is applied to.
 */
class TypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {

    /**
     * A null typeface leaves the paint unchanged.
     */
    private fun applyTypeface(paint: TextPaint) {
        typeface?.let { paint.typeface = it }
    }

    override fun updateDrawState(ds: TextPaint) = applyTypeface(ds)

    /**
     * Measuring with the same typeface as drawing keeps the computed widths matching the drawn
     * glyphs.
     */
    override fun updateMeasureState(paint: TextPaint) = applyTypeface(paint)

}
