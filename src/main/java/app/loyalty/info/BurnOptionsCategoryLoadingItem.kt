/*
 * A loading placeholder for a category. createViewHolder fills a nested list with three
 * BurnOptionLoadingItem rows, once per holder. Because the class does not override onBind, the
 * placeholder looks the same on every bind.
 */
package app.loyalty.info

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.loyalty.R
import app.loyalty.databinding.RecyclerBindingBase
import app.ui.list.BaseListItem
import app.ui.list.ItemAdapter
import app.ui.list.ItemViewHolder

class BurnOptionsCategoryLoadingItem(
  id: Long,
  val viewPool: RecyclerView.RecycledViewPool
) : BaseListItem<RecyclerBindingBase>(id) {

  override val viewType: Int = R.layout.burn_options_category_loading_item

  override fun createViewHolder(itemView: View): ItemViewHolder<RecyclerBindingBase> {
    val holder = super.createViewHolder(itemView)
    val loadingAdapter = ItemAdapter()
    // Fixed ids -1 to -3 keep the three placeholders distinct within this adapter.
    loadingAdapter.submitItems(listOf(
        BurnOptionLoadingItem(-1),
        BurnOptionLoadingItem(-2),
        BurnOptionLoadingItem(-3)
    ))
    holder.binding.recyclerView.adapter = loadingAdapter
    // The pool passed in lets the placeholder rows reuse recycled views.
    holder.binding.recyclerView.setRecycledViewPool(viewPool)
    holder.binding.recyclerView.isNestedScrollingEnabled = false
    return holder
  }

}
