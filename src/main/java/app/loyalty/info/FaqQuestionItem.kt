/*
 * An expandable FAQ question row that owns its answer as a single child, added at construction. It
 * holds the scroll and expand callbacks that its click listener calls.
 */
package app.loyalty.info

import android.view.View
import app.loyalty.R
import app.loyalty.databinding.ExpandFaqBaseBinding
import app.base.showIf
import app.ui.list.ExpandableGroup
import app.ui.list.ExpandableItem
import app.ui.list.ItemViewHolder
import com.calvator.loyalty.model.Faq

class FaqQuestionItem(
        val faq: Faq,
        val scrollToPosition: (Int) -> Unit,
        val itemExpanded: (ExpandableItem<*>, Int) -> Unit)
    : ExpandableGroup<ExpandFaqBaseBinding>(faq.question.hashCode()) {

    init {
        addChild(FaqAnswerItem(faq))
    }

    override val viewType: Int
        get() = R.layout.faq_question_item

    override fun createViewHolder(itemView: View): ItemViewHolder<ExpandFaqBaseBinding> {
        return super.createViewHolder(itemView).apply {
            // The listener is set once per view holder and reads holder.item at tap time, so it
            // follows whatever item the holder is bound to.
            binding.root.setOnClickListener(FaqQuestionClickListener(this, this@FaqQuestionItem))
        }
    }

    override fun onBind(binding: ExpandFaqBaseBinding) = binding.run {
        question.text = faq.question
        // isSelected mirrors the expanded state, and the divider shows only while the question is
        // collapsed.
        question.isSelected = isExpanded

        divider.showIf(!isExpanded)
    }
}
