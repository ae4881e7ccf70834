/*
 * Drives a RecyclerView search screen that mixes promotion banners, section titles, trending
 * searches, cuisines, recent searches, tags, categories, restaurants, restaurant totals and dishes
 * in one list. setItems fills the dataset. getItemViewType maps each item's subtype to a ViewType
 * ordinal, onCreateViewHolder turns that ordinal back into a layout and a matching holder, and
 * onBindViewHolder casts the item to the type that holder expects. Rows report taps only as
 * adapter positions; onItemClick looks the position up in the dataset and forwards the typed model
 * to OnItemClickListener. Category, restaurant and dish names highlight the current query. Dish
 * holders capture the Glide request manager when they are created, so it has to be set in
 * onAttachedToRecyclerView before those holders are built.
 */
package k.h.n.a.adapters

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.client.delivery.app.R
import app.order.tracking.ImageType
import app.order.tracking.downloadSizedImage
import app.order.tracking.isNotBlank
import app.order.tracking.priceTotalFormattedFromItem
import app.order.tracking.setTextOrHideBlank
import app.discover.model.Category
import app.discover.model.PromotionBanner
import app.discover.model.RecentSearchItem
import app.discover.model.FeedItem as SearchItem
import app.discover.model.SearchInfo.Restaurants as RestaurantsInfo
import app.discover.model.Trending
import app.cache.inject.AuthRepository
import tags.Tag
import app.ui.strings.CacheRepository
import app.list.delegate.ItemViewHolder
import api.model.Cuisine
import app.menu.MenuItem
import app.menu.Restaurant
import app.android.buildSpannable
import app.ui.extensions.ActivityGuard
import app.view.ext.span.spanAll
import com.rd.PageIndicatorView
import com.rd.animation.type.AnimationType

/**
 * restaurantTotalShownListener runs every time a RestaurantTotal row is attached to the window, so
 * scrolling the same row out and back in reports it again.
 */
