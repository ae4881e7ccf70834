/*
 * Handles taps on the FAQ section header. It toggles the bound item, reports it with its adapter
 * position, and after expanding scrolls childCount rows below the header.
 */
package app.loyalty.info

import android.view.View
import app.loyalty.databinding.ExpandableItemBindingBase
import app.ui.list.ExpandableItem
import app.ui.list.ItemViewHolder

class FaqSectionClickListener(
        private val holder: ItemViewHolder<ExpandableItemBindingBase>,
        private val item: FaqSectionItem) : View.OnClickListener {

    override fun onClick(view: View) {
        (holder.item as? ExpandableItem<*>)?.let { expandableItem ->
            expandableItem.toggleExpanded()
            item.itemExpanded(expandableItem, holder.adapterPosition)
            if (expandableItem.isExpanded) {
                // Example: a header at position 0 with 3 question children scrolls to 3, which is
                // the last question if the children directly follow the header.
                item.scrollToPosition(holder.adapterPosition + item.childCount)
            }
        }
    }

}
