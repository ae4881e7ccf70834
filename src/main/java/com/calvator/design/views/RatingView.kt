/*
 * Shows five star buttons in a row and lets the user pick a rating by tapping one. Attributes are
 * read before the stars are inflated, so setters that touch stars check whether the list exists,
 * and initViews applies click state, size and padding afterward. Assigning rating repaints the
 * stars. A tap while active assigns index plus one and then reports it through onRatingChanged,
 * either at once or after every star's scale animation ends.
 */
package com.calvator.design.views

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.LinearLayout
import app.resources2.R

@Suppress("ImplicitNullableNothingType")
class RatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var rating: Int = 0
        set(value) {
            // Valid range is 0 to the star count, five here; e.g. 3 paints stars 0 to 2 rated and
            // stars 3 and 4 unrated, while 6 or -1 throws before any star changes. The initial 0
            // does not run this setter, so stars is not touched before initViews.
            if (value < 0 || stars.size < value) {
                throw IllegalArgumentException("Cannot set rating to $value, max rating is ${stars.size}")
            }
            var index = 0
            while (index < value) {
                stars[index++].setImageResource(ratedDrawable)
            }
            while (index < stars.size) {
                stars[index++].setImageResource(unratedDrawable)
            }
            field = value
        }

    var active: Boolean = false
        set(active) {
            // readAttributes assigns this before stars exists, hence the check; initViews then
            // applies the stored state.
            field = active
            if (this::stars.isInitialized) {
                updateClickState()
            }
        }

    /**
     * starSize and starsPadding are read only by initViews, so changing them after construction
     * leaves the stars as they are.
     */
    var starSize: Int = 0

    var starsPadding: Int = 0

    private var animated: Boolean = false

    var ratedDrawable = R.drawable.ic_rated
        set(drawableId) {
            // Only stores the id; star images change on the next rating assignment.
            field = drawableId
            requestLayout()
            invalidate()
        }

    var unratedDrawable = R.drawable.ic_unrated
        set(drawableId) {
            field = drawableId
            requestLayout()
            invalidate()
        }

    private lateinit var stars: List<ImageButton>

    /**
     * Loaded on the first animated tap; each star gets its own clone, so the animations run
     * separately.
     */
    private val animator by lazy {
        AnimatorInflater.loadAnimator(context, R.animator.scale_down_up)
    }

    @Suppress("WeakerAccess")
    var onRatingChanged: (Int) -> Unit = { }

    init {
        if (attrs != null) {
            readAttributes(attrs)
        }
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
        updateClickState()
        if (starSize != 0) {
            applyStarSize()
        }
        if (starsPadding != 0) {
            applyStarsPadding()
        }
    }

    private fun updateClickState() {
        if (active) {
            enableStars()
        } else {
            disableStars()
        }
    }

    /**
     * Leaves existing click listeners in place; enableStars calls setOnClickListener, which makes
     * each star clickable again.
     */
    private fun disableStars() {
        for (imageButton in stars) {
            with(imageButton) {
                isClickable = false
                isFocusable = false
            }
        }
    }

    private fun enableStars() {
        for (index in stars.indices) {
            stars[index].setOnClickListener {
                // Sets rating before any animation or callback, so the stars repaint at once;
                // tapping the star at index 2 gives rating 3.
                rating = index + 1
                if (animated) {
                    // The listener fires once every star's animation has ended.
                    var executor = stars.size
                    stars.forEach { button ->
                        animator.clone().apply {
                            setTarget(button)
                            addListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator?) {
                                    if (--executor == 0) {
                                        onRatingChanged.invoke(index + 1)
                                    }
                                }
                            })
                        }.start()
                    }
                } else {
                    onRatingChanged.invoke(index + 1)
                }
            }
        }
    }

    private fun applyStarSize() {
        stars.forEach {
            it.layoutParams.width = starSize
            it.layoutParams.height = starSize
        }
    }

    private fun applyStarsPadding() {
        // The margin goes on every star but the last, so five stars get four gaps.
        for (index in 0 until stars.size - 1) {
            val params = stars[index].layoutParams as LinearLayout.LayoutParams
            params.marginEnd = starsPadding
        }
    }

    private fun readAttributes(attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RatingView)
        try {
            active = a.getBoolean(R.styleable.RatingView_active, false)
            // Zero, the default, makes initViews skip applying size or padding.
            starSize = a.getDimensionPixelSize(R.styleable.RatingView_starSize, 0)
            starsPadding =
                a.getDimensionPixelOffset(R.styleable.RatingView_starsPadding, 0)
            animated = a.getBoolean(R.styleable.RatingView_animated, false)
        } finally {
            a.recycle()
        }
    }

    /**
     * Repaints the stars and reports without animation; 0 clears the stars without a callback, and
     * out-of-range values throw from the setter before reaching it.
     */
    fun selectRating(rating: Int) {
        this.rating = rating
        if (rating > 0) {
            onRatingChanged.invoke(rating)
        }
    }

}
