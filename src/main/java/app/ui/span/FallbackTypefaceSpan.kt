package app.ui.span

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class FallbackTypefaceSpan(val typeface: Typeface) : MetricAffectingSpan() {

    // Fakes bold and italic where the paint's old style asks for them but the new typeface lacks them
    private fun applyTypeface(paint: Paint, typeface: Typeface) {
        // A paint with no typeface counts as NORMAL (0), so nothing gets faked.
        val oldStyle = paint.typeface?.style ?: 0
        // Style bits the old typeface had but the new one lacks, e.g. old BOLD_ITALIC (3) and new
        // BOLD (1) give ITALIC (2).
        val fakeStyle = oldStyle and typeface.style.inv()
        if (fakeStyle.and(Typeface.BOLD) != 0)
            paint.isFakeBoldText = true
        if (fakeStyle.and(Typeface.ITALIC) != 0)
            // A negative skew slants glyphs to the right, imitating italic.
            paint.textSkewX = -0.25f
        paint.typeface = typeface
    }

    override fun updateDrawState(ds: TextPaint) {

        applyTypeface(ds, typeface)
    }

    /**
     * Measuring must apply the same typeface as drawing, or widths won't match what is drawn.
     */
    override fun updateMeasureState(paint: TextPaint) {

        applyTypeface(paint, typeface)

    }
}
