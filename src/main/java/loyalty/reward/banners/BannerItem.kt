/*
 * Shows one notification banner as a list row with its title, subtitle and logo, and passes taps
 * to the onBannerClicked callback. The click listener is attached once per view holder and reads
 * the holder's current item on each tap, so a recycled row reports the banner bound to it now.
 * onBind starts the Glide logo load and onUnbind clears it, so a reused row does not show an
 * earlier banner's image.
 */
package loyalty.reward.banners

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import app.base.DrawableIds
import app.base.ResourceLayouts
import app.image.density.DensityHelper
import app.loyalty.databinding.HeaderIconBindingBase
import app.ui.list.BaseListItem
import app.ui.list.ItemViewHolder
import com.bumptech.glide.RequestManager
import com.calvator.loyalty.reward.model.NotificationBanner

class BannerItem(
    private val requestManager: RequestManager,
    private val banner: NotificationBanner,
    private val onBannerClicked: (NotificationBanner) -> Unit,
) : BaseListItem<HeaderIconBindingBase>(id = banner.bannerId) {

    override val viewType = ResourceLayouts.reward_banner_item

    override fun createViewHolder(itemView: View): ItemViewHolder<HeaderIconBindingBase> {
        val holder = super.createViewHolder(itemView)
        holder.binding.root.setOnClickListener(BannerClickListener(holder))
        return holder
    }

    override fun onBind(binding: HeaderIconBindingBase) {
        binding.title.text = banner.title
        binding.subtitle.text = banner.subtitle
        val context = binding.root.context
        // The logo URL is first turned into a density-specific PNG name, and the grey gift icon
        // shows until that image loads.
        val densityImage = DensityHelper.densityPngName(context, banner.logoUrl)
        requestManager
            .load(densityImage)
            .centerInside()
            .placeholder(AppCompatResources.getDrawable(context, DrawableIds.ic_gift_64_grey))
            .into(binding.headerImage)
    }

    override fun onUnbind(binding: HeaderIconBindingBase) {
        // Cancelling the request here stops a late load from landing in a view that now shows
        // another banner.
        requestManager.clear(binding.headerImage)
    }

    private class BannerClickListener(
        private val holder: ItemViewHolder<HeaderIconBindingBase>
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            (holder.item as BannerItem).let { item ->
                item.onBannerClicked(item.banner)
            }
        }
    }
}
