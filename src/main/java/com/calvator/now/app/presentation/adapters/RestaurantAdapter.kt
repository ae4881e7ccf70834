/*
 * Shows restaurants in a RecyclerView as one of three row styles, chosen from the feed layout
 * variant and gridLayout, along with loading skeletons and an optional show-all footer. Rows come
 * from a paged or plain list held by CachedListAdapter. Each restaurant row passes its views to
 * CardBinder, which fills in the title, cuisine, price, rating, promotion, delivery label, images
 * and closed overlay. FavoriteButton drives the Lottie heart from CatalogPresenter. A lifecycle
 * subscription to favorite ids rebinds only the hearts through a FAVORITE payload. Glide's
 * RequestManager is taken when the adapter attaches to its RecyclerView and is passed to holders
 * as they are created; without it, no images load.
 */
package com.calvator.now.app.presentation.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import app.android.AppResources
import app.android.getColorCompat
import app.android.buildSpannable
import app.ui.extensions.ActivityGuard
import app.ui.extensions.setHidableText
import app.ui.extensions.TvDrawable
import app.ui.extensions.setTextColorRes
import app.ui.extensions.toTvDrawable
import api.model.Rating.RatingLevel
import app.menu.Restaurant
import app.feed.FeedManager
import app.feed.LayoutVariant
import app.feed.ToggleVariant
import com.app.food.main.R
import app.order.tracking.ImageType
import app.order.tracking.averageText
import app.order.tracking.cuisineText
import app.order.tracking.dollarSigns
import app.order.tracking.downloadSizedImage as downloadSizedImageWithDefaults
import app.order.tracking.formatDollarSigns
import app.order.tracking.formatDotSeparator
import app.order.tracking.isLowMemoryDevice
import app.order.tracking.loadSizedImageWithDefaults
import app.order.tracking.observeOnUiFlowable
import app.domain.favorites.CatalogPresenter
import k.h.n.a.adapters.CachedListAdapter
import k.h.n.a.adapters.OrderDiffCallback
import app.discover.view.ItemWidthAdjuster
import app.discover.view.HomeItem.RestaurantItem
import app.list.delegate.ContainerViewHolder
import app.list.delegate.ItemViewHolder
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.util.ViewPreloadSizeProvider
import com.calvator.design.views.FixRatioImageView
import com.calvator.now.app.presentation.common.RestaurantDeliveryLabelView
import io.reactivex.disposables.Disposable
import kotlinx.android.extensions.LayoutContainer
import timber.log.Timber

