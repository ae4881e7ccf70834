package com.calvator.now.app.presentation.common

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import kotlin.math.roundToInt

/**
 * One stage segment of the order's multipart progress bar, filled to the stage's completion (0 to
 * 1).
 */
class OrderStageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    init {
        isIndeterminate = false
        max = 100
    }

    fun setCompletionPercentage(completion: Float) {
        progress = (completion.coerceIn(0f, 1f) * max).roundToInt()
    }
}
