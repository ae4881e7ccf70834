/*
 * Narrows a TextView's measured width to its widest laid-out line. A wrapped text then no longer
 * keeps the unused space on the right that the normal measure reports.
 */
package com.calvator.chat.care.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt

class ChatStatusTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    //region Functions
    @SuppressLint("WrongCall")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        layout?.also {
            val requiredWidth = ceil(measureMaxLineWidth(it)).roundToInt()
            if(requiredWidth < measuredWidth) {
                // Measures again at the narrower width, keeping the parent's mode. For example,
                // lines of 180.2 px and 150 px inside a 240 px measure give 181.
                super.onMeasure(MeasureSpec.makeMeasureSpec(requiredWidth, MeasureSpec.getMode(widthMeasureSpec)), heightMeasureSpec)
            }
            setMeasuredDimension(ceil(measureMaxLineWidth(it)).roundToInt(), measuredHeight)
        }
    }

    /**
     * Returns 0 when the layout has no lines.
     */
    private fun measureMaxLineWidth(layout: Layout): Float {
        var max = 0f
        for (i in 0 until layout.lineCount) {
            max = max(max, layout.getLineWidth(i))
        }
        return max
    }
    //endregion
}
