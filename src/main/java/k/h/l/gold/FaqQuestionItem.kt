/*
 * Builds an expandable FAQ question row whose only child is the matching answer item, added at
 * construction. Tapping the row toggles expansion and reports the item and its adapter position
 * through itemExpanded. When the row opens, it asks the host to scroll so the answer row comes
 * into view. Binding reflects the expanded state on the question text and the divider.
 */
package k.h.l.gold

import android.view.View
import app.base.ResourceLayouts
import app.base.showIf
import app.loyalty.databinding.ExpandFaqBaseBinding
import app.ui.list.ExpandableGroup
import app.ui.list.ExpandableItem
import app.ui.list.ItemViewHolder
import com.calvator.loyalty.model.Faq

class FaqQuestionItem(
    val faq: Faq,
    val scrollToPosition: (Int) -> Unit,
    val itemExpanded: (ExpandableItem<*>, Int) -> Unit
) : ExpandableGroup<ExpandFaqBaseBinding>(faq.question.hashCode()) {

    init {
        addChild(FaqAnswerItem(faq))
    }

    override fun createViewHolder(itemView: View): ItemViewHolder<ExpandFaqBaseBinding> {
        val viewHolder = super.createViewHolder(itemView)
        viewHolder.binding.root.setOnClickListener {
            // If the holder is bound to an item that is not expandable, the tap does nothing.
            val item = viewHolder.item as? ExpandableItem<*> ?: return@setOnClickListener
            item.toggleExpanded()
            itemExpanded(item, viewHolder.adapterPosition)
            // childCount is 1 here, so a question at adapter position 3 scrolls to position 4,
            // which is its answer.
            if (item.isExpanded) {
                // scroll to bottom
                scrollToPosition(viewHolder.adapterPosition + childCount)
            }
        }

        return viewHolder
    }

    override val viewType: Int get() {
        return ResourceLayouts.faq_question_item
    }

    override fun onBind(binding: ExpandFaqBaseBinding) {
        binding.question.text = faq.question
        // An expanded question shows as selected and hides its divider; a collapsed one shows the
        // divider.
        binding.question.isSelected = isExpanded
        binding.divider.showIf(!isExpanded)
    }


}
