package app.ui.util

import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator

object Interpolators {

    /**
     * Tension 1.5 overshoots less than the platform default of 2.
     */
    val overshootInterpolator = OvershootInterpolator(1.5f)
    val linearInterpolator = LinearInterpolator()
}
