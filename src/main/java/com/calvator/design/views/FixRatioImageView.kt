/*
 * An image view that keeps the width its measure spec allows and sets its height to that width
 * times factor, rounded up. factor comes from the factor XML attribute, defaults to 0.6 and can be
 * changed at run time.
 */
package com.calvator.design.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.resources2.StyleableResources
import kotlin.math.ceil

/**
 * Image view whose height is its measured width multiplied by [factor].
 */
internal class FixRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * A new value requests a layout so the height is recomputed; assigning the same value does
     * nothing.
     */
    var factor = DEFAULT_FACTOR
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    companion object {
        const val DEFAULT_FACTOR = 0.6f
    }

    init {
        attrs?.let {
            context.obtainStyledAttributes(it, StyleableResources.FixRatioImageView).apply {
                try {
                    factor = getFloat(StyleableResources.FixRatioImageView_factor, DEFAULT_FACTOR)
                } finally {
                    // The TypedArray is recycled even if reading the attribute throws.
                    recycle()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // Any fraction rounds up: a width of 101 px with factor 0.6 gives 60.6, so the height is
        // 61 px.
        val height = ceil(width * factor).toInt()
        setMeasuredDimension(width, height)
    }
}
