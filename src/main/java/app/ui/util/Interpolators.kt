package app.ui.util

import android.view.animation.LinearInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import android.view.animation.OvershootInterpolator

object Interpolators {

    /**
     * Tension 1.5 overshoots less than the platform default of 2.
     */
    val overshootInterpolator = OvershootInterpolator(1.5f)
    val linearInterpolator = LinearInterpolator()

    /** The standard easing curve (fast out, slow in) that screens' enter animations use. */
    fun standard() = FastOutSlowInInterpolator()
}
