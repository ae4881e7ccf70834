/*
 * Groups gold benefit rows under a benefits title row that starts expanded, and gives every child
 * the same selected flag. The benefits string resource is the group's constructor value and also
 * the title text, which is drawn in the inter_medium font.
 */
package k.h.l.gold

import app.base.FontIds
import app.base.ResourceLayouts
import app.base.StringResources
import app.base.getFont
import app.loyalty.databinding.SingleTextViewBinding
import app.ui.list.ExpandableGroup

class GoldBenefitsSection(private val selected: Boolean, private val benefits: List<GoldBenefit>) :
    ExpandableGroup<SingleTextViewBinding>(StringResources.benefits, isExpanded = true) {

    init {
        for (benefit in benefits) {
            addChild(GoldBenefitItem(selected, benefit))
        }
    }

    override val viewType get() = ResourceLayouts.gold_info_title_item

    override fun onBind(binding: SingleTextViewBinding) {
        binding.title.text = binding.root.context.getString(StringResources.benefits)

        binding.title.typeface = binding.root.context.getFont(FontIds.inter_medium)
    }
}