class RestaurantAdapter(
        private val favoriteRepository: CatalogPresenter,
        private val context: Context,
        private val featureManager: FeedManager
) : CachedListAdapter<Restaurant, RecyclerView.ViewHolder>(diffCallback), LifecycleObserver {

    /**
     * Read once, on the first non-grid old-style row. getDimension returns pixels as a float, and
     * toInt truncates it, so 312.7 becomes 312.
     */
    private val maxItemWidth by lazy {
        context.resources.getDimension(R.dimen.restaurantItemWidth)
                .toInt()
    }

    /**
     * Marks a partial rebind. Holders that receive it only refresh the favorite heart, leaving
     * texts and images as they are.
     */
    private enum class Payload {
        FAVORITE
    }

    /**
     * Held between ON_CREATE and ON_DESTROY so the favorite-id subscription can be disposed.
     */
    private var updateDisposable: Disposable? = null
    /**
     * A snapshot taken only when the adapter attaches. Later scrolling does not change it.
     */
    private var firstVisiblePosition = 0
    /**
     * Null until onAttachedToRecyclerView runs, or when ActivityGuard returns none. With null,
     * image loading, clearing and preloading are all skipped.
     */
    private var imageLoader: RequestManager? = null

    /**
     * Receives the restaurant, its adapter position, the holder's views list and screenName. A
     * click before this is set throws UninitializedPropertyAccessException.
     */
    lateinit var itemClickCallback: (Restaurant, Int, List<View>, String) -> Unit
    /**
     * Read through a getter lambda at click time, so assigning it after holders exist still takes
     * effect.
     */
    var favoriteCallback: ((Restaurant) -> Unit)? = null
    var showAllCallback: (() -> Unit)? = null
    /**
     * Defaults to a no-op, so attaching rows never fails when no listener is set.
     */
    var impressionCallback: (Restaurant, Int, String) -> Unit = { _, _, _ -> Unit }
    var screenName: String = ""
    /**
     * These flags are read when holders are created and bound. Changing one does not notify or
     * rebind anything by itself.
     */
    var showLoading = false
    var gridLayout = false
    var allFavorites = false

    /**
     * Glide size provider. Each RestaurantHolder registers its image view here so preloads use the
     * on-screen image size.
     */
    val differ = ViewPreloadSizeProvider<Restaurant>()

    /**
     * Adapter positions already reported to impressionCallback. Cleared by submitList and
     * removeRestaurant, but not by submitRestaurants.
     */
    private val impressedPositions = mutableSetOf<Int>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun listenForUpdates() {
        // Every emission of favorite ids, whatever changed, rebinds all rows with the FAVORITE
        // payload. Errors are only logged, and the subscription ends after an error.
        updateDisposable = favoriteRepository.observeFavoriteIds()
                .observeOnUiFlowable()
                .subscribe({
                    // itemCount includes the footer when shown. The footer's holder ignores the
                    // payload and goes to the superclass bind.
                    notifyItemRangeChanged(0, itemCount, Payload.FAVORITE)
                }, Timber::e)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun removeUpdateListeners() {
        // Safe-called because ON_DESTROY can arrive without ON_CREATE having set a disposable.
        updateDisposable?.dispose()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Must run before any holder is created. CarouselHolder and FavoriteHolder copy the loader
        // at construction, and RestaurantHolder reads it when its CardBinder is first built.
        imageLoader = ActivityGuard.getRequestManagerOrNull(recyclerView.context)
        (recyclerView.layoutManager as? LinearLayoutManager)?.let {
            // Only linear layouts give a value. With a grid manager, firstVisiblePosition keeps
            // its previous value, 0 at first.
            firstVisiblePosition = it.findFirstVisibleItemPosition()
        }
    }

    override fun submitList(pagedList: PagedList<Restaurant>?) {
        // A new list makes old positions meaningless, so impressions start again from scratch.
        impressedPositions.clear()
        super.submitList(pagedList)
    }

    fun submitRestaurants(items: List<Restaurant>) {
        // Diffs the current items against the new ones; updateItems then applies the result
        // together with the new list.
        val differResult = OrderDiffCallback(this.items, items)
        updateItems(differResult, items)
    }

    /**
     * Important, when this method is called, _all_ instances of the Restaurant in the
     * list will be removed, not just a single one.
     */
    fun removeRestaurant(restaurant: Restaurant) {
        // Removal shifts later positions down, so recorded positions no longer point at the same
        // restaurants.
        impressedPositions.clear()
        val newItems = items.filterNot { it.id == restaurant.id }
        submitRestaurants(newItems)
    }

    override fun getItemCount(): Int {
        val count = super.getItemCount()
        // The extra slot is the show-all footer. It is added only in non-grid mode with
        // showLoading set and at least one item, for example 5 restaurants giving 6 slots, with
        // position 5 as the footer.
        return if (!gridLayout && showLoading && count > 0) {
            count + 1
        } else {
            count
        }
    }

    // 0: restaurant, 1: loading placeholder, 2: "show all" footer
    override fun getItemViewType(position: Int): Int {
        val count = itemCount
        return when {
            // When the footer condition holds, the last slot is the footer; this mirrors
            // getItemCount. A null item, such as a paged-list placeholder not yet loaded, falls to
            // the skeleton type.
            !gridLayout && showLoading && position == count - 1 -> 2
            getItem(position) != null -> 0
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                when {
                    // Non-compact layout: always the older row, capped at maxItemWidth unless in
                    // grid mode, where the width is left to the layout.
                    !isCompactScreen() -> {
                        RestaurantHolder(inflater.inflate(R.layout.item_restaurant_old, parent, false)
                                .apply {
                                    if (!gridLayout) {
                                        (this as ConstraintLayout).maxWidth = maxItemWidth
                                    }
                                })
                    }
                    // Compact carousel rows are sized by ItemWidthAdjuster against the parent.
                    // Compact grid rows use FavoriteHolder instead.
                    !gridLayout -> {
                        CarouselHolder(inflater.inflate(R.layout.item_restaurant_carousel, parent, false)
                                .apply { ItemWidthAdjuster.adjustWidth(parent, this) }, featureManager, imageLoader)
                    }
                    else -> {
                        // FavoriteHolder is a nested class, so it gets allFavorites and
                        // favoriteCallback as lambdas that read the adapter's current values on
                        // each use.
                        FavoriteHolder(inflater.inflate(R.layout.item_restaurant, parent, false), featureManager, imageLoader,
                                { allFavorites }, favoriteRepository, { favoriteCallback })
                    }
                }
            }
            1 -> {
                // The skeleton layout follows the same three-way choice as real rows, so
                // placeholders match the rows that will replace them.
                SkeletonHolder(inflater.inflate(when {
                    !isCompactScreen() -> R.layout.loading_item_generic_restaurant
                    !gridLayout -> R.layout.item_restaurant_carousel_loading
                    else -> R.layout.item_restaurant_loading
                }, parent, false).apply {
                    // Only compact carousel skeletons are width-adjusted; grid skeletons are
                    // stretched later, in showSkeleton.
                    if (isCompactScreen() && !gridLayout) {
                        ItemWidthAdjuster.adjustWidth(parent, this)
                    }
                })
            }
            else -> {
                // Compact carousel mode uses a carousel-sized footer with the same width
                // adjustment; every other mode uses the generic footer.
                val res = when {
                    isCompactScreen() && !gridLayout -> {
                        R.layout.item_restaurant_carousel_show_all
                    }
                    else -> R.layout.item_restaurant_show_all
                }

                ShowAllHolder(inflater.inflate(res, parent, false).apply {
                    if (isCompactScreen() && !gridLayout) {
                        ItemWidthAdjuster.adjustWidth(parent, this)
                    }
                })
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Reports each position at most once until the impression set is cleared, however often
        // the row scrolls in and out. Positions with no item, such as the footer, are recorded but
        // not reported.
        val position = holder.adapterPosition
        val isNew = impressedPositions.add(position)
        if (isNew) {
            getItem(position)?.let { impressionCallback(it, position, screenName) }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is RestaurantHolder) {
            // Cancels any pending Glide load, so a recycled view does not later show the previous
            // restaurant's image.
            imageLoader?.clear(holder.imageView)
        }

        if (holder is CarouselHolder) {
            // CarouselHolder keeps no image field, so its image view is looked up by id.
            imageLoader?.clear(holder.findCachedView<FixRatioImageView>(R.id.imageIv))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RestaurantHolder -> {
                // Placeholder positions with no item are left unbound.
                getItem(position)?.let { r ->
                    holder.view.setOnClickListener {
                        // Fades the closed overlay for 50 ms before calling itemClickCallback. The
                        // click listener captures the position at bind time.
                        holder.closedOverlayFl.fadeOutAndRun {
                            itemClickCallback(r, position, holder.views, screenName)
                        }
                    }
                    holder.bindRestaurant(r)
                }
            }

            is FavoriteHolder -> {
                getItem(position)?.let { r ->
                    holder.itemView.setOnClickListener {
                        // The click only fires when the layout contains a closedVeilV view,
                        // because the callback runs inside that view's fade.
                        holder.containerView
                                .findViewById<View>(R.id.closedVeilV)?.let {
                                    it.fadeOutAndRun {
                                        itemClickCallback(r, position, holder.views, screenName)
                                    }
                                }
                    }
                    holder.bindRestaurant(r)
                }
            }

            is CarouselHolder -> {
                getItem(position)?.let { r ->
                    holder.itemView.setOnClickListener {
                        holder.containerView
                                .findViewById<View>(R.id.closedVeilV)?.let {
                                    it.fadeOutAndRun {
                                        itemClickCallback(r, position, holder.views, screenName)
                                    }
                                }
                    }
                    holder.bindRestaurant(r)
                }
            }

            is SkeletonHolder -> holder.showSkeleton()
            is ShowAllHolder -> {
                // Re-set on every bind. The callback is read at click time and does nothing when
                // unset.
                holder.button.setOnClickListener { showAllCallback?.invoke() }
                holder.button.isClickable = true
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Without payloads this is a full bind. With payloads, only the last one is checked.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            when (holder) {

                is RestaurantHolder -> {
                    // Refreshes just the heart, with animation, from the current favorite state.
                    if (payloads.last() == Payload.FAVORITE) {
                        getItem(position)?.let { holder.updateFavorite(it) }
                    }
                }

                is FavoriteHolder -> {
                    if (payloads.last() == Payload.FAVORITE) {
                        getItem(position)?.let { holder.updateFavorite(it) }
                    }
                }

                else -> super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    private fun setMatchParentWidth(vararg views: View?) {
        // Skips null views and views with no layout params yet, instead of failing.
        views.forEach { it?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT }
    }

    /**
     * The fade finishes before action runs. Alpha is then set back to 1 so a reused or returning
     * row is not left invisible.
     */
    private fun View.fadeOutAndRun(action: () -> Unit) {
        animate()
                .alpha(0f)
                .setDuration(50)
                .withEndAction {
                    action()
                    alpha = 1f
                }
                .start()
    }

    /**
     * Endless-scroll callback of the feed carousels: asks the paged list to load past its last
     * loaded item. A list given through submitRestaurants has nothing more to load.
     */
    inner class Loader : () -> Unit {
        override fun invoke() {
            // The empty check keeps loadAround from getting index -1. A plain list passed through
            // submitRestaurants leaves currentList null, so nothing happens.
            currentList?.takeIf { it.isNotEmpty() }?.let { it.loadAround(it.size - 1) }
        }
    }

    inner class SkeletonHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        private var skeletonImageView: View = view.findViewById(R.id.skeletonImage)

        fun showSkeleton() {
            // In grid mode the skeleton fills its cell. Otherwise the inflated widths, adjusted or
            // not, are kept.
            if (gridLayout) {
                setMatchParentWidth(itemView, skeletonImageView)
            }
        }
    }

    inner class ShowAllHolder(val button: View) : RecyclerView.ViewHolder(button)

    class FavoriteHolder(
            override val containerView: View,
            private val featureManager: FeedManager,
            private val imageLoader: RequestManager?,
            private val allFavoritesGetter: () -> Boolean,
            private val favoritesRepository: CatalogPresenter,
            private val favoriteCallbackGetter: () -> ((Restaurant) -> Unit)?
    ) : ContainerViewHolder<RestaurantItem>(containerView), LayoutContainer {

        /**
         * Passed with each click to itemClickCallback, in this order: image, heart, delivery
         * label, promotion.
         */
        val views by lazy {
            listOf(
                    findCachedView<FixRatioImageView>(R.id.imageIv),
                    findCachedView<LottieAnimationView>(R.id.favoriteBtn),
                    findCachedView<RestaurantDeliveryLabelView>(R.id.deliveryLabel),
                    findCachedView<TextView>(R.id.promotionTv)
            )
        }

        /**
         * Calls findViewById on every use. The lazy properties are what keep the looked-up views.
         */
        fun <T : View> findCachedView(id: Int): T = containerView.findViewById(id)

        /**
         * Built on first bind. The holder itself serves as the AppResources that CardBinder
         * delegates to. Images use rounded corners.
         */
        val cardBinder by lazy {
            CardBinder(
                    findCachedView<FixRatioImageView>(R.id.imageIv),
                    findCachedView<TextView>(R.id.titleTv),
                    findCachedView<TextView>(R.id.ratingTv),
                    findCachedView<TextView>(R.id.cuisineTv),
                    findCachedView<TextView>(R.id.priceTv),
                    findCachedView<TextView>(R.id.promotionTv),
                    findCachedView<RestaurantDeliveryLabelView>(R.id.deliveryLabel),
                    findCachedView<CardView>(R.id.closedOverlayCv),
                    findCachedView<TextView>(R.id.closedOverlayTv),
                    findCachedView<View>(R.id.closedVeilV),
                    findCachedView<ImageView>(R.id.restaurantOverlayIv),
                    this,
                    featureManager,
                    imageLoader,
                    ImageType.RESTAURANT_ROUNDED_CORNERS
            )
        }

        private val favoriteButton by lazy {
            FavoriteButton(findCachedView<LottieAnimationView>(R.id.favoriteBtn), allFavoritesGetter,
                    favoritesRepository, favoriteCallbackGetter)
        }

        fun updateFavorite(restaurant: Restaurant) {
            // Animated, because this path runs only for a FAVORITE payload, after the favorite ids
            // changed.
            favoriteButton.update(restaurant, true)
        }

        fun bindRestaurant(r: Restaurant) {
            // The card is bound first. The heart is then set without animation, so a rebind jumps
            // straight to the final state.
            cardBinder.bind(r)
            favoriteButton.update(r, animate = false)
        }
    }

    /**
     * Compact carousel row: a CardBinder with the plain RESTAURANT image type and no favorite
     * heart.
     */
    class CarouselHolder(
            override val containerView: View,
            private val featureManager: FeedManager,
            private val imageLoader: RequestManager?
    ) : ItemViewHolder(containerView),
            LayoutContainer {

        /**
         * Passed with each click to itemClickCallback: image, delivery label, promotion.
         */
        val views by lazy {
            listOf(
                    findCachedView<FixRatioImageView>(R.id.imageIv),
                    findCachedView<RestaurantDeliveryLabelView>(R.id.deliveryLabel),
                    findCachedView<TextView>(R.id.promotionTv)
            )
        }

        val cardBinder by lazy {
            CardBinder(
                    findCachedView<FixRatioImageView>(R.id.imageIv),
                    findCachedView<TextView>(R.id.titleTv),
                    findCachedView<TextView>(R.id.ratingTv),
                    findCachedView<TextView>(R.id.cuisineTv),
                    findCachedView<TextView>(R.id.priceTv),
                    findCachedView<TextView>(R.id.promotionTv),
                    findCachedView<RestaurantDeliveryLabelView>(R.id.deliveryLabel),
                    findCachedView<CardView>(R.id.closedOverlayCv),
                    findCachedView<TextView>(R.id.closedOverlayTv),
                    findCachedView<View>(R.id.closedVeilV),
                    findCachedView<ImageView>(R.id.restaurantOverlayIv),
                    this,
                    featureManager,
                    imageLoader,
                    ImageType.RESTAURANT
            )
        }

        fun <T : View> findCachedView(id: Int): T = containerView.findViewById(id)

        fun bindRestaurant(r: Restaurant) {
            cardBinder.bind(r)
        }
    }

    inner class RestaurantHolder(val view: View) :
            ItemViewHolder(view) {

        private val nameTv = view.findViewById<TextView>(R.id.restaurantNameTextView)
        private val ratingImageView = view.findViewById<ImageView>(R.id.restaurantRatingImageView)
        private val infoTv = view.findViewById<TextView>(R.id.restaurantInfoTextView)
        private val cuisineTv = view.findViewById<TextView>(R.id.restaurantCuisineTextView)
        private val promotionsTv = view.findViewById<TextView>(R.id.restaurantPromotionsTextView)
        private val resources: Resources = view.resources
        private val averagePriceTv = view.findViewById<TextView>(R.id.restaurantAveragePriceTv)
        /**
         * Serves as this layout's closed veil: CardBinder toggles it and the click handler fades
         * it.
         */
        val closedOverlayFl = view.findViewById<FrameLayout>(R.id.closedRestaurantOverlayFl)
        private val closedOverlayTv = view.findViewById<TextView>(R.id.closedOverlayTextView)
        private val closedOverlayCv = view.findViewById<CardView>(R.id.closedOverlayCardViewTextHolder)
        private val restaurantOverlayIv = view.findViewById<ImageView>(R.id.restaurantOverlayIv)
        private val favoriteBtn = view.findViewById<LottieAnimationView>(R.id.restaurantFavoriteButton)
        private val deliveryLabel = view.findViewById<RestaurantDeliveryLabelView>(R.id.restaurantDeliveryLabelView)
        /**
         * Exposed so onViewRecycled can clear its Glide request.
         */
        val imageView = view.findViewById<ImageView>(R.id.restaurantImageView)

        val views: List<View> by lazy {
            listOf(imageView, favoriteBtn, deliveryLabel, promotionsTv)
        }

        val cardBinder by lazy {
            CardBinder(
                    imageView,
                    nameTv,
                    infoTv,
                    cuisineTv,
                    averagePriceTv,
                    promotionsTv,
                    deliveryLabel,
                    closedOverlayCv,
                    closedOverlayTv,
                    closedOverlayFl,
                    restaurantOverlayIv,
                    this,
                    featureManager,
                    imageLoader,
                    ImageType.RESTAURANT_ROUNDED_CORNERS
            )
        }

        private val favoriteButton by lazy {
            // Reads allFavorites and favoriteCallback from the adapter each time, like
            // FavoriteHolder's getters.
            FavoriteButton(favoriteBtn, { allFavorites }, favoriteRepository, { favoriteCallback })
        }

        init {
            // Each new holder registers its image view with the shared preload size provider.
            differ.setView(imageView)
        }

        fun updateFavorite(restaurant: Restaurant) {
            favoriteButton.update(restaurant, animate = true)
        }

        @SuppressLint("SetTextI18n")
        fun bindRestaurant(restaurant: Restaurant) {
            cardBinder.bind(restaurant)
            favoriteButton.update(restaurant, animate = false)

            // Must run after cardBinder.bind, because it overwrites some of the binder's output
            // with this layout's styling.
            bindTexts(restaurant)
        }

        private fun bindTexts(restaurant: Restaurant) {
            // Old-style rows use a light gray dot separator, unlike the black70 one used by
            // CardBinder.
            val mapper: CharSequence.() -> CharSequence = {
                formatDotSeparator(this@RestaurantHolder, R.color.athens_gray_light)
            }

            infoTv.toTvDrawable()
            // Drops the rating icon that bindRating put on the text. This layout shows the icon in
            // ratingImageView instead, and its text is always black.
            infoTv.toTvDrawable().setStartDrawable(null)
            infoTv.setTextColorRes(R.color.black100)
            // Follows the same rule as bindRating: no rating level means no icon.
            ratingImageView.visibility = if (restaurant.rating.level == RatingLevel.NONE) View.GONE else View.VISIBLE

            val cuisine = cuisineText(restaurant, cuisineTv.context)
            cuisineTv.setHidableText(mapper(cuisine))
            val averageText = averageText(restaurant, averagePriceTv.context)
            val dollarSigns = dollarSigns(restaurant)
            // Dollar signs get the green foreground color here, where CardBinder uses a bold text
            // size.
            averagePriceTv.text = mapper(averageText).formatDollarSigns(dollarSigns, buildSpannable(this) {
                addForegroundColor(R.color.calvatorGreen100)
            })

            // A hidden promotion is turned from GONE into INVISIBLE only when the list was at the
            // top on attach, so the row keeps the promotion's space.
            if (!promotionsTv.isVisible && firstVisiblePosition == 0) {
                promotionsTv.visibility = View.INVISIBLE
            }

            if (gridLayout) {
                // Grid cells stretch the row and its image to the cell width.
                setMatchParentWidth(itemView, imageView)
            }
            // Relies on the visibilities set above and by bindRating, so it has to run last.
            cuisineTv.maxWidth = computeCuisineWidth()
        }

        private fun computeCuisineWidth(): Int {
            // Starts from the image width and subtracts what shares the line. For example, 160
            // minus 16 and 4 for the rating icon, minus 40 and 4 for the rating text, minus 48 for
            // the price leaves 48.
            var width = resources.getDimensionPixelSize(R.dimen.restaurantImageWidth)

            if (ratingImageView.visibility == View.VISIBLE) {
                width -= resources.getDimensionPixelSize(R.dimen.ratingRestaurantSize)
                width -= resources.getDimensionPixelSize(R.dimen.margin_micro)
            }
            if (infoTv.visibility == View.VISIBLE) {
                width -= resources.getDimensionPixelSize(R.dimen.ratingTextWidth)
                width -= resources.getDimensionPixelSize(R.dimen.margin_micro)
            }

            width -= resources.getDimensionPixelSize(R.dimen.restaurantAverageMinWidth)

            return width
        }
    }

    inner class PrefetchProvider : ListPreloader.PreloadModelProvider<Restaurant> {

        /**
         * One restaurant per position, or none for a placeholder position with no item yet.
         */
        override fun getPreloadItems(position: Int): MutableList<Restaurant> =
                getItem(position)?.let { mutableListOf(it) } ?: mutableListOf()

        /**
         * Returns null when there is no RequestManager, which tells Glide to skip the preload.
         */
        override fun getPreloadRequestBuilder(item: Restaurant): RequestBuilder<*>? =
                imageLoader?.loadSizedImageWithDefaults(
                        ImageType.RESTAURANT_ROUNDED_CORNERS,
                        item.imageUrl,
                        smallOversizeImage = gridLayout && isLowMemoryDevice()
                )

        private fun isLowMemoryDevice() = Runtime.getRuntime().isLowMemoryDevice()
    }

    /**
     * Read from the feed config on each call, so the style of each new holder follows the current
     * config.
     */
    fun isCompactScreen() = featureManager.config.layoutVariant == LayoutVariant.COMPACT

    /**
     * Shared by all three row styles. It binds restaurant data onto whichever views the holder
     * passes in, and uses the AppResources it is given for drawables and spans.
     */
    class CardBinder(
            val imageIv: ImageView,
            val titleTv: TextView,
            val ratingTv: TextView,
            val cuisineTv: TextView,
            val priceTv: TextView,
            val promotionTv: TextView,
            val deliveryLabelView: RestaurantDeliveryLabelView,
            val closedOverlayCv: CardView,
            val closedOverlayTv: TextView,
            val closedVeilV: View,
            val restaurantOverlayIv: ImageView,
            val resManager: AppResources,
            val featureManager: FeedManager,
            val imageLoader: RequestManager?,
            val imageType: ImageType
    ) : AppResources by resManager {

        /**
         * Does nothing without a RequestManager, leaving any previous images in place.
         */
        fun loadImages(loader: RequestManager?, restaurant: Restaurant) {
            if (loader != null) {
                imageIv.downloadSizedImageWithDefaults(
                        imageType = imageType,
                        imageUrl = restaurant.imageUrl,
                        imageLoader = loader,
                        smallOversizeImage = false
                )

                // The closed overlay image loads only for closed restaurants. Otherwise it is
                // cleared, so a recycled row does not keep another restaurant's overlay.
                if (restaurant.hasClosedStatus) {
                    restaurantOverlayIv.downloadSizedImageWithDefaults(
                            imageType = imageType,
                            imageUrl = restaurant.closedOverlayImage,
                            imageLoader = loader
                    )
                } else {
                    restaurantOverlayIv.setImageDrawable(null)
                }
            }
        }

        private fun bindRating(view: TextView, restaurant: Restaurant) {
            // BAD and NONE share black text. NONE also hides the whole view further down.
            val textColor = when (restaurant.rating.level) {
                RatingLevel.HIGH -> R.color.calvatorGreen100
                RatingLevel.GOOD -> R.color.green_good
                RatingLevel.MODERATE -> R.color.fuchsia_blue
                RatingLevel.BAD -> R.color.black100
                RatingLevel.NONE -> R.color.black100
            }

            view.toTvDrawable()
            val ratingIcon: Drawable? = when (restaurant.rating.level) {
                RatingLevel.NONE -> null
                else -> getDrawable(R.drawable.ic_rating_good)?.mutate()
                        ?.apply {
                            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                            setTint(view.context.getColorCompat(textColor))
                        }
            }
            view.toTvDrawable().setStartDrawable(ratingIcon)
            view.setTextColorRes(textColor)

            // Shows the raw average as the number's toString, without extra formatting.
            view.text = restaurant.rating.average.toString()
            view.visibility = when (restaurant.rating.level) {
                RatingLevel.NONE -> View.GONE
                else -> View.VISIBLE
            }
        }

        fun bind(restaurant: Restaurant) {
            val mapper: CharSequence.() -> CharSequence = { formatDotSeparator(this@CardBinder, R.color.black70) }

            titleTv.text = restaurant.nameLocalized
            cuisineTv.setHidableText(mapper(cuisineText(restaurant, cuisineTv.context)))
            val averageText = averageText(restaurant, priceTv.context)
            val dollarSigns = dollarSigns(restaurant)
            // Dollar signs are sized with the bold subtitle style.
            priceTv.text = mapper(averageText).formatDollarSigns(dollarSigns, buildSpannable(this) {
                addAbsoluteSize(R.style.TextSubtitle_Bold)
            })

            bindRating(ratingTv, restaurant)

            // Picks the last promotion with non-blank text. With none, setHidableText gets null.
            promotionTv.setHidableText(restaurant.promotions.lastOrNull { it.textLocalized.isNotBlank() }?.textLocalized)
            deliveryLabelView.deliveryRange = restaurant.delivery.range
            // Falls back to the raw unit when no localized unit exists.
            deliveryLabelView.deliveryUnit = restaurant.delivery.unitLocalized ?: restaurant.delivery.unit
            // Flagged only when the restaurant has a delivery type and the feed toggle variant is
            // SHOW.
            deliveryLabelView.nonTrackable = (
                    restaurant.hasDeliveryType() && featureManager.config.toggleVariant == ToggleVariant.SHOW)

            loadImages(imageLoader, restaurant)

            // Overlay card and veil follow the same flag, so an open restaurant never shows
            // either.
            closedOverlayCv.isVisible = restaurant.hasClosedStatus
            closedVeilV.isVisible = restaurant.hasClosedStatus
            closedOverlayTv.setHidableText(restaurant.closedStatus)
        }
    }

    /**
     * Keeps the Lottie heart in step with favorite state and sends taps to the adapter's favorite
     * callback, read on each tap.
     */
    private class FavoriteButton(
            private val favouriteBtn: LottieAnimationView,
            private val allFavoritesGetter: () -> Boolean,
            private val favoritesRepository: CatalogPresenter,
            private val favoriteCallbackGetter: () -> ((Restaurant) -> Unit)?
    ) {

        fun update(restaurant: Restaurant, animate: Boolean) {
            // allFavorites forces every heart on, whatever the repository says.
            val shouldFavorite = allFavoritesGetter() || favoritesRepository.isFavorite(restaurant.id)
            if (shouldFavorite) {
                favouriteBtn.animateFavorite(animate)
            } else {
                favouriteBtn.resetAnimation()
            }

            // Re-set on each update so a tap sends the restaurant currently bound. An unset
            // callback makes the tap do nothing.
            favouriteBtn.setOnClickListener { favoriteCallbackGetter()?.invoke(restaurant) }
        }

        /**
         * Resets the animation of the favorite icon.
         */
        private fun LottieAnimationView.resetAnimation() {
            cancelAnimation()
            // Back to the first frame, the empty heart.
            progress = 0f
        }

        private fun LottieAnimationView.animateFavorite(animate: Boolean) {
            // A heart already past frame 0 is left untouched, so repeated updates do not restart
            // it.
            if (!hasProgress) {
                // The drawable plays at once: a row rebinds while the list has it detached, where
                // the view's playAnimation() waits for a show that never comes.
                (drawable as? LottieDrawable)?.playAnimation() ?: playAnimation()

                // Without animation it jumps to the last frame right after starting, showing the
                // filled heart with no visible playback.
                if (!animate) {
                    progress = 1f
                }
            }
        }

        private val LottieAnimationView.hasProgress: Boolean
            get() = progress > 0
    }

    companion object {
        /**
         * Items match by full equality, while contents match by id alone.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Restaurant>() {

            override fun areItemsTheSame(oldItem: Restaurant, newItem: Restaurant): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Restaurant, newItem: Restaurant): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
