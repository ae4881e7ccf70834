/*
 * Divider decoration that, when skipEdge is set, gives no offset to the last item in left-to-right
 * layouts or to the first item in right-to-left ones. All other items use DividerItemDecoration.
 */
package app.decor

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.android.isRtl

class EdgeSkipDivider(context: Context, orientation: Int,
    private val skipEdge: Boolean = true) : androidx.recyclerview.widget.DividerItemDecoration(context, orientation) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Leaves out the last item, or the first one in right-to-left layouts
        if (skipEdge) {
            val rtl = parent.context.isRtl()
            // The pre-decrement turns the count into the last index; with no adapter it becomes
            // -2, which no position matches.
            var itemCount = parent.adapter?.itemCount ?: -1
            if (!rtl && parent.getChildAdapterPosition(view) == --itemCount) return
            if (rtl && parent.getChildAdapterPosition(view) == 0) return
        }
        super.getItemOffsets(outRect, view, parent, state)
    }
}
