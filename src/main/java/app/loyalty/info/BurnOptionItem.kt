/*
 * Shows one reward burn option as a list row. createViewHolder sets up the parts that never change
 * for a holder: the badge corner radii and font, the wrapper background and the click listener.
 * onBind fills the title, points, partner name and image from the bound option. onUnbind cancels
 * the image request. Clicks read the option from whatever item is currently bound to the holder,
 * so a recycled holder reports its current option. A failed image load switches the image view to
 * CENTER scaling.
 */
package app.loyalty.info

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import app.image.density.DensityHelper
import app.base.FailedLoad
import app.loyalty.R
import app.base.Throttle
import app.base.onResource
import app.loyalty.databinding.GoldExclusiveBaseBinding
import app.base.formatNumber
import app.base.getFont
import app.base.showIf
import app.base.showIfNotBlank
import app.ui.list.BaseListItem
import app.ui.list.ItemViewHolder
import com.calvator.loyalty.reward.model.BurnOption
import com.calvator.loyalty.reward.model.BurnOptionCategory
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class BurnOptionItem(
  val requestManager: RequestManager,
  val option: BurnOption,
  val optionCategory: BurnOptionCategory,
  val onOptionSelected: (ImageView, BurnOption, BurnOptionCategory) -> Unit,
  val userLanguage: () -> String
) : BaseListItem<GoldExclusiveBaseBinding>(option.id) {

  /**
   * Taps are dropped while isThrottled is true.
   */
  private val clickGuard = Throttle()

  class OptionClickListener(
    private val holder: ItemViewHolder<GoldExclusiveBaseBinding>,
    private val item: BurnOptionItem
  ) : View.OnClickListener {

    override fun onClick(view: View) {
      // The throttle checked here belongs to the item that created the holder, not necessarily the
      // one bound now.
      if (item.clickGuard.isThrottled) {
        return
      }
      // holder.item is the currently bound item; the cast throws if a different item type is ever
      // bound to this holder.
      val optionItem = holder.item as BurnOptionItem
      item.onOptionSelected(holder.binding.imageView, optionItem.option, optionItem.optionCategory)
    }
  }

  class ScaleTypeImageListener(
    private val binding: GoldExclusiveBaseBinding
  ) : (FailedLoad<Drawable>) -> Unit {

    override operator fun invoke(it: FailedLoad<Drawable>) {
      // CENTER shows the error drawable at its own size instead of stretching it to the FIT_XY
      // bounds set in onBind.
      binding.imageView.scaleType = ImageView.ScaleType.CENTER
    }
  }

  override val viewType: Int = R.layout.burn_option_item

  override fun createViewHolder(itemView: View): ItemViewHolder<GoldExclusiveBaseBinding> {
    val holder = super.createViewHolder(itemView)

    holder.binding.root.context.run {
      val dotDrawable = holder.binding.badgeView.background as GradientDrawable

      val startCornerRadius = resources.getDimension(R.dimen.loyalty_gold_exclusive_start_radius)
      val endCornerRadius = resources.getDimension(R.dimen.loyalty_gold_exclusive_end_radius)
      // The radii are x/y pairs for top-left, top-right, bottom-right and bottom-left, so the left
      // corners get the start radius and the right corners the end radius. The cast throws if the
      // badge background is not a GradientDrawable.
      dotDrawable.cornerRadii = floatArrayOf(
          startCornerRadius, startCornerRadius,
          endCornerRadius, endCornerRadius,
          endCornerRadius, endCornerRadius,
          startCornerRadius, startCornerRadius
      )
    }
    holder.binding.badgeView.apply {
      holder.binding.root.context.run {
        typeface = getFont(R.font.inter_medium)
      }
    }

    holder.binding.wrapView.background = holder.binding.root.context.run {
      androidx.appcompat.content.res.AppCompatResources.getDrawable(this, R.drawable.ic_gold_exclusive_wrap)
    }

    // Attached once per holder rather than on every bind.
    holder.binding.root.setOnClickListener(OptionClickListener(holder, this))
    return holder
  }

  override fun onBind(binding: GoldExclusiveBaseBinding) {
    binding.root.context.run {
      val cornerRadius = resources.getDimensionPixelSize(R.dimen.loyalty_burn_option_rounded_corner)

      binding.titleView.text = option.name
      // userLanguage is read on every bind, so a rebind picks up the current language.
      val formattedPoints = formatNumber(option.pointsRequired, userLanguage())

      binding.pointsView.text = getString(R.string.rewardItemPoints, formattedPoints)
      binding.groupView.showIf(option.isGoldExclusive)
      binding.imageView.apply {
        // Glide treats a null model as a failed load and shows the error drawable, which CENTER
        // keeps unscaled; real images are stretched to fill the view.
        scaleType = if (option.imageUrl == null) ImageView.ScaleType.CENTER else ImageView.ScaleType.FIT_XY
      }

      val imageUrl = option.imageUrl?.let { DensityHelper.smallDensityImageName(this, it) }

      binding.partnerNameView.showIfNotBlank(option.partnerName)
      binding.partnerNameView.text = option.partnerName

      // override fixes the decoded size to the image view's dimensions, and RoundedCorners then
      // rounds that bitmap.
      val imageRequest = requestManager.load(imageUrl)
          .override(
              resources.getDimensionPixelSize(R.dimen.loyalty_burn_option_image_width),
              resources.getDimensionPixelSize(R.dimen.loyalty_burn_option_image_height)
          )
          .transform(RoundedCorners((cornerRadius)))
          .error(androidx.appcompat.content.res.AppCompatResources.getDrawable(this, R.drawable.ic_gift_64_grey))
      // The failure callback is attached before into() starts the request.
      imageRequest.onResource(failure = ScaleTypeImageListener(binding))
      imageRequest.into(binding.imageView)
    }
  }

  override fun onUnbind(binding: GoldExclusiveBaseBinding) {
    // Cancels any pending load so a recycled row does not receive the previous option's image.
    requestManager.clear(binding.imageView)
  }
}
