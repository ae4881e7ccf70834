/*
 * Keeps the child vertically centred above the suggested bottom sheet, recomputing its position
 * each time CoordinatorLayout reports that the sheet has changed.
 */
package com.calvator.now.features.address.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.address.picker.R
import app.view.click.asPadding
import app.view.click.topOffset

class ParallaxingBackgroundBehavior : CoordinatorLayout.Behavior<View> {

    constructor() : super()
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency.id == R.id.suggestedBottomSheet
    }

    /**
     * The child's y becomes half of (sheet y + topOffset + parent y − child height). For example,
     * sheet y 600, offset 40, parent y 0 and height 280 give (640 − 280) / 2 = 180, which centres
     * the child above 640.
     */
    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val dependencyMarginTop = dependency.y
        dependency.asPadding()
        val parallaxingBackgroundY = dependencyMarginTop + dependency.topOffset() + parent.y
        val verticalDiff = parallaxingBackgroundY - child.height
        val originalViewSpacing =  verticalDiff / 2

        child.y = originalViewSpacing
        return true
    }
}
