/*
 * Renders one FAQ's answer in a single-text list row; the base item receives the answer text's
 * hash code as its constructor value.
 */
package k.h.l.gold

import app.base.ResourceLayouts
import app.loyalty.databinding.SingleTextBinding
import app.ui.list.BaseListItem
import com.calvator.loyalty.model.Faq

class FaqAnswerItem(val faq: Faq) : BaseListItem<SingleTextBinding>(faq.answer.hashCode()) {

    override val viewType: Int get() {
        return ResourceLayouts.faq_answer_item
    }

    override fun onBind(binding: SingleTextBinding) {
        binding.answer.text = faq.answer
    }
}
