package com.calvator.now.app.presentation.common

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import api.model.Loyalty
import com.calvator.now.app.R
import app.ui.util.Interpolators
import app.view.click.asPadding
import app.ui.extensions.backgroundRes as setBackgroundRes
import app.view.click.inflate
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

/**
 * Shows the loyalty points, or the gift icon when there is no loyalty yet. Only one animation mode
 * runs at a time, and cancelAnimations() clears the mode, pending rotations, springs and the end action.
 */
class LoyaltyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class AnimationMode {
        SCALE,
        SHAKE
    }

    /**
     * Null means no animation is running. startShake() reads this so it does not restart a shake
     * that is already running.
     */
    private var animationMode: AnimationMode? = null

    /**
     * The springs of the scale's second phase, set when scaleAnimation is built.
     */
    private lateinit var springAnimations: List<SpringAnimation>

    /**
     * Built on the first playScale() and reused for later calls.
     */
    private val scaleAnimation: Animator by lazy {
        // The second value is where the spring comes to rest (scale 1): a spring animation can't start without one.
        fun getSpring(dampingRatio: Float, finalPosition: Float) =
            SpringForce().apply {
                this.setDampingRatio(dampingRatio)
                this.setFinalPosition(finalPosition)
            }

        // The same spring force drives both axes
        val spring = getSpring(0.2f, 1.0f)

        val springAnimationX = SpringAnimation(this, androidx.dynamicanimation.animation.DynamicAnimation.SCALE_X).apply {
            this.setSpring(spring)

            this.addEndListener(object: androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationEndListener {
                override fun onAnimationEnd(animation: androidx.dynamicanimation.animation.DynamicAnimation<out androidx.dynamicanimation.animation.DynamicAnimation<*>>?, canceled: Boolean, value: Float, velocity: Float) {
                    // Keep the callback, cancelAnimations() resets it
                    val endAction = onEndAction
                    // Turns clipping back on for the ancestors whose clipping was switched off
                    // when the scale-up started.
                    setAllParentsClip(true)
                    // A cancelled spring belongs to a scale that cancelAnimations() is ending.
                    if (canceled) return
                    cancelAnimations()
                    endAction()
                }
            })
        }

        val springAnimationY = SpringAnimation(this, androidx.dynamicanimation.animation.DynamicAnimation.SCALE_Y).apply { setSpring(spring) }
        springAnimations = listOf(springAnimationX, springAnimationY)

        // When the inflated scale-up animator ends on its own, it starts both springs, so the
        // spring phase follows the scale-up.
        buildScaleUpAnimator(springAnimationX, springAnimationY)
    }

    private val rotateAnimation: Animator by lazy {
        // Swings the icon to ±30°, then to ±15°, and settles at 0 over one second.
        ObjectAnimator.ofFloat(
            findViewById<ImageView>(R.id.giftIcon),
            "rotation",
            0f,
            30f,
            -30f,
            30f,
            -30f,
            15f,
            -15f,
            0f)
        .apply {
            duration = 1000L
            interpolator = Interpolators.overshootInterpolator

            // Each rotation schedules the next one, so the shake loops until cancelAnimations()
            // removes the pending runnable.
            addListener(object: Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) {
                    scheduleGiftIconRotate()
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}

                override fun onAnimationStart(animator: Animator) {}
            })
        }
    }

    private val giftIconRotateRunnable by lazy {
        Runnable { rotateAnimation.start() }
    }

    /**
     * playScale() replaces this and cancelAnimations() resets it, so a caller's callback runs at
     * most once.
     */
    private var onEndAction: () -> Unit = { }

    init {
        val padding = resources.getDimensionPixelOffset(R.dimen.margin_normal)
        asPadding()
            .start = padding
        asPadding()
            .end = padding

        val minWidth = resources.getDimensionPixelOffset(R.dimen.loyalty_view_min_width)
        this.minimumWidth = minWidth
        setBackgroundRes(R.drawable.bg_loyalty_silver)

        inflate(R.layout.view_loyalty, attachToRoot = true)
    }

    var loyalty: Loyalty = EmptyLoyalty.get()
        set(value) {
            // An empty loyalty is ignored, so the field and the views keep their current state.
            if (value != EmptyLoyalty.get()) {
                findViewById<ImageView>(R.id.giftIcon).visibility = View.GONE

                findViewById<TextView>(R.id.rewardsAmount).text = formatPoints(value.points)
                findViewById<TextView>(R.id.rewardsAmount).visibility = View.VISIBLE

                setBackgroundRes(
                    if (value.status == Loyalty.LoyaltyStatus.GOLD) {
                        R.drawable.bg_loyalty_gold
                    } else {
                        R.drawable.bg_loyalty_silver
                    }
                )

                field = value
            }
        }

    fun playScale(onEnd: () -> Unit) {
        // Clears any shake or earlier scale, and its end action, before the new scale starts.
        cancelAnimations()

        onEndAction = onEnd
        animationMode = AnimationMode.SCALE

        scaleAnimation.start()
    }

    fun startShake() {
        // Repeated calls during a shake do nothing, so the current cycle keeps its timing.
        if (animationMode != AnimationMode.SHAKE) {
            cancelAnimations()

            animationMode = AnimationMode.SHAKE

            scheduleGiftIconRotate()
        }
    }

    fun buildScaleUpAnimator(springAnimationX: SpringAnimation, springAnimationY: SpringAnimation): Animator {
        return AnimatorInflater.loadAnimator(context, R.animator.scale_up).apply {
            setTarget(this@LoyaltyView)

            addListener(object: Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}

                override fun onAnimationEnd(animation: Animator?) {}

                override fun onAnimationCancel(animation: Animator?) {}

                override fun onAnimationStart(animation: Animator?) {
                    setAllParentsClip(false)
                }
            })

            addListener(object:  Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}
                override fun onAnimationStart(animation: Animator?) {}

                override fun onAnimationEnd(animation: Animator?) {
                    // cancelAnimations() clears the mode before it cancels, so a cancelled scale-up
                    // starts no springs.
                    // Y starts first: frames run the springs in start order, so Y has settled at 1
                    // before X's end listener cancels the springs in the same frame.
                    if (animationMode == AnimationMode.SCALE) {
                        springAnimationY.start()
                        springAnimationX.start()
                    }
                }

                override fun onAnimationCancel(animation: Animator?) {}
            })
        }
    }

    /**
     * The wait starts after each 1000 ms rotation ends, which leaves an 1100 ms pause between
     * shakes. The first shake also waits 1100 ms.
     */
    fun scheduleGiftIconRotate() = postDelayed(giftIconRotateRunnable, 1100L)

    /**
     * For example, 42 gives "42 pts", 500 gives "500", and 1500 formats "1.5" into the thousands
     * string. A negative value falls into the thousands branch. The decimal separator follows the
     * default locale.
     */
    fun formatPoints(points: Int): String {
        return when (points) {
            in 0..99        -> "$points pts"
            in 100..999     -> points.toString()
            else            -> {
                val thousandPoints = String.format("%.1f", points / 1000f)
                resources.getString(R.string.discover_loyaltyThousandPoints, thousandPoints)
            }
        }
    }

    fun cancelAnimations() {
        animationMode = null

        scaleAnimation.cancel()
        springAnimations.forEach { it.cancel() }
        rotateAnimation.cancel()

        // Must come after rotateAnimation.cancel(): cancelling a running animator also calls
        // onAnimationEnd, which posts the runnable again.
        removeCallbacks(giftIconRotateRunnable)

        // Dropped so that a cancelled scale never calls the caller's callback later.
        onEndAction = { }
    }

    // Lets the scale animation draw outside of every ancestor's bounds
    private fun setAllParentsClip(enabled: Boolean) {
        var view: View = this

        // Stops at the first parent that is not a ViewGroup.
        while (view.parent != null && view.parent is ViewGroup) {
            val viewGroup = view.parent as ViewGroup

            viewGroup.setClipChildren(enabled)
            viewGroup.setClipToPadding(enabled)

            view = viewGroup
        }
    }
}
