package app.loyalty.recommendations

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.base.FailedLoad
import app.loyalty.R
import app.loyalty.addResourceListener
import app.loyalty.context
import app.loyalty.databinding.LoyaltyHomeBinding
import app.image.density.DensityHelper
import app.ui.list.BaseListItem
import app.ui.list.ItemViewHolder
import com.calvator.loyalty.model.HowItWorksMoreInfo
import com.calvator.loyalty.recommendations.model.OfferRecommendation
import k.g.a.i
import k.g.a.j_2
import k.g.a.o.q.d.y

/**
 * The list item id is the offer's burnOptionId. Data-class equality compares all four properties,
 * including the click lambda.
 */
data class RecommendedOfferItem(
    private val requestManager: j_2,
    private val offer: OfferRecommendation,
    private val howToEarnPoints: HowItWorksMoreInfo?,
    private val onOfferClicked: (OfferRecommendation, HowItWorksMoreInfo?) -> Unit
) : BaseListItem<LoyaltyHomeBinding>(offer.burnOptionId) {

    /**
     * One listener is created per view holder. It reads holder.item at click time, so a recycled
     * holder reports the offer bound to it now.
     */
    class OfferClickListener(
        private val holder: ItemViewHolder<LoyaltyHomeBinding>,
        private val item: RecommendedOfferItem
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // The offer comes from the item currently bound to the holder
            val boundItem = holder.item as RecommendedOfferItem
            boundItem.onOfferClicked(boundItem.offer, item.howToEarnPoints)
        }
    }

    /**
     * On a failed load, the image view switches to CENTER, so its drawable is drawn unscaled and
     * centred. bind never sets scaleType back.
     */
    class ScaleTypeCallback(private val binding: LoyaltyHomeBinding) :
        (FailedLoad<Drawable>) -> Unit {
        override fun invoke(failedLoad: FailedLoad<Drawable>) {
            binding.image.scaleType = ImageView.ScaleType.CENTER
        }
    }

    override fun createViewHolder(itemView: View): ItemViewHolder<LoyaltyHomeBinding> {
        val vh: ItemViewHolder<LoyaltyHomeBinding> = super.createViewHolder(itemView)
        vh.binding.root.setOnClickListener(
            OfferClickListener(vh, this)
        )
        return vh
    }

    override fun bind(binding: LoyaltyHomeBinding) {
        val context: Context = binding.context

        // The gift shows only when progress is exactly 1f. Float equality means 0.9999f keeps it
        // hidden.
        binding.progressGift.visibility = if (offer.progress == 1f) View.VISIBLE else View.GONE
        binding.progress.visibility = if (offer.isInProgress) View.VISIBLE else View.GONE
        // Progress is assumed to be in 0..1 and is scaled to 0..1000. For example, 0.375 becomes
        // 375, and toInt truncates 0.3759 to 375.
        binding.progress.max = 1000
        binding.progress.progress = (offer.progress * 1000).toInt()
        binding.lock.visibility = if (offer.isInProgress) View.VISIBLE else View.GONE
        binding.title.text = offer.name
        binding.pricing.text = offer.pricingMessage
        // A null imageUrl gives a null densityImage, which is passed on as is.
        val densityImage: String? =
            offer.imageUrl?.let { DensityHelper.densityImageName(context, it) }

        // Width, height and corner radius come from dimension resources as whole pixels. The grey
        // gift drawable goes to p.
        val builder: i<Drawable> = requestManager
            .v(densityImage)
            .j0(
                context.resources.getDimensionPixelSize(R.dimen.loyalty_offer_recommendation_image_width),
                context.resources.getDimensionPixelSize(R.dimen.loyalty_offer_recommendation_image_height)
            ).z0(
                y(
                    context.resources.getDimensionPixelSize(R.dimen.loyalty_offer_recommendation_rounded_corner)
                )
            ).p(g.b.l.a.a.d(context, R.drawable.ic_gift_64_grey))
        // The error callback is attached before T0 so it belongs to the request built here.
        builder.addResourceListener(
            errorCallback = ScaleTypeCallback(binding)
        )
        builder.T0(binding.image)
    }

    override val layoutId: Int = R.layout.offer_recommendation_item

    override fun unbind(binding: LoyaltyHomeBinding) {
        // Called with the same image view that bind passes to T0.
        requestManager.o(binding.image)
    }
}
