/*
 * A list row that shows one recommended offer and hands taps back to the screen through a
 * callback. createViewHolder attaches one click listener to each holder it creates. onBind then
 * fills the progress, lock, title and pricing views and starts a Glide image load with a resized,
 * rounded image and an error fallback. onUnbind clears that load for the same image view. The base
 * list item gets the offer's burnOptionId as its id.
 */
package app.loyalty.recommendations

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.base.FailedLoad
import app.loyalty.R
import app.base.onResource
import app.loyalty.databinding.LoyaltyHomeBinding
import app.image.density.DensityHelper
import app.ui.list.BaseListItem
import app.ui.list.ItemViewHolder
import com.calvator.loyalty.model.HowItWorksMoreInfo
import com.calvator.loyalty.recommendations.model.OfferRecommendation
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * As a data class, two items are equal only when the request manager, offer, extra info and
 * callback lambda are all equal.
 */
data class RecommendedOfferItem(
    private val requestManager: RequestManager,
    private val offer: OfferRecommendation,
    private val howToEarnPoints: HowItWorksMoreInfo?,
    private val onOfferClicked: (OfferRecommendation, HowItWorksMoreInfo?) -> Unit
) : BaseListItem<LoyaltyHomeBinding>(offer.burnOptionId) {

    class OfferClickListener(
        private val holder: ItemViewHolder<LoyaltyHomeBinding>,
        private val item: RecommendedOfferItem
    ) : View.OnClickListener {
        /**
         * The listener is created once per holder, so it reads whatever item the holder holds at
         * tap time.
         */
        override fun onClick(view: View) {
            // The offer comes from the item currently bound to the holder
            val boundItem = holder.item as RecommendedOfferItem
            // The offer comes from the bound item, while howToEarnPoints comes from the item that
            // created the holder.
            boundItem.onOfferClicked(boundItem.offer, item.howToEarnPoints)
        }
    }

    /**
     * Runs only when the image request fails.
     */
    class ScaleTypeCallback(private val binding: LoyaltyHomeBinding) :
        (FailedLoad<Drawable>) -> Unit {
        override fun invoke(failedLoad: FailedLoad<Drawable>) {
            // CENTER shows the grey gift error drawable at its own size, unscaled.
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

    override fun onBind(binding: LoyaltyHomeBinding) {
        val context: Context = binding.root.context

        // The gift marker shows only when progress is exactly 1f, so 0.999f still hides it.
        binding.progressGift.visibility = if (offer.progress == 1f) View.VISIBLE else View.GONE
        binding.progress.visibility = if (offer.isInProgress) View.VISIBLE else View.GONE
        // With max 1000, the bar resolves progress in steps of 0.1%. For example, 0.456 becomes
        // 456.
        binding.progress.max = 1000
        binding.progress.progress = (offer.progress * 1000).toInt()
        binding.lock.visibility = if (offer.isInProgress) View.VISIBLE else View.GONE
        binding.title.text = offer.name
        binding.pricing.text = offer.pricingMessage
        // A null imageUrl leaves densityImage null, and that null is what gets passed to load.
        val densityImage: String? =
            offer.imageUrl?.let { DensityHelper.densityImageName(context, it) }

        // Width, height and corner radius come from dimension resources as whole pixels. The grey
        // gift drawable goes to error.
        val builder: RequestBuilder<Drawable> = requestManager
            .load(densityImage)
            .override(
                context.resources.getDimensionPixelSize(R.dimen.loyalty_offer_recommendation_image_width),
                context.resources.getDimensionPixelSize(R.dimen.loyalty_offer_recommendation_image_height)
            ).transform(
                RoundedCorners(
                    context.resources.getDimensionPixelSize(R.dimen.loyalty_offer_recommendation_rounded_corner)
                )
            ).error(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_gift_64_grey))
        // The error callback is attached before into so it belongs to the request built here.
        builder.onResource(
            failure = ScaleTypeCallback(binding)
        )
        builder.into(binding.image)
    }

    /**
     * The layout resource id also serves as the view type.
     */
    override val viewType: Int = R.layout.offer_recommendation_item

    /**
     * Clearing the request stops a late image from landing in a view that has been rebound to
     * another offer.
     */
    override fun onUnbind(binding: LoyaltyHomeBinding) {
        // Called with the same image view that bind passes to into.
        requestManager.clear(binding.image)
    }
}
