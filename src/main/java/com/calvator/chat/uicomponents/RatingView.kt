/*
 * A row of five star buttons, inflated from layout_rating, that shows and optionally accepts a
 * rating from 0 to 5. XML attributes set whether it reacts to taps, the star size and spacing, and
 * whether a tap animates all the stars. Setting rating swaps each star's image between
 * ratedDrawable and unratedDrawable. A tap sets rating and then calls onRatingChanged, once every
 * star animation has ended when animated is set.
 */
package com.calvator.chat.uicomponents

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import app.ui.color.R

class RatingView : LinearLayout {

    private var starSize: Int = 0
    private var starPadding: Int = 0
    private var animated: Boolean = false
    /**
     * Setting true attaches click listeners. Setting false makes the stars neither clickable nor
     * focusable.
     */
    var active = false
        set(value) {
            field = value
            updateInteraction()
        }
    var rating: Int = 0
        set(value) {
            // The valid range is 0 to stars.size. For example, 3 of 5 marks stars 0 to 2 rated and
            // stars 3 to 4 unrated.
            if (value < 0 || value > stars.size) {
                throw IllegalArgumentException("Cannot set rating to $value, max rating is ${stars.size}")
            }
            for (i in 0 until value) {
                stars[i].setImageResource(ratedDrawable)
            }
            for (i in value until stars.size) {
                stars[i].setImageResource(unratedDrawable)
            }
            field = value
        }
    private var stars: List<ImageButton> = emptyList()
    /**
     * The setter does not change star images that are already shown. A new drawable appears at the
     * next rating assignment.
     */
    var unratedDrawable: Int = R.drawable.ic_unrated
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }
    var ratedDrawable: Int = R.drawable.ic_rated
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }
    var onRatingChanged: (Int) -> Unit = { }

    /**
     * Loaded once, on first use. Each tap clones it so that every star runs its own animator
     * instance.
     */
    private val animator by lazy {
        AnimatorInflater.loadAnimator(context, R.animator.scale_down_up)
    }

    private fun readAttributes(attributeSet: AttributeSet) {
        val attrs = context.obtainStyledAttributes(attributeSet, R.styleable.RatingView)
        try {
            active = attrs.getBoolean(R.styleable.RatingView_active, false)
            starSize = attrs.getDimensionPixelSize(R.styleable.RatingView_starSize, 0)
            starPadding = attrs.getDimensionPixelOffset(R.styleable.RatingView_starsPadding, 0)
            animated = attrs.getBoolean(R.styleable.RatingView_animated, false)
        } finally {
            // Recycles the typed array even if a read throws.
            attrs.recycle()
        }
    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Attributes are read before inflation. The active setter therefore runs while stars is
        // still empty, and its loops do nothing.
        attrs?.also { readAttributes(it) }
        initViews()
    }

    private fun initViews() {
        inflate(context, R.layout.layout_rating, this)
        orientation = HORIZONTAL
        stars = listOf<ImageButton>(
                findViewById(R.id.firstStarIv),
                findViewById(R.id.secondStarIv),
                findViewById(R.id.thirdStarIv),
                findViewById(R.id.fourthStarIv),
                findViewById(R.id.fifthStarIv)
        )
        // Repeats the work the active setter could not do while stars was empty.
        updateInteraction()
        // A value of 0 means the attribute was absent, so the sizes from the inflated layout are
        // kept.
        if (starSize != 0) {
            applyStarSize()
        }
        if (starPadding != 0) {
            applyStarPadding()
        }
    }

    private fun applyStarPadding() {
        // The margin goes only after stars 0 to 3, so the last star has no trailing gap.
        for (i in 0 until stars.size - 1) {
            (stars[i].layoutParams as LayoutParams).marginEnd = starPadding
        }
    }

    private fun applyStarSize() {
        for (star in stars) {
            star.layoutParams.width = starSize
            star.layoutParams.height = starSize
        }
    }

    private fun updateInteraction() {
        if (active) {
            attachClickListeners()
        } else {
            disableStars()
        }
    }

    private inner class StarClickListener(private val index: Int) : OnClickListener {
        override fun onClick(v: View?) {
            // The index is 0-based, so tapping the third star (index 2) sets rating 3.
            rating = index + 1
            if (animated) {
                // Counts down as each star's animation ends. onRatingChanged fires once, after the
                // fifth onAnimationEnd.
                var remainingAnimations = stars.size
                for (star in stars) {
                    val animation = animator.clone()
                    animation.setTarget(star)
                    animation.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            remainingAnimations--
                            if (remainingAnimations == 0) {
                                onRatingChanged(index + 1)
                            }
                        }
                    })
                    animation.start()
                }
            } else {
                onRatingChanged(index + 1)
            }
        }
    }

    private fun attachClickListeners() {
        for (i in 0 until stars.size) {
            // Each listener captures its own star index.
            stars[i].setOnClickListener(StarClickListener(i))
        }
    }

    private fun disableStars() {
        for (star in stars) {
            // Only clickable and focusable are cleared. Listeners attached earlier stay on the
            // views.
            star.isClickable = false
            star.isFocusable = false
        }
    }
}
