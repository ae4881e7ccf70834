/*
 * Handles taps on a FAQ question row. It flips the bound item's expanded state, reports the item
 * with the row's adapter position, and when the item has just expanded it asks for a scroll past
 * the children.
 */
package app.loyalty.info

import android.view.View
import app.loyalty.databinding.ExpandFaqBaseBinding
import app.ui.list.ExpandableItem
import app.ui.list.ItemViewHolder

class FaqQuestionClickListener(
        private val holder: ItemViewHolder<ExpandFaqBaseBinding>,
        private val item: FaqQuestionItem) : View.OnClickListener {

    override fun onClick(view: View) {
        (holder.item as? ExpandableItem<*>)?.let { expandableItem ->
            expandableItem.toggleExpanded()
            item.itemExpanded(expandableItem, holder.adapterPosition)
            if (expandableItem.isExpanded) {
                // Example: a question at position 3 with its one answer child scrolls to 4.
                item.scrollToPosition(holder.adapterPosition + item.childCount)
            }
        }
    }

}
