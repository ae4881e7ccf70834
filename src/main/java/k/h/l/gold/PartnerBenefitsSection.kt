/*
 * Heads the partner benefits with a collapsible title row that starts expanded and owns a single
 * child, the PartnerBenefitsList; the partner_benefits string resource also serves as the group
 * id.
 */
package k.h.l.gold

import app.base.FontIds
import app.base.ResourceLayouts
import app.base.StringResources
import app.base.getFont
import app.loyalty.databinding.SingleTextViewBinding
import app.ui.list.ExpandableGroup

/**
 * Expandable-Collapsible list of benefits.
 */
internal class PartnerBenefitsSection(
    private val requestManager: com.bumptech.glide.RequestManager,
    benefits: List<PartnerBenefit>
) : ExpandableGroup<SingleTextViewBinding>(
    id = StringResources.partner_benefits,
    isExpanded = true
) {

    /**
     * Only one child is added, so expanding or collapsing shows or hides the whole benefits list
     * at once.
     */
    init {
        addChild(PartnerBenefitsList(
            requestManager = requestManager,
            benefits = benefits
        ))
    }

    override val viewType: Int get() {
        return ResourceLayouts.gold_info_title_item
    }

    override fun onBind(binding: SingleTextViewBinding) {
        binding.title.text = binding.root.context.getString(StringResources.partner_benefits)
        binding.title.typeface = binding.root.context.getFont(FontIds.inter_medium)
    }

}
