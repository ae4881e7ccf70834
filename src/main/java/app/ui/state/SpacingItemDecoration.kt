/*
 * Adds side spacing to RecyclerView rows, plus top spacing for every row after the first. The last
 * row is skipped unless it holds a BuyingItem.
 */
package app.ui.state

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.checkout.ui.items.OrderSummaryState
import app.list.delegate.ContainerViewHolder

class SpacingItemDecoration(
    val sideSpacing: Int,
    val topSpacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        v: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        parent.adapter?.let { adapter ->
            val position = parent.getChildAdapterPosition(v)
            // A holder that is not a ContainerViewHolder yields null, so its row counts as not a
            // buying item.
            val holder = parent.getChildViewHolder(v) as? ContainerViewHolder<*>
            val isBuyingItem = holder?.item is OrderSummaryState.BuyingItem
            // With three rows, position 0 gets side spacing only and position 1 gets top and side
            // spacing. Position 2 gets nothing unless its item is a BuyingItem, in which case it
            // keeps whatever values outRect arrived with for any edge not set here.
            val isNotLast = position < adapter.itemCount - 1
            // Buying items always get spacing, any other item only when it is not the last one.
            if (isBuyingItem || isNotLast) {
                if (position > 0) {
                    outRect.top = topSpacing
                }
                outRect.left = sideSpacing
                outRect.right = sideSpacing
            }
        }
    }
}
