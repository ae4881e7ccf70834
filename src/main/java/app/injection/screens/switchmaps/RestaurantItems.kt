/*
 * Builds list delegates for discover-home items: a tags row, a section title and a restaurant card
 * whose layout is chosen from the feed config's layout variant. Each delegate pairs a
 * TypedDelegate (item class, layout id, holder factory) with a binder lambda that runs with the
 * holder as its receiver. Restaurant delegates are wrapped in bindPayloads, so a FAVORITE payload
 * refreshes only the favorite button instead of rebinding the whole card. Favorite state comes
 * from CatalogPresenter.isFavorite and is shown through Lottie progress: 0 means not favorite, and
 * any value above 0 means favorite.
 */
package app.injection.screens.switchmaps

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import app.adapter.BindDelegate
import app.adapter.BindPayloadsDelegate
import app.adapter.TypedDelegate
import app.android.buildSpannable
import app.domain.favorites.CatalogPresenter
import app.discover.view.HomeItem
import app.feed.FeedManager
import app.feed.LayoutVariant
import app.feed.ToggleVariant
import app.list.delegate.ContainerViewHolder
import app.list.delegate.bind
import app.list.delegate.bindPayloads
import app.menu.Restaurant
import app.order.tracking.ImageType
import app.order.tracking.averageText
import app.order.tracking.cuisineText
import app.order.tracking.downloadSizedImage
import app.order.tracking.formatDollarSigns
import app.order.tracking.formatDotSeparator
import app.order.tracking.isLowMemoryDevice
import app.order.tracking.dollarSigns
import app.order.tracking.setTextOrHideBlank
import tags.Tag
import app.res.strings.ColorResources
import app.res.strings.DimenIds
import app.res.strings.LayoutIds
import app.res.strings.ViewIds
import com.airbnb.lottie.LottieAnimationView
import com.calvator.now.app.presentation.adapters.RestaurantAdapter
import com.calvator.now.app.presentation.common.RestaurantDeliveryLabelView
import com.calvator.now.outlet.widget.TagsView
import com.bumptech.glide.RequestManager

/**
 * Each bind of a CollectionsItem passes the item's tags and the click callback to the TagsView
 * found in the holder.
 */
internal fun tagsDelegate(onItemClick: (Tag, Int) -> Unit): BindDelegate<HomeItem.CollectionsItem, ContainerViewHolder<HomeItem.CollectionsItem>> {
    return bind(
        TypedDelegate(HomeItem.CollectionsItem::class.java, LayoutIds.item_tags, CollectionsTagsHolderFactory)
    ) { item ->
        containerView.findViewById<TagsView>(ViewIds.tagsView)
            .setTags(item.tags, onItemClick)
    }
}

/**
 * The holder factory and binder for header items are the singleton objects in this package.
 */
internal fun restaurantTitleDelegate(): BindDelegate<HomeItem.HeaderItem, ContainerViewHolder<HomeItem.HeaderItem>> {
    return bind(
        TypedDelegate(HomeItem.HeaderItem::class.java, LayoutIds.item_restaurant_title, RestaurantTitleHolderFactory),
        RestaurantTitleBinder
    )
}

/**
 * The layout variant is read once, when this function runs, so a delegate that is already built
 * keeps its layout even if the config changes later.
 */
internal fun restaurantDelegateForLayout(
    featureManager: FeedManager,
    itemClickCallback: (Restaurant, Int, List<View>) -> Unit,
    imageLoader: RequestManager?,
    favoritesRepository: CatalogPresenter,
    favoriteCallback: (Restaurant) -> Unit
): BindPayloadsDelegate<HomeItem.RestaurantItem, *> {
    // The when is exhaustive over ORIGINAL and COMPACT, so adding a new layout variant requires a
    // new branch here.
    return when (featureManager.config.layoutVariant) {
        LayoutVariant.ORIGINAL -> {
            originalRestaurantDelegate(
                itemClickCallback,
                featureManager,
                imageLoader,
                favoritesRepository,
                favoriteCallback
            )
        }

        LayoutVariant.COMPACT -> {
            compactRestaurantDelegate(
                itemClickCallback,
                featureManager,
                imageLoader,
                favoritesRepository,
                favoriteCallback
            )
        }
    }
}

/**
 * The compact card uses item_restaurant with a RestaurantAdapter.FavoriteHolder, which receives
 * the feed manager, the image loader, AlwaysFalseSupplier and the favorites presenter. Full binds
 * go to the holder's bindRestaurant, and payload binds go to RestaurantPayloadBinder.
 */
