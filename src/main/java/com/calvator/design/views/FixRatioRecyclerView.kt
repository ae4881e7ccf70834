/*
 * A RecyclerView whose height is its width times factor, rounded up, whatever height its parent or
 * its items ask for. factor is read from XML, defaults to 0.6 and triggers a relayout when
 * changed.
 */
package com.calvator.design.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources2.StyleableResources
import kotlin.math.ceil

/**
 * This is to make a recycler view of fixed ratio
 */
internal class FixRatioRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RecyclerView(context, attrs, defStyleAttr) {

    var factor = DEFAULT_FACTOR
        set(value) {
            if (field != value) {
                field = value
                // This recomputes the height on the next measure pass.
                requestLayout()
            }
        }

    companion object {
        const val DEFAULT_FACTOR = 0.6f
    }

    init {
        attrs?.let {
            context.obtainStyledAttributes(it, StyleableResources.FixRatioRecyclerView).apply {
                try {
                    factor =
                        getFloat(StyleableResources.FixRatioRecyclerView_factor, DEFAULT_FACTOR)
                } finally {
                    recycle()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The base RecyclerView still measures first, then its result is overwritten with the
        // fixed-ratio size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // With an UNSPECIFIED width spec this falls back to suggestedMinimumWidth, so inside a
        // horizontally scrolling parent the view can shrink to its minimum width and height.
        val width = ViewGroup.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val height = ceil(width * factor).toInt()
        setMeasuredDimension(width, height)
    }
}
