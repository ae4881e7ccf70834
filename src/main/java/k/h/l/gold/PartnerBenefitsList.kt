/*
 * Wraps all partner benefits in one list item that hosts its own nested RecyclerView of
 * PartnerBenefitItem rows, keyed by the hashCode of the benefits list.
 */
package k.h.l.gold

import app.base.ResourceLayouts
import app.loyalty.databinding.PartnerBenefitsListBinding
import app.ui.list.BaseListItem
import app.ui.list.ItemAdapter

/**
 * A list of icon-title items describing partner benefits.
 */
internal class PartnerBenefitsList(
    private val requestManager: com.bumptech.glide.RequestManager,
    private val benefits: List<PartnerBenefit>
) : BaseListItem<PartnerBenefitsListBinding>(benefits.hashCode()) {

    override val viewType: Int get() {
        return ResourceLayouts.partner_benefits_list
    }

    override fun onBind(binding: PartnerBenefitsListBinding) {
        // Nested scrolling is off so the inner list leaves scrolling to the outer list.
        binding.partnersList.isNestedScrollingEnabled = false
        // A fresh ItemAdapter is built on each bind, and passing true removes and recycles the
        // views of the previous adapter.
        binding.partnersList.swapAdapter(
            ItemAdapter().apply {
                submitItems(
                    benefits.map {
                        PartnerBenefitItem(
                            requestManager,
                            it
                        )
                    }
                )
            },
            true
        )
    }

}
