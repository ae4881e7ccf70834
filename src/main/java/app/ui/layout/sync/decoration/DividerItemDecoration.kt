/*
 * Works with a RecyclerView whose adapter is a DelegatingDiffAdapter. getItemOffsets reserves
 * space below each row, and onDraw paints a colored divider into that space. Middle rows get room
 * equal to the divider height. The first row and the second-to-last row get spacingPx instead. All
 * pixel sizes are resolved once, at construction.
 */
package app.ui.layout.sync.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import app.android.getColorCompat
import app.list.delegate.DelegatingDiffAdapter
import app.view.click.isRtl
import kotlin.math.roundToInt

/**
 * A [RecyclerView.ItemDecoration] that draws an inset divider below the items in between and
 * adds bottom spacing to the first item and to the one before the last.
 */
class DividerItemDecoration(
    private val context: Context,
    @DimenRes dividerHeightRes: Int,
    @DimenRes spacingRes: Int,
    @DimenRes insetRes: Int,
    @ColorRes colorRes: Int
) : RecyclerView.ItemDecoration() {

    private val spacingPx = context.resources.getDimensionPixelSize(spacingRes)
    private val dividerHeight = context.resources.getDimensionPixelSize(dividerHeightRes)
    private val insetPx = context.resources.getDimensionPixelSize(insetRes)

    private val divider = object : ColorDrawable(context.getColorCompat(colorRes)) {
        // ColorDrawable reports no intrinsic height of its own. This override makes it report the
        // divider dimension, which both getItemOffsets and onDraw read.
        override fun getIntrinsicHeight() = dividerHeight
    }

    /**
     * A scratch rect reused for every child in onDraw, so drawing allocates no new rects.
     */
    private val bounds = Rect()

    private fun getDividerFor(parent: RecyclerView, view: View): Drawable? {
        // If the adapter is not a DelegatingDiffAdapter, this returns null. Middle rows then get a
        // zero offset and no divider.
        return (parent.adapter as? DelegatingDiffAdapter<*>)?.getDividerForPosition(parent.getChildAdapterPosition(view))
    }

    private fun DelegatingDiffAdapter<*>.getDividerForPosition(position: Int): Drawable? {
        // Every position before the adapter's last item gets a divider. The last item gets none.
        return if (position < items.lastIndex) divider else null
    }

    private fun View.isMiddleItem(parent: RecyclerView, state: RecyclerView.State): Boolean {
        val childAdapterPosition = parent.getChildAdapterPosition(this)
        // With itemCount 5, positions 0 and 3 are not middle rows. Position 4 counts as a middle
        // row but gets no divider from getDividerForPosition.
        return childAdapterPosition != 0 && childAdapterPosition != state.lastPosition - 1
    }

    private val RecyclerView.State.lastPosition: Int get() {
        return itemCount - 1
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // With itemCount 5, rows 0 and 3 get spacingPx, rows 1 and 2 get the divider height, and
        // row 4 gets 0.
        outRect.bottom = if (view.isMiddleItem(parent, state)) {
            getDividerFor(parent, view)?.intrinsicHeight ?: 0
        } else {
            spacingPx
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // This returns before save, so save and restore always stay paired.
        parent.layoutManager ?: return
        c.save()

        val left: Int
        val right: Int

        // When the list clips to its padding, the dividers are clipped to the padded area too.
        // Otherwise they span the full width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight

            c.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        // The divider spans the list's width less the inset, which is measured from the start edge
        // (the right one in RTL).
        val actualLeft = if (parent.isRtl) left else left + insetPx
        val actualRight = if (parent.isRtl) right - insetPx else right

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            val divider = if (child.isMiddleItem(parent, state)) {
                getDividerFor(parent, child)
            } else {
                null
            }

            if (divider != null) {
                // The divider fills the last intrinsicHeight pixels of the decorated bounds, which
                // is the bottom offset reserved in getItemOffsets. With bounds.bottom 200 and a
                // height of 2, it covers 198 to 200. Adding translationY makes it follow the row
                // during animations.
                val top = bounds.bottom + child.translationY.roundToInt()
                val bottom = top - divider.intrinsicHeight
                divider.setBounds(actualLeft, bottom, actualRight, top)
                divider.draw(c)
            }
        }

        // Restores the canvas, which removes the clip set above.
        c.restore()
    }
}
