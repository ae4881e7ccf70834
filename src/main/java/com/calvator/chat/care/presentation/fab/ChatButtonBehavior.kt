/*
 * Hides a floating action button while nested content scrolls down and shows it again when it
 * scrolls up, by animating alpha and scale between 0 and 1. The behavior joins nested scrolls only
 * while scrollEnabled is true. targetScale remembers the last requested state, so a new animation
 * starts only when the scroll direction flips.
 */
package com.calvator.chat.care.presentation.fab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton

class ChatButtonBehavior : CoordinatorLayout.Behavior<FloatingActionButton> {

    //region Public Properties
    var scrollEnabled: Boolean = false
    //endregion

    //region Private Properties
    private var targetScale: Float = 1f
    //endregion

    //region Constructor
    @Suppress("unused")
    constructor() : super()

    /**
     * Used when the behavior is declared for the button in layout XML.
     */
    @Suppress("unused")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    //endregion

    //region Override Functions
    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: FloatingActionButton, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        // Returning false declines the nested scroll, so onNestedScroll is not called for it.
        return scrollEnabled
    }

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: FloatingActionButton, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)

        // Events with no consumed vertical distance, such as purely horizontal scrolls, leave the
        // button as it is.
        if (dyConsumed == 0) return

        val isScrollingDown = dyConsumed > 0

        val newTargetScale = if (isScrollingDown) 0f else 1f
        if (newTargetScale != targetScale) {
            targetScale = newTargetScale
            // Cancels any running animation so the new one starts from the current values. For
            // example, a hide reversed halfway grows from alpha 0.5 back to 1.
            child.animate().cancel()

            child
                .animate()
                .alpha(targetScale)
                .scaleX(targetScale)
                .scaleY(targetScale)
                .start()
        }
    }
    //endregion
}
