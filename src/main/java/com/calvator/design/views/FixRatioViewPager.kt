/*
 * A ViewPager whose height is its width times factor, rounded up, so the pages share one fixed
 * aspect ratio. factor comes from XML, defaults to 0.6 and relayouts when set to a new value.
 */
package com.calvator.design.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.resources2.StyleableResources
import kotlin.math.ceil

/**
 * View pager whose height is its measured width multiplied by [factor].
 */
class FixRatioViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ViewPager(context, attrs) {

    var factor = DEFAULT_FACTOR
        set(value) {
            if (field != value) {
                field = value
                // The new ratio takes effect on the next measure.
                requestLayout()
            }
        }

    companion object {
        const val DEFAULT_FACTOR = 0.6f
    }

    init {
        attrs?.let {
            context.obtainStyledAttributes(it, StyleableResources.FixRatioViewPager).apply {
                try {
                    factor =
                        getFloat(StyleableResources.FixRatioViewPager_factor, DEFAULT_FACTOR)
                } finally {
                    recycle()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // ViewPager measures its pages inside super.onMeasure; only the pager's own size is
        // replaced below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // A factor of 1 gives a square pager, and 0.6 on a 1080 px width gives 648 px.
        val height = ceil(width * factor).toInt()
        setMeasuredDimension(width, height)
    }
}
