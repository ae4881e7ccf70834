/*
 * Draws concentric circles that grow and fade behind its children, centered on the child marked as
 * epicenter or else on the layout's middle. Attributes read in init set the count, timing, scale
 * and alpha ranges. start() builds one AnimatorSet per pulse inside a parent set, whose update
 * listeners change Pulse objects and post redraws, and onDraw paints each Pulse. PulseListener
 * keeps the started flag and replays the parent set for repeats. Detaching stops the animation and
 * remembers whether to start it again on the next attach, and a positive radius makes onMeasure
 * reserve room for the circles.
 */
package loyalty.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import app.base.PulsatorAttrs

open class PulsatorLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * createAnimators rebuilds this on each start and stop empties it, while onDraw reads it only
     * while started.
     */
    private val pulses = java.util.ArrayList<Pulse>()

    var count = 0
    var color = Color.BLACK
    var startScale = 0f
    var endScale = 1f
    var startAlpha = 1f
    var endAlpha = 0f
    var autoStart = false
    var durationMs = 0L
    private var repeat = false
    var repeatDelayMs = 0L
    var repeatCount = 0
    /**
     * Pixel radius at scale 1, so a drawn circle has radius * scale; layout is requested only once
     * laid out because onMeasure depends on it.
     */
    var radius : Int = 0
        set(v) {
            field = v
            if (ViewCompat.isLaidOut(this)) {
                requestLayout()
            }
        }
    var delayMs = 0L
    /**
     * Set on detach when pulses were running so the next attach starts them again, and cleared
     * when the animation ends or is cancelled.
     */
    private var resumeOnAttach = false
    private var animatorSet: AnimatorSet? = null
    var scaleInterpolator: TimeInterpolator = LinearInterpolator()
    var alphaInterpolator: TimeInterpolator = LinearInterpolator()
    private val paint = Paint()
    private var started = false
    /**
     * These are not the View's measured size: onMeasure stores the space the circles need here,
     * and the getSuggestedMinimum methods use it as a floor.
     */
    private var measuredWidth = 0
    private var measuredHeight = 0

    companion object {

    }

    init {
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        // The typed array is recycled at the end of init, after every attribute has been read.
        val a = context.obtainStyledAttributes(attrs, PulsatorAttrs.PulsatorLayout, defStyleAttr, 0)

        // The platform short and long animation times are the fallbacks for delay, duration and
        // repeat delay.
        val d1 = context.resources.getInteger(android.R.integer.config_shortAnimTime)
        val d2 = context.resources.getInteger(android.R.integer.config_longAnimTime)

        count = a.getInt(PulsatorAttrs.PulsatorLayout_pulse_count, 2)
        delayMs = a.getInt(PulsatorAttrs.PulsatorLayout_pulse_delay, d1).toLong()
        durationMs = a.getInt(PulsatorAttrs.PulsatorLayout_pulse_duration, d2).toLong()
        radius = a.getDimensionPixelSize(PulsatorAttrs.PulsatorLayout_pulse_radius, 0)
        startScale = a.getFloat(PulsatorAttrs.PulsatorLayout_pulse_startScale, 0.0f)
        startAlpha = a.getFloat(PulsatorAttrs.PulsatorLayout_pulse_startAlpha, 1.0f)
        endScale = a.getFloat(PulsatorAttrs.PulsatorLayout_pulse_endScale, 1.0f)
        endAlpha = a.getFloat(PulsatorAttrs.PulsatorLayout_pulse_endAlpha, 0.0f)
        color = a.getColor(PulsatorAttrs.PulsatorLayout_pulse_color, Color.BLACK)
        autoStart = a.getBoolean(PulsatorAttrs.PulsatorLayout_pulse_autoStart, false)
        repeat = a.getBoolean(PulsatorAttrs.PulsatorLayout_pulse_repeat, false)
        repeatCount = a.getInt(PulsatorAttrs.PulsatorLayout_pulse_repeatCount, 0)
        repeatDelayMs = a.getInt(PulsatorAttrs.PulsatorLayout_pulse_repeatDelay, d2).toLong()

        a.recycle()
    }

    /**
     * Builds a fresh parent set in which every pulse set starts together but waits its own
     * startDelay; the property names scale and alpha are resolved by ObjectAnimator to the Pulse
     * setters.
     */
    private fun createAnimators() {
        pulses.clear()

        val animatorSet = AnimatorSet()
        // A single shared listener posts a redraw on every frame, since the Pulse objects are not
        // views and cannot invalidate themselves.
        val animatorListener =
            ValueAnimator.AnimatorUpdateListener { postInvalidateOnAnimation() }
        var animatorBuilder: AnimatorSet.Builder? = null

        for (i in 0 until count) {
            val pulse = Pulse(color)

            val scale = PropertyValuesHolder.ofFloat("scale", startScale, endScale)
            val alpha = PropertyValuesHolder.ofFloat("alpha", startAlpha, endAlpha)

            val pulseSet = AnimatorSet()
            val scaleAnim: ObjectAnimator =
                ObjectAnimator.ofPropertyValuesHolder(pulse, scale)
            scaleAnim.interpolator = scaleInterpolator
            scaleAnim.addUpdateListener(animatorListener)
            val alphaAnim: ObjectAnimator =
                ObjectAnimator.ofPropertyValuesHolder(pulse, alpha)
            alphaAnim.interpolator = alphaInterpolator
            alphaAnim.addUpdateListener(animatorListener)
            pulseSet.playTogether(scaleAnim, alphaAnim)
            pulseSet.duration = durationMs
            // Staggers the pulses; for example count 3 with delayMs 200 gives delays of 0, 200 and
            // 400 ms.
            pulseSet.startDelay = i * delayMs
            // Resets a finished pulse to its start values, so it draws that way while the others
            // finish and before a repeat.
            pulseSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    pulse.scale = startScale
                    pulse.alpha = startAlpha
                }
            })

            // The first pulse set anchors play() and the rest join through with(), so all of them
            // start at once apart from their delays.
            if (animatorBuilder == null) {
                animatorBuilder = animatorSet.play(pulseSet)
            } else {
                animatorBuilder.with(pulseSet)
            }
            pulses.add(pulse)
        }

        // A new listener is made per build, so its run counter starts at zero on every start().
        animatorSet.addListener(PulseListener())

        this.animatorSet = animatorSet
    }

    /**
     * Returns the first child in child order that is flagged as epicenter and is not GONE, or
     * null. The cast relies on checkLayoutParams making children carry PulsatorLayoutParams.
     */
    private fun findEpicenterView(): View? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams as PulsatorLayoutParams
            if (lp.isEpicenter() && child.visibility != GONE) return child
        }
        return null
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is PulsatorLayoutParams
    }

    override fun generateDefaultLayoutParams(): PulsatorLayoutParams {
        return PulsatorLayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
    }

    override fun generateLayoutParams(attrs: AttributeSet?): PulsatorLayoutParams {
        return PulsatorLayoutParams(context, attrs)
    }

    /**
     * Picks the most specific copy constructor, so gravity and margins survive wherever the source
     * has them.
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return when {
            lp is PulsatorLayoutParams -> {
                PulsatorLayoutParams(lp)
            }
            lp is FrameLayout.LayoutParams -> {
                PulsatorLayoutParams(lp)
            }
            lp is ViewGroup.MarginLayoutParams -> {
                PulsatorLayoutParams(lp)
            }
            else -> {
                PulsatorLayoutParams(lp)
            }
        }
    }

    fun isRepeat() : Boolean {
        return repeat
    }

    fun isStarted() : Boolean {
        return started
    }

    /**
     * Uses the largest of the height the circles need, the view's minimum height and the
     * background's minimum height.
     */
    override fun getSuggestedMinimumHeight(): Int {
        return measuredHeight.coerceAtLeast(minimumHeight.coerceAtLeast(background?.minimumHeight ?: 0))
    }

    override fun getSuggestedMinimumWidth(): Int {
        return measuredWidth.coerceAtLeast(minimumWidth.coerceAtLeast(background?.minimumWidth ?: 0))
    }

    fun setRepeat(repeat: Boolean) {
        this.repeat = repeat
    }

    /**
     * A ViewGroup runs onDraw only when willNotDraw is false, so drawing is switched on only while
     * pulses run.
     */
    fun setStarted(started: Boolean) {
        this.started = started
        setWillNotDraw(!started)
    }

    /**
     * started turns true only in PulseListener.onAnimationStart, once the parent set actually
     * starts.
     */
    fun start() {
        if (started) {
            return
        }

        createAnimators()
        animatorSet?.start()
    }

    fun stop() {
        if (!started) {
            return
        }

        pulses.clear()
        // Listeners are removed before cancel, so onAnimationCancel does not run and
        // resumeOnAttach keeps the value onDetachedFromWindow saved.
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        // Dropping the set makes the next start() build a new one from the current properties.
        animatorSet = null
        setStarted(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The flag is cleared after start(), so each saved state restarts the pulses once.
        if (resumeOnAttach) {
            start()
            resumeOnAttach = false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This reads `started` before stop(), which clears it.
        resumeOnAttach = started
        stop()
    }

    override fun onDraw(canvas: Canvas) {
        // The epicenter's center is taken in this layout's coordinates from its left, top and
        // size.
        val epicenter: View? = findEpicenterView()
        val cx: Float
        val cy: Float

        if (epicenter != null) {
            cx = epicenter.left + epicenter.width / 2f
            cy = epicenter.top + epicenter.height / 2f
        } else {
            cx = width / 2f
            cy = height / 2f
        }

        // Animations do not run in the layout editor, so a single circle at full radius serves as
        // the preview.
        if (isInEditMode()) {
            paint.color = color
            canvas.drawCircle(cx, cy, radius.toFloat(), paint)
            return
        }

        if (started) {
            for (i in pulses.indices) {
                val pulse = pulses[i]
                paint.color = pulse.color

                // Maps the 0 to 1 alpha to Paint's 0 to 255; for example 0.5 gives 127. It is set
                // after the color because setting the color overwrites the paint's alpha.
                val alphaValue = (255 * pulse.alpha).toInt()
                paint.alpha = alphaValue

                canvas.save()
                canvas.drawCircle(cx, cy, radius * pulse.scale, paint)
                canvas.restore()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without a radius the layout measures like a plain FrameLayout and reserves nothing.
        if (radius <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val epicenterView: View? = findEpicenterView()
        if (epicenterView != null) {
            // The epicenter is measured first so that its size is known here; super.onMeasure
            // measures it again along with the others.
            measureChildWithMargins(epicenterView, widthMeasureSpec, 0, heightMeasureSpec, 0)
        }

        var w = if (epicenterView != null) epicenterView.measuredWidth else 0
        var h = if (epicenterView != null) epicenterView.measuredHeight else 0
        val lp: PulsatorLayoutParams? = epicenterView?.layoutParams as? PulsatorLayoutParams

        val gravity = lp?.gravity ?: Gravity.CENTER
        val vgrav = gravity and Gravity.VERTICAL_GRAVITY_MASK
        val hgrav = gravity and GravityCompat.RELATIVE_HORIZONTAL_GRAVITY_MASK

        // With no epicenter, w and h are 0 and the gravity is CENTER, so radius 100 gives 100 + 0
        // + 100 = 200 on each axis.
        val absHGrav = hgrav != Gravity.END
        val absVGrav = vgrav != Gravity.TOP
        val expandVertical = vgrav != Gravity.BOTTOM

        // Reserve room for the pulse radius on each side of the epicenter not pinned by its gravity.
        measuredWidth = if (hgrav == Gravity.START) 0 else radius - w / 2
        // Example with radius 100 and w 40: CENTER gives 80 + 40 + 80 = 200, START gives 0 + 40 +
        // 80 = 120 and END gives 80 + 40 = 120.
        measuredWidth += w + if (absHGrav) radius - w / 2 else 0

        measuredHeight = if (absVGrav) radius - h / 2 else 0
        // TOP drops the space above and BOTTOM drops the space below, while CENTER reserves radius
        // - h/2 on both sides.
        measuredHeight += h + if (expandVertical) radius - h / 2 else 0

        // FrameLayout's measure uses getSuggestedMinimumWidth and getSuggestedMinimumHeight, which
        // now include these sizes, so the layout grows to fit the circles.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Auto start fires only on the first change away from a 0 by 0 size, which is the first
        // layout.
        if (oldh == 0 && oldw == 0 && autoStart) {
            start()
        }
    }

    /**
    Layout params of a child, marking whether it is the epicenter of the pulses.
     */
    open class PulsatorLayoutParams : FrameLayout.LayoutParams {

        /**
         * Only the XML attribute, the explicit constructor or a copy of another
         * PulsatorLayoutParams sets this to true.
         */
        private var epicenter = false


        constructor(width: Int, height: Int, gravity: Int = 0, epicenter: Boolean = false)
                : super(width, height, gravity) {
            this.epicenter = epicenter
        }

        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs) {
            val ta = c.obtainStyledAttributes(attrs, PulsatorAttrs.PulsatorLayout_Layout)
            epicenter = ta.getBoolean(
                PulsatorAttrs.PulsatorLayout_Layout_layout_epicenter,
                false
            )
            ta.recycle()
        }

        constructor(source: ViewGroup.LayoutParams) : super(source)

        constructor(source: ViewGroup.MarginLayoutParams) : super(source)

        /**
         * Gravity is copied by hand because the MarginLayoutParams constructor does not carry it.
         */
        constructor(source: FrameLayout.LayoutParams) : super(source as ViewGroup.MarginLayoutParams) {
            this.gravity = source.gravity

        }

        constructor(source: PulsatorLayoutParams) : super(source as ViewGroup.MarginLayoutParams) {
            this.gravity = source.gravity
            this.epicenter = source.epicenter
        }

        fun isEpicenter(): Boolean {
            return epicenter
        }
    }

    /**
    `Pulse`, a single pulse: its color and current scale and alpha.
     */
    class Pulse(val color : Int, var scale: Float = 0f, var alpha: Float = 0f)

    /**
    `PulseListener`, handles repeat logic after pulse animation ends.
     */
    inner class PulseListener : AnimatorListenerAdapter() {

        /**
         * Counts the completed runs of the parent set since this listener was built.
         */
        private var count = 0

        override fun onAnimationStart(animation: Animator) {
            setStarted(true)
        }

        /**
         * A repeatCount of -1 repeats for as long as repeat is on, and a positive value caps the
         * total number of runs. For example 3 restarts the set after runs 1 and 2 and stops after
         * run 3, while 0 never repeats.
         */
        override fun onAnimationEnd(animation: Animator) {
            count++
            val infinite = repeatCount == -1
            val hasMore = repeatCount > 0 && count != repeatCount

            if (isRepeat() && (infinite || hasMore)) {
                // The delay pauses before each replay, and the pulses' own staggered delays still
                // apply inside it.
                animation.startDelay = repeatDelayMs
                animation.start()
            } else {
                setStarted(false)
                resumeOnAttach = false
            }
        }

        /**
         * This runs only for cancels made outside stop(), since stop() removes the listeners
         * before cancelling.
         */
        override fun onAnimationCancel(animation: Animator) {
            setStarted(false)
            resumeOnAttach = false
        }
    }
}