class SearchAdapter(
    context: Context,
    private val configRepository: AuthRepository,
    private val legacyStringRes: CacheRepository,
    private val itemClickListener: OnItemClickListener,
    private val restaurantTotalShownListener: (RestaurantsInfo) -> Unit
) : RecyclerView.Adapter<SearchAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Holders hand back only positions, and every callback uses those positions to index this
     * list; setItems is its only writer.
     */
    private val dataset = mutableListOf<SearchItem>()
    /**
     * Read at bind time only, so changing it does not restyle rows already on screen until they
     * are bound again.
     */
    var query = ""
    /**
     * Stays null until onAttachedToRecyclerView runs, and also when ActivityGuard cannot supply a
     * manager.
     */
    private var dishImageRequestManager: com.bumptech.glide.RequestManager? = null

    /**
     * attachToRoot is false because RecyclerView adds the returned view to the parent itself.
     */
    private fun inflateView(viewType: ViewType, parent: ViewGroup): View =
        when (viewType) {
            ViewType.BANNER -> R.layout.include_promotions_banner
            ViewType.SECTION_TITLE -> R.layout.search_list_item_section_title
            ViewType.TRENDING -> R.layout.search_list_item_trending
            ViewType.CUISINE -> R.layout.search_list_item_cuisine
            ViewType.RECENT -> R.layout.search_list_item_recent
            ViewType.TAG -> R.layout.search_list_item_tag
            ViewType.CATEGORY -> R.layout.search_list_item_category
            ViewType.RESTAURANT -> R.layout.search_list_item_restaurant
            ViewType.RESTAURANT_TOTAL -> R.layout.search_list_item_restaurant_total
            ViewType.DISH -> R.layout.search_list_item_dish
        }
            .let { inflater.inflate(it, parent, false) }

    override fun getItemCount(): Int = dataset.size

    /**
     * The when has no else branch, so it must cover every FeedItem subtype; the ordinal it returns
     * is the int that onCreateViewHolder matches against.
     */
    override fun getItemViewType(position: Int): Int = when (dataset[position]) {
        is SearchItem.Banner -> ViewType.BANNER
        is SearchItem.SectionTitle -> ViewType.SECTION_TITLE
        is SearchItem.Trending -> ViewType.TRENDING
        is SearchItem.Cuisine -> ViewType.CUISINE
        is SearchItem.Recent -> ViewType.RECENT
        is SearchItem.Tag -> ViewType.TAG
        is SearchItem.Category -> ViewType.CATEGORY
        is SearchItem.Restaurant -> ViewType.RESTAURANT
        is SearchItem.RestaurantTotal -> ViewType.RESTAURANT_TOTAL
        is SearchItem.Dish -> ViewType.DISH
    }.ordinal

    /**
     * The casts are safe only while the dataset matches what the adapter was last notified about;
     * changing the list without notifying can pair a holder with the wrong subtype and throw
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataset[position]
        when (holder) {
            is ViewHolder.BannerViewHolder -> holder.bind(item as SearchItem.Banner)
            is ViewHolder.SectionTitleViewHolder -> holder.bind(item as SearchItem.SectionTitle)
            is ViewHolder.TrendingViewHolder -> holder.bind(item as SearchItem.Trending)
            is ViewHolder.CuisineViewHolder -> holder.bind(item as SearchItem.Cuisine)
            is ViewHolder.RecentViewHolder -> holder.bind(item as SearchItem.Recent)
            is ViewHolder.TagViewHolder -> holder.bind(item as SearchItem.Tag)
            is ViewHolder.CategoryViewHolder -> holder.bind(item as SearchItem.Category, query)
            is ViewHolder.RestaurantViewHolder -> holder.bind(item as SearchItem.Restaurant, query)
            is ViewHolder.RestaurantTotalViewHolder -> holder.bind(item as SearchItem.RestaurantTotal)
            is ViewHolder.DishViewHolder -> holder.bind(item as SearchItem.Dish, query)
        }
    }

    /**
     * Each branch compares against an enum ordinal, so this stays in step with getItemViewType
     * only while both use the same ViewType; any other int throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        when (viewType) {
            // Banner rows get separate click and impression callbacks instead of the shared
            // position listener, because a tap must carry both the row and the page.
            ViewType.BANNER.ordinal -> ViewHolder.BannerViewHolder(
                inflateView(ViewType.BANNER, parent),
                ::onBannerClick,
                ::onBannerDisplay,
            )
            ViewType.SECTION_TITLE.ordinal -> ViewHolder.SectionTitleViewHolder(inflateView(ViewType.SECTION_TITLE, parent))
            ViewType.TRENDING.ordinal -> ViewHolder.TrendingViewHolder(inflateView(ViewType.TRENDING, parent), ::onItemClick)
            ViewType.CUISINE.ordinal -> ViewHolder.CuisineViewHolder(inflateView(ViewType.CUISINE, parent), ::onItemClick)
            ViewType.RECENT.ordinal -> ViewHolder.RecentViewHolder(inflateView(ViewType.RECENT, parent), ::onItemClick)
            ViewType.TAG.ordinal -> ViewHolder.TagViewHolder(inflateView(ViewType.TAG, parent), ::onItemClick)
            ViewType.CATEGORY.ordinal -> ViewHolder.CategoryViewHolder(inflateView(ViewType.CATEGORY, parent), ::onItemClick)
            ViewType.RESTAURANT.ordinal -> ViewHolder.RestaurantViewHolder(
                inflateView(ViewType.RESTAURANT, parent),
                ::onItemClick
            )
            ViewType.RESTAURANT_TOTAL.ordinal -> ViewHolder.RestaurantTotalViewHolder(
                inflateView(
                    ViewType.RESTAURANT_TOTAL,
                    parent
                ), ::onItemClick
            )
            // Passes the request manager as it is right now; a holder built while it is null keeps
            // null for its whole life.
            ViewType.DISH.ordinal -> ViewHolder.DishViewHolder(
                inflateView(ViewType.DISH, parent),
                ::onItemClick,
                dishImageRequestManager,
                configRepository,
                legacyStringRes,
            )
            else -> throw IllegalArgumentException("viewType: $viewType")
        }

    /**
     * itemPosition is the banner row in the dataset and bannerPosition is the page inside its
     * pager; for example row 0, page 2 sends promotionBanners[2] with position 2. The type check
     * skips the call if that row no longer holds a banner.
     */
    private fun onBannerClick(itemPosition: Int, bannerPosition: Int) {
        dataset[itemPosition].let {
            if (it is SearchItem.Banner) {
                itemClickListener.onBannerClick(
                    it.promotionBanners[bannerPosition],
                    bannerPosition,
                )
            }
        }
    }

    /**
     * Forwards the event unchanged; the holder has already dropped events whose row has no valid
     * position.
     */
    private fun onBannerDisplay(banner: PromotionBanner, position: Int) {
        itemClickListener.onBannerDisplay(banner, position)
    }

    /**
     * Turns a row position into the matching listener call; a Tag item whose tag is null sends
     * nothing. Banner and SectionTitle do nothing here, and their holders never register this
     * listener anyway.
     */
    private fun onItemClick(position: Int) {
        dataset[position].let {
            when (it) {
                is SearchItem.Trending -> itemClickListener.onTrendingClick(it.trendingSearchItem)
                is SearchItem.Cuisine -> itemClickListener.onCuisineClick(it.cuisine)
                is SearchItem.Recent -> itemClickListener.onRecentClick(it.recentSearchItem)
                is SearchItem.Tag -> it.tag?.let(itemClickListener::onTagClick)
                is SearchItem.Category -> itemClickListener.onCategoryClick(it.category)
                is SearchItem.Restaurant -> itemClickListener.onRestaurantClick(it.restaurant)
                is SearchItem.RestaurantTotal -> itemClickListener.onRestaurantTotalClick(it.restaurantInfo)
                is SearchItem.Dish -> itemClickListener.onDishClick(it.dish)
                is SearchItem.Banner -> Unit // noop
                is SearchItem.SectionTitle -> Unit // noop
            }
        }
    }

    /**
     * adapterPosition can be NO_POSITION (-1) while a layout is pending, and getOrNull then yields
     * null, so no event fires for such a row.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        dataset.getOrNull(holder.adapterPosition)
            .let { it as? SearchItem.RestaurantTotal }
            ?.let { restaurantTotalShownListener(it.restaurantInfo) }
    }

    /**
     * Replaces the whole list and rebinds everything, with no diffing, so every row's state is
     * rebuilt from the new items.
     */
    fun setItems(items: List<SearchItem>) {
        dataset.clear()
        dataset.addAll(items)
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // get the request manager if possible
        dishImageRequestManager = recyclerView.context.let(ActivityGuard::getRequestManagerOrNull)
    }

    /**
     * Only the ordinals leave this class, as view type ints; reordering entries changes those ints
     * but keeps both mapping methods consistent.
     */
    private enum class ViewType {
        BANNER,
        SECTION_TITLE,
        TRENDING,
        CUISINE,
        RECENT,
        TAG,
        CATEGORY,
        RESTAURANT,
        RESTAURANT_TOTAL,
        DISH,
    }

    /**
     * Every method has an empty default, so an implementer overrides only the events it needs.
     */
    interface OnItemClickListener {
        fun onBannerClick(banner: PromotionBanner, position: Int) {}
        fun onBannerDisplay(banner: PromotionBanner, position: Int) {}
        fun onTrendingClick(trending: Trending) {}
        fun onCuisineClick(cuisine: Cuisine) {}
        fun onRecentClick(recentSearchItem: RecentSearchItem) {}
        fun onTagClick(tag: Tag) {}
        fun onCategoryClick(category: Category) {}
        fun onRestaurantClick(restaurant: Restaurant) {}
        fun onDishClick(dish: MenuItem) {}
        fun onRestaurantTotalClick(restaurantInfo: RestaurantsInfo) {}
    }

    /**
     * Subclasses pass a position listener only when their row is tappable as a whole.
     * requestManager is set only by DishViewHolder; every other subclass leaves it null.
     */
    sealed class ViewHolder(
        itemView: View,
        itemClickListener: ((Int) -> Unit)? = null,
        protected val requestManager: com.bumptech.glide.RequestManager? = null
    ) : ItemViewHolder(itemView) {

        init {
            itemClickListener?.let { listener ->
                itemView.setOnClickListener {
                    // Taps that arrive while the holder has no position, such as during removal,
                    // are ignored rather than passed on as -1.
                    adapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                        ?.let(listener)
                }
            }
        }

        /**
         * Builds the highlight used for query matches, black100 color with the inter_bold
         * typeface, and is called once for each highlighted text in a bind.
         */
        protected fun createTextStyle() = buildSpannable(this) {
            addForegroundColor(R.color.black100)
            addTypeface(R.font.inter_bold)
        }

        /**
         * Hosts a ViewPager of promotion banners inside a single list row and translates
         * page-level clicks and impressions into row-level callbacks.
         */
        class BannerViewHolder(
            itemView: View,
            onBannerClick: ((Int, Int) -> Unit)?,
            onBannerDisplay: ((PromotionBanner, Int) -> Unit)?,
        ) : ViewHolder(itemView) {
            private val viewPager = itemView.findViewById<ViewPager>(R.id.promotionsViewPager)
            private val pageIndicator = itemView.findViewById<PageIndicatorView>(R.id.pageIndicatorView)

            /**
             * Although it is lazy, the init block below touches it, so it is built as soon as the
             * holder is created.
             */
            private val pagerAdapter by lazy { PromotionBannerAdapter(itemView.context) }

            init {
                // The pager reports a page position; this adds the row's adapter position so
                // onBannerClick can find the banner item in the dataset.
                pagerAdapter.clickListener = { _, position ->
                    adapterPosition
                        .takeIf { it != RecyclerView.NO_POSITION }
                        ?.let { onBannerClick?.invoke(it, position) }
                }
                // Impressions are dropped while the row has no valid adapter position, just like
                // clicks.
                pagerAdapter.impressionListener = { banner, position ->
                    adapterPosition
                        .takeIf { it != RecyclerView.NO_POSITION }
                        ?.let { onBannerDisplay?.invoke(banner, position) }
                }
                pageIndicator.run {
                    setAnimationType(AnimationType.WORM)
                }
            }

            fun bind(item: SearchItem.Banner) {
                viewPager.run {
                    // Recycled holders are bound many times; attaching the adapter and page
                    // listener only once avoids stacking duplicate page-change listeners.
                    if (adapter == null) {
                        adapter = pagerAdapter
                        addOnPageChangeListener(pagerAdapter)
                    }
                }
                // Runs on every bind, so a reused row always shows the banners of the item it is
                // bound to now.
                pagerAdapter.replaceBanners(item.promotionBanners)
            }
        }

        /**
         * Not tappable: it passes no click listener to the base class.
         */
        class SectionTitleViewHolder(itemView: View) : ViewHolder(itemView) {
            private val sectionNameView = itemView.findViewById<TextView>(R.id.sectionNameTv)

            fun bind(item: SearchItem.SectionTitle) {
                sectionNameView.text = item.name
            }
        }

        class TrendingViewHolder(itemView: View, itemClickListener: (Int) -> Unit) :
            ViewHolder(itemView, itemClickListener) {
            private val trendingNameView = itemView.findViewById<TextView>(R.id.trendingNameTv)

            fun bind(item: SearchItem.Trending) {
                trendingNameView.text = item.trendingSearchItem.nameLocalized
            }
        }

        class CuisineViewHolder(itemView: View, itemClickListener: (Int) -> Unit) :
            ViewHolder(itemView, itemClickListener) {
            private val cuisineNameView = itemView.findViewById<TextView>(R.id.cuisineNameTv)

            fun bind(item: SearchItem.Cuisine) {
                cuisineNameView.text = item.cuisine.getNameLocalized()
            }
        }

        class RecentViewHolder(itemView: View, itemClickListener: (Int) -> Unit) :
            ViewHolder(itemView, itemClickListener) {
            private val recentNameView = itemView.findViewById<TextView>(R.id.recentNameTv)

            fun bind(item: SearchItem.Recent) {
                recentNameView.text = item.recentSearchItem.name
            }
        }

        class TagViewHolder(itemView: View, itemClickListener: (Int) -> Unit) :
            ViewHolder(itemView, itemClickListener) {
            private val tagNameView = itemView.findViewById<TextView>(R.id.tagNameTv)

            fun bind(item: SearchItem.Tag) {
                // A null tag sets null text, which leaves the row blank; a tap on it sends nothing
                // (see onItemClick).
                tagNameView.text = item.tag?.nameLocalized
            }
        }

        class CategoryViewHolder(itemView: View, itemClickListener: (Int) -> Unit) :
            ViewHolder(itemView, itemClickListener) {
            private val categoryNameView = itemView.findViewById<TextView>(R.id.categoryNameTv)
            private val restaurantCountView = itemView.findViewById<TextView>(R.id.restaurantCountTv)

            fun bind(item: SearchItem.Category, query: String) {
                val category = item.category
                // Wraps the name so the query can be styled; spanAll applies the bold black style
                // to the query matches in the name.
                categoryNameView.text = SpannableString(category.nameLocalized).also {
                    it.spanAll(query, createTextStyle())
                }
                // Any count above Category.MAX_RESTAURANTS_COUNT shows the fixed label "999+"; a
                // count equal to the limit is shown as its number.
                restaurantCountView.text = if (category.restaurantCount > Category.MAX_RESTAURANTS_COUNT) "999+" else category.restaurantCount.toString()
            }
        }

        class RestaurantViewHolder(itemView: View, itemClickListener: (Int) -> Unit) :
            ViewHolder(itemView, itemClickListener) {
            private val restaurantPhotoView = itemView.findViewById<ImageView>(R.id.restaurantPhotoIv)
            private val restaurantNameView = itemView.findViewById<TextView>(R.id.restaurantNameTv)
            private val openTimeView = itemView.findViewById<TextView>(R.id.openTimeTv)

            fun bind(item: SearchItem.Restaurant, query: String) {
                val restaurant = item.restaurant
                restaurantNameView.text = SpannableString(restaurant.nameLocalized).also {
                    it.spanAll(query, createTextStyle())
                }
                // The open-time text comes from closedStatus, and the helper's name says a blank
                // status hides the view instead of leaving an empty gap.
                openTimeView.setTextOrHideBlank(restaurant.closedStatus)
                restaurantPhotoView.downloadSizedImage(ImageType.RESTAURANT_THUMB_CIRCLED, restaurant.imageUrl)
            }
        }

        class RestaurantTotalViewHolder(itemView: View, itemClickListener: (Int) -> Unit) :
            ViewHolder(itemView, itemClickListener) {
            private val titleView = itemView.findViewById<TextView>(R.id.titleTv)

            fun bind(item: SearchItem.RestaurantTotal) {
                titleView.text = item.title
            }
        }

        /**
         * The only holder that takes a request manager, plus repositories for the session used to
         * format prices and for a localized string resource.
         */
        class DishViewHolder(
            itemView: View,
            itemClickListener: (Int) -> Unit,
            requestManager: com.bumptech.glide.RequestManager?,
            private val configRepository: AuthRepository,
            private val legacyStringRes: CacheRepository,
        ) : ViewHolder(itemView, itemClickListener, requestManager) {

            private val dishNameView = itemView.findViewById<TextView>(R.id.dishNameTv)
            private val restaurantNameView = itemView.findViewById<TextView>(R.id.restaurantNameTv)
            private val dishPriceView = itemView.findViewById<TextView>(R.id.dishPriceTv)
            private val dishPromotionView = itemView.findViewById<TextView>(R.id.dishPromotionTv)
            private val similarDishesCountView = itemView.findViewById<TextView>(R.id.similarDishesCountTv)
            private val dishPhotoView = itemView.findViewById<ImageView>(R.id.dishPhotoIv)

            fun bind(item: SearchItem.Dish, query: String) {
                val dish = item.dish
                dishNameView.text = SpannableString(dish.itemLocalized).also {
                    it.spanAll(query, createTextStyle())
                }
                // A dish without a restaurant gets an empty name, which still runs through the
                // same query styling.
                restaurantNameView.text = SpannableString(item.dish.restaurant?.nameLocalized ?: "").also {
                    it.spanAll(query, createTextStyle())
                }
                // Only a positive total is formatted as a price with the current session; a total
                // of 0 shows the default_customize string followed by an ellipsis.
                dishPriceView.text = if (dish.price.total > 0) {
                    priceTotalFormattedFromItem(dish, configRepository.getSession())
                } else itemView.context.getString(R.string.default_customize) + "…"
                // Both branches set visibility because holders are recycled; a row that once
                // showed a promotion must hide it again for a dish without one.
                if (dish.promotion?.textLocalized.isNotBlank()) {
                    dishPromotionView.text = dish.promotion?.textLocalized
                    dishPromotionView.visibility = View.VISIBLE
                } else {
                    dishPromotionView.visibility = View.GONE
                }
                // Shown only when the result count is above 1, and the dish already on screen is
                // subtracted; for example a count of 4 shows the moreLikeThis text with 3.
                if ((dish.result?.count ?: 0) > 1) {
                    val count = (dish.result?.count ?: 2) - 1 // subtract displayed
                    similarDishesCountView.text = itemView.context.getString(
                        legacyStringRes.search.moreLikeThis,
                        count.toString()
                    )
                    similarDishesCountView.visibility = View.VISIBLE
                } else {
                    similarDishesCountView.visibility = View.GONE
                }

                // The dish photo is requested only when this holder was created with a request
                // manager.
                requestManager?.let {
                    dishPhotoView.downloadSizedImage(
                        ImageType.DISH_THUMB_ROUND_CORNERS,
                        dish.imageUrl,
                        imageLoader = it
                    )
                }
            }
        }
    }
}
