/*
 * Sets a list item's width from its parent's width: the RecyclerView's leading padding is
 * subtracted, the rest is divided by 1.2 and by the divisor, and the item's start and end margins
 * are taken off. If the parent has no size yet, the same sum is put off to a global layout
 * listener that removes itself after the first pass where the parent has a size. The leading space
 * is worked out before that wait, so padding changes made later are not seen.
 */
package app.discover.view

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.view.click.asPadding
import app.ui.spacing.bottomPadding
import app.ui.spacing.endPadding
import app.ui.spacing.startPadding
import app.ui.spacing.topPadding

object ItemWidthAdjuster {

    fun adjustWidth(parent: ViewGroup, target: View, divisor: Int = 1) {
        val recyclerView = parent as? RecyclerView
        // Stays 0 unless the parent is a RecyclerView whose layout manager is a
        // LinearLayoutManager.
        val leadingSpace = recyclerView?.let { view ->
            (view.layoutManager as? LinearLayoutManager)?.let { getLeadingSpace(view, it) }
        } ?: 0
        val parentWidth = parent.width
        val parentHeight = parent.height
        // A positive width or a positive height is enough to count as measured.
        if (parentWidth > 0 || parentHeight > 0) {
            val layoutParams = target.layoutParams as ViewGroup.MarginLayoutParams
            // Example: width 1080, leading space 48, divisor 2, margins 8 and 8 gives 1032 / 1.2 =
            // 860, then 860 / 2 = 430, then 430 - 16 = 414.
            layoutParams.width =
                ((parentWidth - leadingSpace) / 1.2 / divisor).toInt() - layoutParams.marginStart - layoutParams.marginEnd
            // Assigning the params back makes the view request a new layout, so the new width
            // takes effect.
            target.layoutParams = layoutParams
        } else {
            // Parent not measured yet: resize once the first layout pass gives it a size.
            val listener = WidthLayoutListener(
                view = parent,
                target = target,
                divisor = divisor,
                group = parent,
                leadingSpace = leadingSpace
            )
            // Stays registered through every layout pass until the parent reports a size.
            parent.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
    }

    /**
     * When orientation is 0, start or end padding is used, otherwise top or bottom; reverseLayout picks which of
     * the pair.
     */
    fun getLeadingSpace(viewGroup: RecyclerView, lm: LinearLayoutManager): Int {
        // Orientation 0 is LinearLayoutManager.HORIZONTAL.
        return if (lm.orientation == 0) {
            val reversed = lm.reverseLayout
            viewGroup.asPadding()
            if (reversed) viewGroup.endPadding() else viewGroup.startPadding()
        } else {
            val reversed = lm.reverseLayout
            viewGroup.asPadding()
            if (reversed) viewGroup.topPadding() else viewGroup.bottomPadding()
        }
    }

    private class WidthLayoutListener(
        private val view: View,
        private val target: View,
        private val group: ViewGroup,
        private val leadingSpace: Int,
        private val divisor: Int
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            val observer = view.viewTreeObserver
            // Removing a listener from a dead observer throws, so a dead observer is skipped.
            if (!observer.isAlive) return
            val parentWidth = view.width
            val parentHeight = view.height
            if (parentWidth > 0 || parentHeight > 0) {
                // Removed before resizing, so the layout pass that the resize starts does not run
                // this again.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val layoutParams = target.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.width =
                    ((group.width - leadingSpace) / 1.2 / divisor).toInt() - layoutParams.marginStart - layoutParams.marginEnd
                target.layoutParams = layoutParams
            }
        }
    }
}
