/*
 * Adds horizontal spacing before every item except the first, on the right in right-to-left
 * layouts and on the left otherwise.
 */
package mirorex

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.android.isRtl

class SpacingItemDecoration(
    private val spacing: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) return

        if (view.context.isRtl()) {
            outRect.right = spacing
        } else {
            outRect.left = spacing
        }
    }

}
