/*
 * A plain view, often used as a spacer or placeholder, whose height follows its width: height is
 * width times factor, rounded up. factor is set from the factor XML attribute (default 0.6) or in
 * code.
 */
package com.calvator.design.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.resources2.StyleableResources
import kotlin.math.ceil

/**
 * View whose height is its measured width multiplied by [factor].
 */
class FixRatioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    var factor = DEFAULT_FACTOR
        set(value) {
            if (field != value) {
                // A changed value triggers requestLayout; an equal one is ignored to avoid a
                // needless layout pass.
                field = value
                requestLayout()
            }
        }

    companion object {
        const val DEFAULT_FACTOR = 0.6f
    }

    init {
        attrs?.let {
            context.obtainStyledAttributes(it, StyleableResources.FixRatioView).apply {
                try {
                    factor = getFloat(StyleableResources.FixRatioView_factor, DEFAULT_FACTOR)
                } finally {
                    // Recycling in finally returns the TypedArray even when getFloat fails.
                    recycle()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // For example, a 360 px width with factor 0.5 gives exactly 180 px, while 0.6 gives 216.
        val height = ceil(width * factor).toInt()
        setMeasuredDimension(width, height)
    }
}
