/*
 * Top-level header for the FAQ group. It builds one FaqQuestionItem child per Faq in list order
 * and passes the same scroll and expand callbacks down, so nested questions report through the
 * same hooks. It shows the FAQ title with an expand indicator and sets its spacing by expanded
 * state.
 */
package app.loyalty.info

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.loyalty.R
import app.base.StringResources
import app.loyalty.databinding.ExpandableItemBindingBase
import app.base.dpToPx
import app.ui.list.ExpandableGroup
import app.ui.list.ExpandableItem
import app.ui.list.ItemViewHolder
import com.calvator.loyalty.model.Faq

class FaqSectionItem(faqs: List<Faq>,
                     val scrollToPosition: (Int) -> Unit,
                     val itemExpanded: (ExpandableItem<*>, Int) -> Unit)
    : ExpandableGroup<ExpandableItemBindingBase>(StringResources.rewards_faq_title) {

    init {
        // An empty list gives a header with no children.
        for (faq in faqs) {
            addChild(FaqQuestionItem(faq, scrollToPosition, itemExpanded))
        }
    }

    override val viewType: Int
        get() = R.layout.info_title_item

    override fun createViewHolder(itemView: View): ItemViewHolder<ExpandableItemBindingBase> {
        return super.createViewHolder(itemView).apply {
            binding.root.setOnClickListener(FaqSectionClickListener(this, this@FaqSectionItem))
        }
    }

    override fun onBind(binding: ExpandableItemBindingBase) = binding.run {
        val context = root.context
        title.text = context.getString(StringResources.rewards_faq_title)
        expandIndicator.isSelected = isExpanded
        root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The margin below is 16dp when expanded and 24dp when collapsed, converted to pixels;
            // updateLayoutParams needs the root's params to be MarginLayoutParams.
            bottomMargin = context.dpToPx(if (this@FaqSectionItem.isExpanded) 16 else 24)
        }
    }

}
