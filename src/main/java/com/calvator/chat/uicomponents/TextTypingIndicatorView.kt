/*
 * Draws three filled dots in a row and bounces them up and back down one after another in a
 * looping wave. onMeasure sizes the view, places each dot on a shared baseline and records the
 * height that the animation depends on. An infinite ValueAnimator runs while the view is attached.
 * Each frame maps the animator value to a per-dot fraction and moves each dot with animateDot or
 * resetDot. It redraws only when some dot's y changed.
 */
package com.calvator.chat.uicomponents

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import app.resources3.ContextExtensions.getColorCompat

internal class TextTypingIndicatorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * One fill paint is shared by all dots.
     */
    private val paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        color = getColorCompat(context, R.color.black70)
    }

    private val dotCount = 3
    private val dotRadius = context.resources.getDimensionPixelSize(R.dimen.radius_text_input_indicator_def)
    private val dotSpacing = dotRadius * 2
    private val dots = Array(dotCount) { PointF(0f, 0f) }
    /**
     * The animator value spans 1 + 0.3 * 3 + 0.4 = 2.3. The last dot starts at 0.6 and lands at
     * 1.6, which leaves a pause before the loop repeats.
     */
    private val animationDuration: Float = 1f + DOT_ANIMATION_DELAY * dotCount + DOT_ANIMATION_SPIKE_SIZE
    private val animator = ValueAnimator.ofFloat(0f, animationDuration)
    private val accelerateInterpolator = AccelerateDecelerateInterpolator()
    private val linearInterpolator = LinearInterpolator()

    /**
     * Stays -1 until the first measure. The update listener skips frames until then, because
     * animateDot needs a real height.
     */
    private var viewHeight = -1f
    private var baseY = 0f

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The listener is added on every attach and cleared on detach, so repeated attaches don't
        // stack listeners.
        animator.addUpdateListener { animation ->
            if (viewHeight > 0) {
                val value = animation.animatedValue as Float
                var needsInvalidate = false
                dots.forEachIndexed { index, point ->
                    val offset = DOT_ANIMATION_DELAY * index
                    // Dot i is animated only while the value is in [0.3 * i, 1 + 0.3 * i]. Outside
                    // that window it is pinned to the baseline.
                    val handled: Boolean = if (value >= offset && value <= 1 + offset) {
                        val animationFraction = value - offset
                        animateDot(point, animationFraction)
                    } else
                        resetDot(point)

                    // needsInvalidate ends up true if any dot reported a change.
                    if (!handled && !needsInvalidate)
                        needsInvalidate = false
                    else
                        needsInvalidate = true
                }

                if (needsInvalidate)
                    invalidate()
            }
        }
        // 2.3 * 500 gives 1150 ms per loop, with a linear timeline; easing is applied per dot in
        // animateDot.
        animator.duration = (animationDuration * 500).toLong()
        animator.interpolator = linearInterpolator
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator.cancel()
        // Both cancelling and removing the listener are needed, so a later attach starts cleanly
        // with one listener.
        animator.removeAllUpdateListeners()
    }

    override fun onDraw(canvas: Canvas) {
        dots.forEach {
            canvas.drawCircle(it.x, it.y, dotRadius.toFloat(), paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Natural width is 3 diameters plus 2 gaps of one diameter each. For a radius of 4 that is
        // 40 px wide and 16 px tall.
        val width = resolveSize(dotRadius * 2 * dotCount + dotSpacing * (dotCount - 1), widthMeasureSpec)
        val height = resolveSize(dotRadius * 2 * 2, heightMeasureSpec)
        viewHeight = height.toFloat()

        baseY = viewHeight - dotRadius

        // Dot centres sit at r + 4r * i (4, 20 and 36 for r = 4), resting on the bottom edge.
        dots.forEachIndexed { i, point ->
            point.set(
                    dotRadius + (dotRadius * 2 + dotSpacing) * i.toFloat(),
                    (height - dotRadius).toFloat()
            )
        }

        setMeasuredDimension(width, height)
    }

    /**
     * Returns whether y actually moved, so resting dots don't force a redraw.
     */
    private fun resetDot(point: PointF): Boolean = if (point.y != baseY) {
        point.y = baseY
        true
    } else
        false

    // Lifts the dot from the baseline to its highest point at half the fraction and back down again
    private fun animateDot(point: PointF, animationFraction: Float): Boolean {
        val decelerateValue = accelerateInterpolator.getInterpolation(animationFraction)
        val animatedSize = viewHeight - dotRadius * 2
        // With S = viewHeight - 2r, eased values 0, 0.5 and 1 give heights baseY, baseY - S and
        // baseY. At height 16 and r = 4, the peak is 8 px above the baseline.
        val animatedHeight = baseY - (animatedSize - Math.abs(animatedSize - animatedSize * 2 * (1 - decelerateValue)))
        return if (animatedHeight != point.y) {
            point.y = animatedHeight
            true
        } else
            false
    }

    private companion object {
        const val DOT_ANIMATION_DELAY = 0.3f
        const val DOT_ANIMATION_SPIKE_SIZE = 0.4f
    }

}
