/*
 * Anchors a floating action button just above the suggested bottom sheet. The button is shown only
 * while the sheet's y is at or below half the parent's height, and it is hidden once the sheet
 * rises above that point.
 */
package com.calvator.now.features.address.presentation.mappicker.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import app.address.picker.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

class MapFabBehavior : CoordinatorLayout.Behavior<FloatingActionButton> {
    /**
     * Gap in pixels between the button and the sheet, read from margin_normal. It is 0 when there
     * is no context or when the no-arg constructor is used.
     */
    private val margin: Int

    constructor() : super() {
        margin = 0
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        margin = context?.resources?.getDimensionPixelSize(R.dimen.margin_normal)
                ?: 0
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: FloatingActionButton, dependency: View): Boolean {
        return dependency.id == R.id.suggestedBottomSheet
    }

    override fun onApplyWindowInsets(
            coordinatorLayout: CoordinatorLayout,
            child: FloatingActionButton,
            insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // The result of super is discarded, and the incoming insets are returned unchanged.
        super.onApplyWindowInsets(coordinatorLayout, child, insets)
        return insets
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: FloatingActionButton, dependency: View): Boolean {
        if (dependency.y < parent.height / 2) {
            child.hide()
        } else {
            child.show()
        }

        // Puts the button's bottom edge margin pixels above the sheet's padded top, whether the
        // button is hidden or shown. For example, sheet y 1200, paddingTop 32, margin 16 and
        // height 112 give y 1104.
        child.y = dependency.y + dependency.paddingTop - margin - child.height
        return true
    }
}
