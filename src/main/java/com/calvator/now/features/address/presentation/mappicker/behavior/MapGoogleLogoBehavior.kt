/*
 * Positions the logo image just above the suggested bottom sheet. This happens only while the
 * sheet's y is at or below half the parent's height; above that, the logo is not moved.
 */
package com.calvator.now.features.address.presentation.mappicker.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import app.address.picker.R

class MapGoogleLogoBehavior : CoordinatorLayout.Behavior<ImageView> {
    /**
     * Pixel gap taken from margin_normal, or 0 when there is no context or the no-arg constructor
     * is used.
     */
    private val margin: Int

    constructor() : super() {
        margin = 0
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        margin = context?.resources?.getDimensionPixelSize(R.dimen.margin_normal)
                ?: 0
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: ImageView, dependency: View): Boolean {
        return dependency.id == R.id.suggestedBottomSheet
    }

    override fun onApplyWindowInsets(
            coordinatorLayout: CoordinatorLayout,
            child: ImageView,
            insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        super.onApplyWindowInsets(coordinatorLayout, child, insets)
        return insets
    }

    override fun onDependentViewChanged(
            parent: CoordinatorLayout,
            child: ImageView,
            dependency: View
    ): Boolean {
        // Above the midpoint, y is left untouched, so the logo stays where it was last placed.
        // With a parent height of 2000, the logo stops following once the sheet's y drops below
        // 1000.
        if (dependency.y >= parent.height / 2) {
            child.y =  dependency.y + dependency.paddingTop - margin - child.height
        }
        // Returns true even when the position was not changed.
        return true
    }
}
