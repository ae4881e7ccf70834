/*
 * A list row that shows one FAQ answer's text; it is the single child that each question row adds
 * and reveals when expanded.
 */
package app.loyalty.info

import app.loyalty.R
import app.loyalty.databinding.SingleTextBinding
import app.ui.list.BaseListItem
import com.calvator.loyalty.model.Faq

class FaqAnswerItem(private val faq: Faq) : BaseListItem<SingleTextBinding>(faq.answer.hashCode()) {
    override val viewType: Int
        get() = R.layout.faq_answer_item

    override fun onBind(binding: SingleTextBinding) = binding.run {
        answer.text = faq.answer
    }
}
