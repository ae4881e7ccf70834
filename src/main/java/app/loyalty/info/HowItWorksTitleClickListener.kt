/*
 * Handles taps on the How It Works header. It toggles the bound item, reports it with its adapter
 * position, and after expanding scrolls to the row just below.
 */
package app.loyalty.info

import android.view.View
import app.loyalty.databinding.ExpandableItemBindingBase
import app.ui.list.ExpandableItem
import app.ui.list.ItemViewHolder

class HowItWorksTitleClickListener(
        private val holder: ItemViewHolder<ExpandableItemBindingBase>,
        private val item: HowItWorksTitleItem) : View.OnClickListener {

    override fun onClick(view: View) {
        (holder.item as? ExpandableItem<*>)?.let { expandableItem ->
            expandableItem.toggleExpanded()
            item.itemExpanded(expandableItem, holder.adapterPosition)
            if (expandableItem.isExpanded) {
                // Adding 1 targets the row right below the header, where HowItWorksTitleItem
                // places its single section child.
                item.scrollToPosition(holder.adapterPosition + 1)
            }
        }
    }

}