private fun compactRestaurantDelegate(
    itemClickCallback: (Restaurant, Int, List<View>) -> Unit,
    featureManager: FeedManager,
    imageLoader: RequestManager?,
    favoritesRepository: CatalogPresenter,
    favoriteCallback: (Restaurant) -> Unit
) =
    bindPayloads(
        bind(
            TypedDelegate(HomeItem.RestaurantItem::class.java,
                LayoutIds.item_restaurant,
                { itemView ->
                    RestaurantAdapter.FavoriteHolder(
                        itemView,
                        featureManager,
                        imageLoader,
                        AlwaysFalseSupplier,
                        favoritesRepository,
                        { favoriteCallback }
                    )
                })
        ) { item ->
            val restaurant = item.restaurant
            // Fades the veil out before the click is reported, then restores it.
            itemView.setOnClickListener {
                // The item click is reported only from the end action, so it fires after the 50 ms
                // fade has finished.
                findCachedView<View>(ViewIds.closedVeilV)?.animate()
                    ?.alpha(0F)
                    ?.setDuration(50)
                    ?.withEndAction {
                        // adapterPosition and the holder's views are read when the fade ends, not
                        // at tap time.
                        itemClickCallback.invoke(restaurant, adapterPosition, views)
                        // Alpha has to be restored here because a holder keeps its view state when
                        // it is rebound to another item.
                        findCachedView<View>(ViewIds.closedVeilV).alpha = 1.0F
                    }
                    ?.start()
            }
            // The listener is attached before bindRestaurant runs, on every full bind.
            bindRestaurant(restaurant)
        },
        RestaurantPayloadBinder
    )

/**
 * The original card uses item_restaurant_discover and binds every field here through findViewById.
 * A full bind sets the favorite button with animate = false, and a FAVORITE payload sets it with
 * animate = true.
 */
