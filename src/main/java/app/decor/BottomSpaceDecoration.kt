/*
 * Item decoration that adds a fixed bottom spacing under the final item only, leaving every other
 * item's offsets untouched.
 */
package app.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BottomSpaceDecoration(private val bottomSpacing: Int): RecyclerView.ItemDecoration(){

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Compared against state.itemCount, the item count for the current layout pass.
        val position: Int = parent.getChildAdapterPosition(view)

        // Space is added below the last item only
        if (position == state.itemCount - 1) {
            outRect.bottom = bottomSpacing
        }
    }
}
