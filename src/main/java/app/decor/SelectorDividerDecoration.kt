/*
 * Draws a colored strip above each list item, with a height that dividerSelector picks per item as
 * a dimension resource, or null for none. getItemOffsets and onDraw both resolve an item's
 * drawable through getDividerDrawable, which reads the list from a PagedListAdapter or
 * DelegatingDiffAdapter. Drawables are cached per dimension resource, so each height is built
 * once.
 */
package app.decor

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
import androidx.paging.PagedListAdapter

internal class SelectorDividerDecoration(
    private val context: Context,
    @ColorRes private val dividerResId: Int,
    private val dividerSelector: (List<*>, Int) -> Int?
) : RecyclerView.ItemDecoration() {

  /** Cache drawables for re-use. */
  private val drawableCache = HashMap<Int, Drawable>()

  /** Re-used rect object for item decoration bounds. */
  private val bounds = Rect()

  fun createSizedDrawable(@DimenRes dimenResId: Int): ColorDrawable {
    return object : ColorDrawable(context.getColorCompat(dividerResId)) {
      /**
       * The pixel size is read once and reported as intrinsic height, which sets both the reserved
       * offset and the drawn strip height.
       */
      private val height = context.resources.getDimensionPixelSize(dimenResId)
      override fun getIntrinsicHeight() = height
    }
  }

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
      state: RecyclerView.State) {
    outRect.top = getDividerDrawable(parent, view)?.intrinsicHeight ?: 0
  }

  fun getDividerDrawable(parent: RecyclerView, child: View): Drawable? {
    // Any other adapter type yields a null list, so its items get neither offset nor divider.
    val list = parent.adapter.let { it as? PagedListAdapter<*, *> }?.currentList ?: (parent.adapter as? DelegatingDiffAdapter<*>)?.items
    return list?.let {
      getDividerDrawableAt(it, parent.getChildAdapterPosition(child))
    }
  }

  fun getDividerDrawableAt(list: List<*>, position: Int): Drawable? {
    val count = list.size
    // Rejects NO_POSITION (-1) and stale positions; for example, position 5 in a 5-item list
    // returns null.
    if (position < 0 || count <= position) return null
    val dimenRes = dividerSelector(list, position) ?: return null
    // The color is fixed per instance, so the dimension resource id alone keys the cache.
    return drawableCache[dimenRes] ?: createSizedDrawable(dimenRes).also { drawableCache[dimenRes] = it }
  }

  override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    if (parent.layoutManager == null) return
    // Saved state lets restore undo the clipRect below.
    canvas.save()

    val left: Int
    val right: Int
    // With clipToPadding, the strip spans only the content width and drawing is clipped to the
    // padded box; otherwise it spans the full width.
    if (parent.clipToPadding) {
      left = parent.paddingLeft
      right = parent.width - parent.paddingRight
      canvas.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
    } else {
      left = 0
      right = parent.width
    }

    for (index in 0 until parent.childCount) {
      val child: View = parent.getChildAt(index)
      parent.getDecoratedBoundsWithMargins(child, bounds)
      getDividerDrawable(parent, child)?.let { divider ->
        val top: Int = bounds.top + Math.round(child.translationY)
        val bottom: Int = top + divider.intrinsicHeight
        divider.setBounds(left, top, right, bottom)
        divider.draw(canvas)
      }
    }
    canvas.restore()
  }
}