private fun originalRestaurantDelegate(
    itemClickCallback: (Restaurant, Int, List<View>) -> Unit,
    featureManager: FeedManager,
    imageLoader: RequestManager?,
    favoritesRepository: CatalogPresenter,
    favoriteCallback: (Restaurant) -> Unit
) =
    bindPayloads(
        bind(
            TypedDelegate(HomeItem.RestaurantItem::class.java,
                LayoutIds.item_restaurant_discover,
                RestaurantDiscoverHolderFactory)
        ) { item ->
            val restaurant = item.restaurant
            // Fades the closed overlay out before the click is reported, then restores it.
            itemView.setOnClickListener {
                // This works the same way as the compact card, except that the overlay frame is
                // looked up directly in containerView.
                containerView.findViewById<FrameLayout>(ViewIds.closedRestaurantOverlayFl)
                    ?.animate()
                    ?.alpha(0F)
                    ?.setDuration(50)
                    ?.withEndAction {
                        // The shared views are passed in a fixed order: the image, the favorite
                        // button and the delivery label.
                        itemClickCallback.invoke(
                            restaurant, adapterPosition,
                            listOf(
                                containerView.findViewById<ImageView>(ViewIds.restaurantImageView),
                                containerView.findViewById<LottieAnimationView>(ViewIds.restaurantFavoriteButton),
                                containerView.findViewById<RestaurantDeliveryLabelView>(ViewIds.restaurantDeliveryLabelView)
                            )
                        )
                        // The overlay is restored after the callback so that a reused holder does
                        // not stay transparent.
                        containerView.findViewById<FrameLayout>(ViewIds.closedRestaurantOverlayFl).alpha =
                            1.0F
                    }?.start()
            }
            // The lambda wraps formatDotSeparator with this holder and the athens_gray_light
            // colour; the cuisine, average-price and rating texts all pass through it.
            val formatDollarSigns: (CharSequence) -> CharSequence = { c ->
                c.formatDotSeparator(this, ColorResources.athens_gray_light)
            }
            containerView.findViewById<TextView>(ViewIds.restaurantNameTextView)?.text =
                restaurant.nameLocalized
            // Visibility is set in both branches because holders are reused. An empty cuisine list
            // uses GONE, so the view also gives up its space.
            when {
                restaurant.cuisines.isEmpty() -> {
                    containerView.findViewById<TextView>(ViewIds.restaurantCuisineTextView).visibility =
                        View.GONE
                }
                else -> {
                    containerView.findViewById<TextView>(ViewIds.restaurantCuisineTextView).visibility =
                        View.VISIBLE
                    val cuisinesText =
                        cuisineText(restaurant, itemView.context)
                    containerView.findViewById<TextView>(ViewIds.restaurantCuisineTextView).text =
                        formatDollarSigns(cuisinesText)
                }
            }
            val rating = restaurant.rating
            val priceLevel = dollarSigns(restaurant)
            // The average text first goes through the separator lambda, then through the
            // formatDollarSigns extension with the price level from dollarSigns and a
            // calvatorGreen100 foreground span.
            containerView.findViewById<TextView>(ViewIds.restaurantAveragePriceTv).text =
                formatDollarSigns(averageText(restaurant, itemView.context)).formatDollarSigns(
                    priceLevel,
                    buildSpannable(this) { addForegroundColor(ColorResources.calvatorGreen100) }
                )
            // The star icon and rating text appear only when the average is above 0. For example,
            // 0 hides both, and 4.5 shows its toString through the separator lambda.
            if (rating.average > 0) {
                containerView.findViewById<TextView>(ViewIds.restaurantInfoTextView)?.text =
                    formatDollarSigns(rating.average.toString())
                containerView.findViewById<ImageView>(ViewIds.restaurantRatingImageView)
                    ?.isVisible = true
                containerView.findViewById<TextView>(ViewIds.restaurantInfoTextView)
                    ?.isVisible = true
            } else {
                containerView.findViewById<ImageView>(ViewIds.restaurantRatingImageView)
                    ?.isVisible = false
                containerView.findViewById<TextView>(ViewIds.restaurantInfoTextView)
                    ?.isVisible = false
            }

            // Only the first promotion is used. An empty list gives null from firstOrNull, which
            // counts as blank, so the promotion view is hidden.
            if (restaurant.promotions.firstOrNull()?.textLocalized.isNullOrBlank().not()) {
                containerView.findViewById<TextView>(ViewIds.restaurantPromotionsTextView)?.text =
                    restaurant.promotions.firstOrNull()?.textLocalized
                containerView.findViewById<TextView>(ViewIds.restaurantPromotionsTextView)
                    ?.isVisible = true
            } else {
                containerView.findViewById<TextView>(ViewIds.restaurantPromotionsTextView)
                    ?.isVisible = false
            }
            containerView.findViewById<RestaurantDeliveryLabelView>(ViewIds.restaurantDeliveryLabelView)
                ?.deliveryRange = restaurant.delivery.range
            // The unit falls back to the raw delivery unit when no localized unit is set.
            containerView.findViewById<RestaurantDeliveryLabelView>(ViewIds.restaurantDeliveryLabelView)
                ?.deliveryUnit = restaurant.delivery.unitLocalized ?: restaurant.delivery.unit
            // nonTrackable is true only when the restaurant has a delivery type and the toggle
            // variant is SHOW.
            containerView.findViewById<RestaurantDeliveryLabelView>(ViewIds.restaurantDeliveryLabelView)
                ?.nonTrackable = (
                    restaurant.hasDeliveryType() && featureManager.config.toggleVariant == ToggleVariant.SHOW
                )
            // Without an image loader, both the restaurant image and the overlay image are left
            // untouched.
            if (imageLoader != null) {
                containerView.findViewById<ImageView>(ViewIds.restaurantImageView).downloadSizedImage(
                    imageType = ImageType.RESTAURANT_ROUNDED_CORNERS,
                    imageUrl = restaurant.imageUrl,
                    imageLoader = imageLoader,
                    isLowMemoryDevice = Runtime.getRuntime().isLowMemoryDevice()
                )
                // Open restaurants get a null drawable, so a reused holder does not keep a
                // previous closed overlay.
                if (restaurant.hasClosedStatus) {
                    containerView.findViewById<ImageView>(ViewIds.restaurantOverlayIv).downloadSizedImage(
                        imageType = ImageType.RESTAURANT_ROUNDED_CORNERS,
                        imageUrl = restaurant.closedOverlayImage,
                        imageLoader = imageLoader
                    )
                } else {
                    containerView.findViewById<ImageView>(ViewIds.restaurantOverlayIv)
                        .setImageDrawable(null)
                }
            }
            // A full bind shows the final favorite state at once instead of playing the animation.
            updateFavoriteButton(this, favoritesRepository, restaurant, false)
            // The click only reports the restaurant. The button's look changes through a later
            // bind or a FAVORITE payload.
            containerView.findViewById<LottieAnimationView>(ViewIds.restaurantFavoriteButton)
                .setOnClickListener { favoriteCallback(restaurant) }
            // The overlay frame and the text card both follow hasClosedStatus, and
            // setTextOrHideBlank handles the closed status text.
            containerView.findViewById<FrameLayout>(ViewIds.closedRestaurantOverlayFl)?.isVisible =
                restaurant.hasClosedStatus
            containerView.findViewById<CardView>(ViewIds.closedOverlayCardViewTextHolder).visibility =
                if (restaurant.hasClosedStatus) View.VISIBLE else View.GONE
            containerView.findViewById<TextView>(ViewIds.closedOverlayTextView)
                ?.setTextOrHideBlank(restaurant.closedStatus)

            // Leaves room for the visible rating views and the average price next to the cuisines.
            val computeMaxCuisineWidth = {
                var width = getDimensionPixelSize(DimenIds.restaurantImageWidth)
                if (containerView.findViewById<ImageView>(ViewIds.restaurantRatingImageView).isVisible) {
                    // When the star icon is visible, its size and one micro margin are subtracted.
                    width = width - getDimensionPixelSize(DimenIds.ratingRestaurantSize) -
                        getDimensionPixelSize(DimenIds.margin_micro)
                }
                (if (containerView.findViewById<TextView>(ViewIds.restaurantInfoTextView).isVisible) {
                    // When the rating text is visible, its width and one more micro margin are
                    // subtracted. restaurantAverageMinWidth is then subtracted in both cases. For
                    // example, with image width 300, icon 20, margin 4, text 30 and minimum
                    // average 60, the result is 182 with both visible and 240 with neither.
                    width - getDimensionPixelSize(DimenIds.ratingTextWidth) -
                        getDimensionPixelSize(DimenIds.margin_micro)
                } else {
                    width
                }) - getDimensionPixelSize(DimenIds.restaurantAverageMinWidth)
            }
            // This must run after the rating block, because the width reads the visibility that
            // block has just set.
            containerView.findViewById<TextView>(ViewIds.restaurantCuisineTextView).maxWidth =
                computeMaxCuisineWidth()
        },
        { item, payloads ->
            payloads.forEach {
                // Payloads other than FAVORITE are ignored. Repeated FAVORITE entries are
                // harmless, because animateFavorite does nothing once progress is above 0.
                when (it) {
                    DiscoverItemType.FAVORITE ->
                        updateFavoriteButton(this, favoritesRepository, item.restaurant, true)
                }
            }
        }
    )

