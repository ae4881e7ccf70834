/*
 * Lays out an optional navigation button on the start side and packs all other children from the
 * opposite edge inward, each one vertically centered within the padding. onMeasure sums child
 * widths with one margin per child, and takes the tallest child including its vertical margins.
 * onLayout uses those measured sizes: it places the navigation button first, then walks the
 * remaining children, and each placement returns the boundary for the next one. The navigation
 * button is created from the navigationIcon attribute or the navigationIcon setter, and is removed
 * when that property is set to null. Every child uses Toolbar.LayoutParams.
 */
package com.calvator.design.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import app.android.dpToPxSystem
import app.resources2.R
import app.ui.extensions.dpToPx
import app.view.click.isRtl
import kotlin.math.max

@Suppress("TooManyFunctions")
class MapToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Gap in pixels between each outer edge and the first child on that side, and between
     * neighbouring children; onMeasure also adds it once per child.
     */
    private val margin by lazy { dpToPx(16) }

    /**
     * Set only by addNavigationButton and cleared by removeNavigationButton; onLayout handles this
     * child apart from the rest, whatever its index.
     */
    private var navigationButton: ImageButton? = null

    /**
     * Elevation in pixels that applyControlsElevation gives to every child.
     */
    private val controlsElevation by lazy { dpToPxSystem(6) }

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.MapToolbar
            )
            // Only the navigation icon is read here; recycling in finally returns the TypedArray
            // even if reading the drawable throws.
            try {
                val navDrawable = a.getDrawable(R.styleable.MapToolbar_navigationIcon)
                if (navDrawable != null) {
                    // As the navigationIcon setter does while there is no button yet: creates and adds it.
                    addNavigationButton(navDrawable)
                }
            } finally {
                a.recycle()
            }
        }
    }

    /**
     * Builds the button with the icon style, gives it wrap-content Toolbar params and appends it
     * as the last child; onLayout still places it first, at the start edge.
     */
    private fun addNavigationButton(drawable: Drawable) {
        val navBtn = ImageButton(
            ContextThemeWrapper(
                context,
                R.style.MapToolbarButton_Icon
            ), null, R.style.MapToolbarButton_Icon
        )
        navBtn.setImageDrawable(drawable)

        val starLp = generateDefaultLayoutParams()
        starLp.gravity = NAVIGATION_LAYOUT_GRAVITY
        navBtn.layoutParams = starLp

        navigationButton = navBtn
        addView(navBtn)
    }

    /**
     * These four layout-params overrides keep every child on Toolbar.LayoutParams: addView
     * replaces params that fail checkLayoutParams with generateLayoutParams(p), so the casts in
     * getVerticalMargins and getCenteredTop hold.
     */
    public override fun generateDefaultLayoutParams(): Toolbar.LayoutParams {
        return Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet): Toolbar.LayoutParams {
        return Toolbar.LayoutParams(context, attrs)
    }

    public override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is Toolbar.LayoutParams
    }

    public override fun generateLayoutParams(p: ViewGroup.LayoutParams): Toolbar.LayoutParams {
        return Toolbar.LayoutParams(p)
    }

    /**
     * Top plus bottom margin; onMeasure adds it to a child's height so margins count toward the
     * toolbar height.
     */
    private fun View.getVerticalMargins(): Int {
        val lp = layoutParams as MarginLayoutParams
        return lp.topMargin + lp.bottomMargin
    }

    // Centers the child vertically inside the toolbar's padding while respecting its margins.
    private fun View.getCenteredTop(): Int {
        val lp: MarginLayoutParams = layoutParams as Toolbar.LayoutParams
        val height = measuredHeight
        val paddingTop = this@MapToolbar.paddingTop
        val paddingBottom = this@MapToolbar.paddingBottom
        val toolbarHeight = this@MapToolbar.height
        val availableSpace = toolbarHeight - paddingTop - paddingBottom
        // Example: height 200, padding 10 and 10, child 60 gives 180 available and top 60; a top
        // margin of 70 raises top to 70, while a bottom margin of 80 sees only 60 below, so top
        // moves up by 20 to 40, never below 0, and 50 is returned once padding is added back.
        var top = (availableSpace - height) / 2
        if (top < lp.topMargin) {
            top = lp.topMargin
        } else {
            val bottomSpace = toolbarHeight - paddingBottom - height - top - paddingTop
            if (bottomSpace < lp.bottomMargin) {
                val delta = lp.bottomMargin - bottomSpace
                top = max(0, top - delta)
            }
        }
        return top + paddingTop
    }

    /**
     * Puts the child's right edge at rightStart and returns its left edge, which the caller uses
     * as the next right boundary.
     */
    private fun View.layoutChildEnd(rightStart: Int): Int {
        val top = getCenteredTop()
        val width = measuredWidth
        val left = rightStart - width
        val right = rightStart
        val bottom = top + measuredHeight
        layout(left, top, right, bottom)

        return left
    }

    /**
     * Mirror of layoutChildEnd: left edge at leftStart, returning the right edge as the next left
     * boundary.
     */
    private fun View.layoutChildStart(leftStart: Int): Int {
        val top = getCenteredTop()
        val left = leftStart
        val width = measuredWidth
        val right = left + width
        val bottom = top + measuredHeight
        layout(left, top, right, bottom)

        return right
    }

    /**
     * Uses the view's own width rather than l and r. In left-to-right the first non-navigation
     * child ends up rightmost. Example with width 1000 and margin 48: a 96-wide navigation button
     * spans 48 to 144, a 120-wide child spans 832 to 952, and the next 100-wide child spans 684 to
     * 784.
     */
    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val navBtn = navigationButton
        var rightStart: Int
        var leftStart: Int
        rightStart = width
        leftStart = 0
        if (navBtn != null) {
            if (isRtl) {
                rightStart = navBtn.layoutChildEnd(rightStart - margin)
            } else {
                leftStart = navBtn.layoutChildStart(leftStart + margin)
            }
        }

        forEachChild {
            if (it != navBtn) {
                if (isRtl) {
                    leftStart = it.layoutChildStart(leftStart + margin)
                } else {
                    rightStart = it.layoutChildEnd(rightStart - margin)
                }
            }
        }
    }

    /**
     * Example: children 96 and 120 wide with margin 48 give a total width of 312. Both sizes are
     * raised to the suggested minimum, then fitted to the specs, and they carry the children's
     * too-small flags into the width and height states.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var totalWidth = 0
        var childState = 0
        var childrenHeight = 0
        forEachChild {
            measureChild(it, widthMeasureSpec, heightMeasureSpec)
            totalWidth += it.measuredWidth + margin
            childrenHeight = max(it.measuredHeight + it.getVerticalMargins(), childrenHeight)
            childState = combineMeasuredStates(childState, it.measuredState)
        }

        val width =
            resolveSizeAndState(
                max(totalWidth, suggestedMinimumWidth),
                widthMeasureSpec,
                childState and MEASURED_STATE_MASK
            )
        val height =
            resolveSizeAndState(
                max(childrenHeight, suggestedMinimumHeight),
                heightMeasureSpec,
                childState shl MEASURED_HEIGHT_STATE_SHIFT
            )
        setMeasuredDimension(width, height)

    }

    /**
     * Attaches only to the current button; if no button exists yet, or it is later removed and
     * recreated through navigationIcon, the listener is not carried over.
     */
    fun setNavigationOnClickListener(listener: (() -> Unit)) {
        navigationButton?.setOnClickListener { listener.invoke() }
    }

    /**
     * Returns null when there is no button; assigning null removes the button, and assigning a
     * drawable updates the existing button or creates one.
     */
    var navigationIcon: Drawable?
        get() = navigationButton?.drawable
        set(value) {
            if (value != null) {
                val navBtn = navigationButton
                if (navBtn != null) {
                    navBtn.setImageDrawable(value)
                } else {
                    addNavigationButton(value)
                }
            } else {
                removeNavigationButton()
            }
        }

    /**
     * A resource that resolves to null leaves the icon as it is instead of removing the button.
     */
    fun setNavigationIcon(@DrawableRes drawableRes: Int) {
        AppCompatResources.getDrawable(context, drawableRes)?.let { navigationIcon = it }
    }

    private fun removeNavigationButton() {
        removeView(navigationButton)
        navigationButton = null
    }

    private fun forEachChild(consumer: (View) -> Unit) = children
        .forEach { child ->
            consumer.invoke(child)
        }

    /**
     * Covers the navigation button too, just as applyControlsElevation does.
     */
    fun resetChildElevation() {
        forEachChild {
            it.elevation = 0f
        }
    }

    fun applyControlsElevation() {
        forEachChild {
            it.elevation = controlsElevation
        }
    }

    companion object {
        private const val NAVIGATION_LAYOUT_GRAVITY = Gravity.START or Gravity.FILL_VERTICAL
    }
}
