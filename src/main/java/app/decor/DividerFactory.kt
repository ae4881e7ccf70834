package app.decor

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import app.ui.R

/**
 * The list dividers callers build as DividerFactory.createX.
 */
object DividerFactory {

/**
 * @param dividerResId maps to color resource which determines the color of the divider
 */
fun createDivider(
    context: Context,
    @ColorRes dividerResId: Int = R.color.black50,
    dividerSelector: (List<*>, Int) -> Int?
): RecyclerView.ItemDecoration {
  return SelectorDividerDecoration(context, dividerResId, dividerSelector)
}

/**
 * skipEdge defaults to true, so the edge item gets no divider offset.
 */
fun createDrawableDivider(
    context: Context,
    @DrawableRes dividerResId: Int = R.drawable.list_item_vertical_divider,
    orientation: Int = 1,
    skipEdge: Boolean = true
): EdgeSkipDivider {
  val divider = EdgeSkipDivider(context, orientation, skipEdge)
  // If the drawable resolves to null, setDrawable is never called and the divider is returned as built.
  context.getDrawable(dividerResId)?.let { divider.setDrawable(it) }
  return divider
}
}