/**
 * Updates favorite button to reflect bookmarked state.
 *
 * @param holder view holder containing favorite button.
 */
private fun updateFavoriteButton(
    holder: ContainerViewHolder<HomeItem.RestaurantItem>,
    favoritesRepository: CatalogPresenter,
    restaurant: Restaurant,
    animate: Boolean
) {
    // The button is looked up again on each call rather than cached.
    val restaurantFavoriteButton =
        holder.containerView.findViewById<LottieAnimationView>(ViewIds.restaurantFavoriteButton)
    // A favorite goes to animateFavorite; a non-favorite is cancelled and reset to progress 0.
    if (favoritesRepository.isFavorite(restaurant.id)) {
        animateFavorite(restaurantFavoriteButton, animate)
    } else {
        resetFavorite(restaurantFavoriteButton)
    }
}

/**
 * Animates favorite button.
 *
 * @param fab button to animate.
 * @param animate true to animate fab, false to show favorite active.
 */
private val animateFavorite: (fab: LottieAnimationView, animate: Boolean) -> Unit =
    { fab: LottieAnimationView, animate ->
        if (!fab.isAnimationStarted) {
            // This runs only from progress 0, so rebinding a card that is already a favorite never
            // replays the animation.
            fab.playAnimation()
            if (!animate) {
                // Jumping to progress 1 right after playAnimation shows the final favorite frame
                // without the visible animation.
                fab.progress = 1.0f
            }
        }
    }

/**
 * Resets favorite button.
 *
 * @param fab button to reset.
 */
private val resetFavorite: (fab: LottieAnimationView) -> Unit = { fab: LottieAnimationView ->
    fab.cancelAnimation()
    fab.progress = 0.0f
}

/**
 * A button paused partway through the animation counts as started; only progress 0 counts as not
 * started.
 */
private val LottieAnimationView.isAnimationStarted: Boolean
    get() = progress > 0
