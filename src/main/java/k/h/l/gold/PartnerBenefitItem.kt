/*
 * Shows one PartnerBenefit as a title with an icon loaded through the given Glide RequestManager,
 * and uses the benefit's hashCode as its list id, so two benefits with the same title and imageUrl
 * get the same id. onBind sets the title and starts the image load. onUnbind clears that load from
 * the same ImageView, so a recycled view does not receive a late image meant for another benefit.
 */
package k.h.l.gold

import app.res.strings.DimenIds as DimenRes
import app.base.DrawableIds
import app.base.ResourceLayouts
import app.loyalty.databinding.ImageTitleBindingBase
import app.ui.list.BaseListItem
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * A single benefit item in the list.
 */
internal class PartnerBenefitItem(
    private val requestManager: com.bumptech.glide.RequestManager,
    private val benefit: PartnerBenefit
) : BaseListItem<ImageTitleBindingBase>(benefit.hashCode()) {

    override val viewType: Int get() {
        return ResourceLayouts.partner_benefit_item
    }

    /**
     * The image is resized to the option width and height dimensions, then center-cropped and then
     * rounded, so the corners are cut from the cropped bitmap. A failed load shows the grey gift
     * drawable instead.
     */
    override fun onBind(binding: ImageTitleBindingBase) {
        val context = binding.root.context
        // Corner radius of the rounded benefit image.
        val cornerRadius = context.resources.getDimensionPixelSize(
            DimenRes.loyalty_burn_option_rounded_corner
        )

        binding.title.text = benefit.title

        // Load the benefit icon.
        requestManager.load(benefit.imageUrl)
            .override(
                context.resources.getDimensionPixelSize(DimenRes.loyalty_burn_option_image_width),
                context.resources.getDimensionPixelSize(DimenRes.loyalty_burn_option_image_height)
            )
            .transforms(
                com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                RoundedCorners(cornerRadius)
            )
            .error(
                androidx.appcompat.content.res.AppCompatResources.getDrawable(context, DrawableIds.ic_gift_64_grey)
            )
            .into(binding.image)
    }

    override fun onUnbind(binding: ImageTitleBindingBase) {
        requestManager.clear(binding.image)
    }

}
