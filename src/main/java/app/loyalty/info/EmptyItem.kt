/*
 * An empty-state row whose action button calls emptyActionClick. The layout provides all the
 * content, so onBind has nothing to set. The click listener reads the item currently bound to the
 * holder and calls that item's lambda.
 */
package app.loyalty.info

import android.view.View
import app.loyalty.R
import app.loyalty.databinding.RewardsEmptyBindingBase
import app.ui.list.BaseListItem
import app.ui.list.ItemViewHolder

/**
 * As a data class, equality compares only the emptyActionClick lambda. The id is the layout
 * resource id, the same value as viewType.
 */
internal data class EmptyItem(
  val emptyActionClick: () -> Unit
) : BaseListItem<RewardsEmptyBindingBase>(R.layout.layout_rewards_empty_state.toLong()) {

  class EmptyItemClickListener(
    private val holder: ItemViewHolder<RewardsEmptyBindingBase>
  ) : View.OnClickListener {
    override fun onClick(view: View) {
      val emptyItem = holder.item as EmptyItem
      emptyItem.emptyActionClick()
    }
  }

  override val viewType: Int = R.layout.layout_rewards_empty_state

  override fun createViewHolder(itemView: View): ItemViewHolder<RewardsEmptyBindingBase> {
    val holder = super.createViewHolder(itemView)
    holder.binding.action.setOnClickListener(EmptyItemClickListener(holder))
    return holder
  }

  override fun onBind(binding: RewardsEmptyBindingBase) {
  }

}
