/*
 * Renders one gold benefit as a list row, resolving its icon drawable and its title and
 * description strings through the row view's context. The row is marked selected when the owning
 * section passes true.
 */
package k.h.l.gold

import androidx.appcompat.content.res.AppCompatResources
import app.base.ResourceLayouts
import app.loyalty.databinding.InfoItemBaseBinding
import app.ui.list.BaseListItem

class GoldBenefitItem(
    private val selected: Boolean,
    val benefit: GoldBenefit
) : BaseListItem<InfoItemBaseBinding>(benefit.iconId) {

    override val viewType get() = ResourceLayouts.gold_benefits_item

    override fun onBind(binding: InfoItemBaseBinding) {
        val context = binding.root.context

        binding.iconImage.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                benefit.iconId
            )
        )

        binding.title.text = context.getString(benefit.titleId)
        binding.description.text = context.getString(benefit.descriptionId)

        binding.root.isSelected = selected
    }
}
