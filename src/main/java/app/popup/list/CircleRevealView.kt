package app.popup.list

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import kotlin.math.pow

class CircleRevealView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    fun withDarkColor(@ColorInt color: Int): CircleRevealView {
        darkColor = color
        // Applied to the paint at once because the idle circle is drawn in this color.
        paint.color = darkColor
        return this
    }

    fun withFillColor(@ColorInt color: Int): CircleRevealView {
        // Not pushed to the paint here; the fill color only appears through the animation updates.
        fillColor = color
        return this
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // expandFrom reads these values, and they are 0 until the first size change.
        centerX = (w / 2f)
        centerY = (h / 2f)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (revealing) {
            // Drawn after the view's own content, so the circle covers it.
            canvas.drawCircle(circleX, circleY, radius, paint)
        }
    }

    /**
     * Darkens (if factor < 1) or lightens (if factor > 1) a color.
     */
    @ColorInt
    private fun darken(@ColorInt color: Int, factor: Float): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        if (factor < 1f) {
            hsv[2] *= factor
        } else {
            // Lightening moves the value toward 1: a value of 0.4 with factor 3 becomes 1 - 0.6 /
            // 3 = 0.8.
            hsv[2] = 1 - (1 - hsv[2]) / factor
        }
        return Color.HSVToColor(hsv)
    }

    private var animator = ValueAnimator()

    fun animateShrink(
        endAction: Runnable
    ) {
        createShrinkAnimator().let {
            it.addListener(EndActionListener(endAction))
            it.start()
        }
    }

    private fun createShrinkAnimator(): Animator {
        // Cancelling a running expand still calls its end listeners. Its endAction therefore runs
        // and clickability returns before the shrink begins.
        animator.cancel()

        val circleStartX = this@CircleRevealView.circleX
        val circleStartY = this@CircleRevealView.circleY

        // Kept in animator so the next expand or shrink can cancel it. The target stays 0 unless
        // setInitialRadius was called.
        return ValueAnimator.ofFloat(radius, initialRadius).also { animator = it }.apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // The view stays unclickable until the next expand finishes.
                    this@CircleRevealView.isClickable = false
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Stops draw() from painting the circle, which would otherwise remain at
                    // initialRadius.
                    revealing = false
                }
            })

            addUpdateListener { animator ->
                // transition the color from the fill color back to the dark color
                val progress = animator.animatedFraction.sqrt()
                paint.color = interpolateColor(fillColor, darkColor, progress)

                // animate the circle area
                radius = animator.animatedValue as Float

                // move the center of the circle back towards the original touch point
                circleX = circleStartX * (1 - animator.animatedFraction) +
                        startX * animator.animatedFraction
                circleY = circleStartY * (1 - animator.animatedFraction) +
                        startY * animator.animatedFraction

                invalidate()
            }
            duration = 300
            interpolator = AccelerateInterpolator()
        }
    }

    private var fillColor: Int = 0
    private var darkColor: Int = 0

    // paint for the reveal circle, its color is cross-faded while animating
    private val paint: Paint = Paint()

    init {
        fillColor = ContextCompat.getColor(context, ColorResources.green100)

        // the circle starts out in a brighter variant of the fill color
        darkColor = darken(fillColor, 3f)

        paint.color = darkColor
    }

    // center coordinates
    var centerX = 0f
        private set
    var centerY = 0f
        private set

    // circle start position
    private var startX = 0f; private var startY = 0f

    private var initialRadius = 0f

    // circle coordinates
    private var radius = 0f
    private var circleX = 0f; private var circleY = 0f

    // grows the circle from the tap point until it covers the whole view
    fun expandFrom(tapX: Float, tapY: Float, endAction: Runnable) {
        // we need to know all the bounds to pre-compute some values
        val h = viewBounds()

        // cancel any pending animations
        animator.cancel()

        // the circle starts at the tap point and ends at the center of the view, with a radius
        // reaching the farthest corner so it fills the entire view
        startX = tapX
        startY = tapY

        // From the center, the farthest corner is half the diagonal. A 200 x 100 view gives
        // sqrt(100² + 50²) ≈ 111.8, which covers the view once the circle has reached the center.
        // Before the first layout, the center and bounds are 0 and so is this radius.
        val finishRadius = distanceToEdge(h, centerX, centerY)

        // Starts from the current radius, so an interrupted shrink grows again from where it
        // stopped.
        animator = ValueAnimator.ofFloat(radius, finishRadius).also { animator = it }.apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    revealing = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    endAction.run()
                    // Clickability returns only after endAction has run.
                    this@CircleRevealView.isClickable = true
                }
            })
            addUpdateListener { animator ->
                // transition the color from the dark color to the fill color
                val progress = animator.animatedFraction.sqrt()
                paint.color = interpolateColor(darkColor, fillColor, progress)

                // animate the circle area
                this@CircleRevealView.radius = animator.animatedValue as Float

                // finally, animate the center of the circle from the original touch point
                // to the center of the view
                circleX = startX * (1 - animator.animatedFraction) + centerX * animator.animatedFraction
                circleY = startY * (1 - animator.animatedFraction) + centerY * animator.animatedFraction

                invalidate()
            }
            duration = 300
            interpolator = DecelerateInterpolator()
            start()
        }
    }

    // whether to draw the circle on screen
    private var revealing: Boolean = false

    // Euclidean distance from (x1, y1) to (x2, y2)
    private fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        val dx = (x1 - x2).pow(2)
        val dy = (y1 - y2).pow(2)
        return (dx + dy).sqrt()
    }

    private fun Float.sqrt(): Float = toDouble().pow(0.5).toFloat()

    /**
     * Returns the edge on the other side of the center from x, which is the farther one.
     */
    private fun nearestEdgeX(bounds: RectF, x: Float) = if (x < bounds.centerX()) bounds.right else bounds.left

    private fun nearestEdgeY(bounds: RectF, y: Float) = if (y < bounds.centerY()) bounds.bottom else bounds.top

    // computes the distance from a point within the boundary to the farthest corner of the boundary
    private fun distanceToEdge(bounds: RectF, x: Float, y: Float): Float {
        // the farthest corner lies in the quadrant opposite to the one (x, y) is in
        val nearestX = nearestEdgeX(bounds, x)
        val nearestY = nearestEdgeY(bounds, y)

        return distance(x, y, nearestX, nearestY)
    }

    class EndActionListener(
        private val endAction: Runnable
    ) : AnimatorListenerAdapter() {
        /**
         * Also runs on cancel(), which ends the animation too.
         */
        override fun onAnimationEnd(animation: Animator) {
            endAction.run()
        }
    }

    fun setInitialRadius(radius: Float) {
        // Sets both the current radius and the shrink target. Call this before expandFrom, which
        // starts from the current radius.
        this.radius = radius
        initialRadius = radius
    }

    private fun viewBounds(): RectF {
        return RectF(0f, 0f, width.toFloat(), height.toFloat())
    }

    // linear interpolation of each ARGB channel
    @ColorInt
    private fun interpolateColor(@ColorInt startColor: Int, @ColorInt endColor: Int, fraction: Float): Int {
        return Color.argb(
            lerpChannel(Color.alpha(startColor), Color.alpha(endColor), fraction),
            lerpChannel(Color.red(startColor), Color.red(endColor), fraction),
            lerpChannel(Color.green(startColor), Color.green(endColor), fraction),
            lerpChannel(Color.blue(startColor), Color.blue(endColor), fraction)
        )
    }

    private fun lerpChannel(channelStart: Int, channelEnd: Int, fraction: Float): Int {
        // Truncates toward zero. Going from 200 to 100 gives 150 at fraction 0.5, and at 0.33 it
        // gives 200 + (-33) = 167.
        return channelStart + ((channelEnd - channelStart) * fraction).toInt()
    }
}
