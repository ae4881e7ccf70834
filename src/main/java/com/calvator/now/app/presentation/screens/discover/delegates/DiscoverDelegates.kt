/*
 * Each factory returns a TypedDelegate chain: the item class, layout and holder factory pick the
 * row, the create block receives the holder and its parent and sets layout managers, nested
 * adapters and click listeners, and bind, either a lambda or a binder object, fills the holder for
 * each item. Listeners set in create read holder.item when tapped instead of capturing an item, so
 * they act on whatever item the holder shows at that moment. The two banner factories take the
 * same item class, as do the two something-new factories, giving two layouts for the same rows.
 */
package com.calvator.now.app.presentation.screens.discover.delegates

// The feed row factories DiscoverFragment builds its DelegatingListAdapter from: each joins one
// HomeItem kind to its layout, the holder factory and binders of this package, and the fragment's
// callbacks.

import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.R
import app.adapter.ContainerViewHolder
import app.adapter.DefaultListDiffer
import app.adapter.MultiTypeAdapter
import app.adapter.TypedDelegate
import app.adapter.bind
import app.adapter.click
import app.adapter.create
import app.cache.inject.AuthRepository
import app.discover.model.PromotionBanner
import app.discover.view.DiscoverFragment
import app.discover.view.HomeItem
import app.decor.DividerFactory.createDrawableDivider
import app.display.mapper.DateFormatter
import app.feed.FeedManager
import app.feed.LayoutVariant
import app.injection.screens.switchmaps.createDelegate
import app.menu.Message
import app.menu.MenuItem
import app.menu.Restaurant
import app.order.tracking.bindInfoMessage
import app.pricing.PriceFormatterFactory
import com.bumptech.glide.RequestManager
import com.calvator.design.views.FixRatioViewPager
import com.calvator.now.app.presentation.adapters.MenuItemsAdapter
import com.calvator.now.app.presentation.adapters.RestaurantAdapter
import com.calvator.now.app.presentation.screens.discover.delegates.ActionClickBinder.bindActionClick
import com.calvator.now.app.presentation.screens.discover.delegates.CollectionsTitleBinder.bindCollectionsTitle
import com.calvator.now.app.presentation.screens.discover.delegates.DishesDecorationBinder.bindDecorations
import com.calvator.now.app.presentation.screens.discover.delegates.DishesSectionBinder.bindDishesSection
import com.calvator.now.app.presentation.screens.discover.delegates.PromotionsBinder.bindPromotionRecycler
import com.calvator.now.app.presentation.screens.discover.delegates.PromotionsPagerBinder.bindPromotionsPager
import k.h.n.a.adapters.OrderAdapter
import k.h.n.a.adapters.PromotionAdapter
import k.h.n.a.adapters.PromotionBannerAdapter
import k.h.n.a.adapters.TagAdapter
import k.h.n.a.adapters.TagListAdapter
import javax.inject.Provider
import tags.Tag

/**
 * Gives the list a horizontal LinearLayoutManager, not reversed, built from the list's own
 * context; the carousels below call it in their create blocks before setting an adapter, since a
 * RecyclerView lays nothing out without a layout manager.
 */
private fun RecyclerView.horizontal() {
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
}

/** The reorder strip: past orders in a horizontal list, see-all opening the orders link. */
fun orderAgainDelegate(
    fragment: Fragment,
    listener: OrderAdapter.OrderActionListener,
    dateMapper: DateFormatter,
    priceMapper: PriceFormatterFactory,
    featureManager: FeedManager,
    onShowAllClick: (String, String, String) -> Unit
) = TypedDelegate(HomeItem.ReorderItem::class.java, R.layout.item_discover_reorder, FooterHolderFactory)
    .create { holder, _ ->
        holder.containerView.findViewById<RecyclerView>(R.id.restaurantRecyclerView).apply {
            horizontal()
            adapter = OrderAdapter(listener, featureManager, dateMapper, priceMapper)
        }
        // The safe call lets the layout leave out seeAllButton; the row then simply has no see-all
        // action.
        holder.containerView.findViewById<View>(R.id.seeAllButton)?.setOnClickListener {
            // Reads the bound item at tap time and does nothing while none is bound; the callback
            // gets the item's title, the fixed label "Reorder" and the item's link, in that order.
            holder.item?.let { onShowAllClick(it.title, "Reorder", it.link) }
        }
    }
    .bind(ReorderBinder)

/** Compact banners: a horizontal list of promotion cards. */
fun promotionsBannerNewDelegate(
    fragment: Fragment,
    onClick: (PromotionBanner, Int) -> Unit,
    onDisplayed: (PromotionBanner, Int) -> Unit
) = TypedDelegate(HomeItem.PromoBannerItem::class.java, R.layout.item_discover_promotions, PromotionHolderFactory)
    .create { holder, _ ->
        holder.containerView.findViewById<RecyclerView>(R.id.promotionRecyclerView).apply {
            horizontal()
            // One PromotionAdapter per holder; bindPromotionRecycler hands it the item on bind,
            // and both listeners receive a banner together with the Int the adapter reports for
            // it.
            adapter = PromotionAdapter().apply {
                setOnItemClickListener(onClick)
                setOnItemShownListener(onDisplayed)
            }
        }
    }
    .bind { holder, item -> holder.bindPromotionRecycler(item) }

/** Original banners: a pager of full-width banners. */
fun promotionsBannerDelegate(
    onClick: (PromotionBanner, Int) -> Unit,
    onDisplayed: (PromotionBanner, Int) -> Unit
) = TypedDelegate(HomeItem.PromoBannerItem::class.java, R.layout.include_promotions_banner, PromotionViewHolderFactory)
    .create { holder, _ ->
        holder.containerView.findViewById<FixRatioViewPager>(R.id.promotionsViewPager).apply {
            // The same adapter object becomes the pager's adapter and, through
            // addOnPageChangeListener below, its page-change listener, so it hears page changes
            // only from the pager it feeds; without that call it gets no page callbacks.
            val bannerAdapter = PromotionBannerAdapter(context).apply {
                clickListener = onClick
                impressionListener = onDisplayed
            }
            adapter = bannerAdapter
            addOnPageChangeListener(bannerAdapter)
        }
    }
    .bind { holder, item -> holder.bindPromotionsPager(item) }

/** A titled carousel of restaurants (one merchants section of the feed). */
fun restaurantsHorizontalDelegate(
    fragment: DiscoverFragment,
    itemClickCallback: (Restaurant, Int, List<View>, String) -> Unit,
    impressionCallback: (Restaurant, Int, String) -> Unit,
    favoriteCallback: (Restaurant) -> Unit,
    adapterProvider: Provider<RestaurantAdapter>,
    featureManager: FeedManager,
    onShowAllClick: (String, String, String) -> Unit
) = TypedDelegate(HomeItem.MerchantsItem::class.java, R.layout.item_discover_restaurants, FeaturedHolderFactory)
    .create(
        SectionBinder(
            adapterProvider,
            fragment,
            itemClickCallback,
            impressionCallback,
            favoriteCallback,
            onShowAllClick,
            featureManager
        )
    )
    .bind(FeaturedBinder)

/** The food feed's tags: a titled horizontal list of tags in the configured layout. */
fun discoverTagsDelegate(
    featureManager: FeedManager,
    listener: TagAdapter.TagListener
) = TypedDelegate(HomeItem.CollectionsItem::class.java, R.layout.item_discover_collections, CollectionsHolderFactory)
    .create { holder, _ ->
        holder.containerView.findViewById<RecyclerView>(R.id.collectionRv).apply {
            horizontal()
            // The tag adapter is made once per holder with the feed manager and listener; the bind
            // step only calls bindCollectionsTitle.
            adapter = TagAdapter(featureManager, listener)
        }
    }
    .bind { holder, item -> holder.bindCollectionsTitle(item) }

/** Original "something new": a two-column staggered list of cuisines. */
fun somethingNewListDelegate(
    listener: TagListAdapter.TagListener
) = TypedDelegate(HomeItem.MoreChoicesItem::class.java, R.layout.item_discover_something_new, MoreChoicesHolderFactory)
    .create { holder, _ ->
        holder.containerView.findViewById<RecyclerView>(R.id.somethingNewRecyclerView).apply {
            // Passes 2 and StaggeredGridLayoutManager.VERTICAL to MoreChoicesLayoutManager, whose
            // own code decides where tiles go; the adapter here is TagListAdapter, not the grid
            // variant's MultiTypeAdapter.
            layoutManager = MoreChoicesLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = TagListAdapter(listener)
        }
    }
    .bind(MoreChoicesTitleBinder)

/** Compact "something new": a grid of cuisine tiles whose widths alternate 2, 3, 3, 2 of 5 spans. */
fun somethingNewGridDelegate(
    imageLoader: RequestManager?,
    onClick: (Tag, Int) -> Unit,
    onDisplay: (Tag, Int) -> Unit
) = TypedDelegate(HomeItem.MoreChoicesItem::class.java, R.layout.item_discover_something_new_grid, SomethingNewHolderFactory)
    .create { holder, _ ->
        holder.containerView.findViewById<RecyclerView>(R.id.somethingNewRecyclerView).apply {
            // Five spans per row, so a tile of 2 and a tile of 3 fill a row exactly; without the
            // lookup every tile would take the default span of 1 and five tiles would share a row.
            layoutManager = GridLayoutManager(context, 5).apply { spanSizeLookup = AlternatingSpanSizeLookup() }
            // Turned off so the grid does not take part in nested scrolling inside the feed list,
            // leaving drags to the outer list.
            isNestedScrollingEnabled = false
            // The first argument builds a DefaultListDiffer for whatever adapter it is given;
            // createDelegate gets the image loader, which may be null, and the click and display
            // callbacks.
            adapter = MultiTypeAdapter<Tag>(
                { recyclerAdapter -> DefaultListDiffer(recyclerAdapter) },
                createDelegate(imageLoader, onClick, onDisplay)
            )
        }
    }
    .bind(SomethingNewBinder)

/** The feed could not be loaded: a retry button. */
fun technicalIssuesDelegate(onRetry: () -> Unit) =
    TypedDelegate(HomeItem.EmptyStateItem::class.java, R.layout.item_discover_technical_issues, BannerHolderFactory)
        .create { holder, _ ->
            holder.containerView.findViewById<Button>(R.id.errorRetryButton).setOnClickListener { onRetry() }
        }

/** The location is outside the delivery area: a button to pick another location. */
fun outOfRadarDelegate(onSetLocation: () -> Unit) =
    TypedDelegate(HomeItem.DividerItem::class.java, R.layout.item_discover_out_of_radar, SectionHolderFactory)
        .create { holder, _ ->
            holder.containerView.findViewById<Button>(R.id.noContentButton).setOnClickListener { onSetLocation() }
        }

/** Nothing is served at the location yet: a button to pick another location. */
fun technicalIssuesItemDelegate(onSetLocation: () -> Unit) =
    TypedDelegate(HomeItem.LoadingItem::class.java, R.layout.item_discover_no_service, EntityHolderFactory)
        .create { holder, _ ->
            holder.containerView.findViewById<Button>(R.id.noContentButton).setOnClickListener { onSetLocation() }
        }

/** An info message card: tapping opens its details, the close button dismisses it. */
fun infoMessageDelegate(
    onOpenDetails: (Message) -> Unit,
    onClose: (Message) -> Unit
) = TypedDelegate(HomeItem.MessageItem::class.java, R.layout.info_message_card, HeaderHolderFactory)
    .create { holder, _ ->
        holder.containerView.findViewById<ImageView>(R.id.infoMessageCloseBtn)
            ?.setOnClickListener { holder.item?.let { onClose(it.message) } }
    }
    .click { item -> onOpenDetails(item.message) }
    .bind { holder, item -> bindInfoMessage(holder.containerView, item.message) }

/** A titled horizontal strip of dishes, with see-all on the title and a show-all tile at the end. */
fun menuItemsDelegate(
    configRepository: AuthRepository,
    featureManager: FeedManager,
    onShowAllClick: (String, String, String) -> Unit,
    onMustTryShowAllClick: (String, String, String) -> Unit,
    onMenuItemClick: (MenuItem) -> Unit
) = TypedDelegate(HomeItem.DishesItem::class.java, R.layout.item_discover_dishes, DishHolderFactory)
    .create { holder, parent ->
        holder.containerView.findViewById<RecyclerView>(R.id.dishesHorizontalRv).apply {
            horizontal()
            adapter = MenuItemsAdapter(configRepository, featureManager).apply {
                // The second argument from the adapter is dropped; only the menu item reaches
                // onMenuItemClick.
                setItemClickListener { item, _ -> onMenuItemClick(item) }
                // The show-all tile inside the strip uses onMustTryShowAllClick, while the title
                // button below uses onShowAllClick; both go through bindActionClick on the holder.
                setShowAllClickListener { holder.bindActionClick(onMustTryShowAllClick) }
            }
        }
        // No safe call here, unlike the reorder row: the dishes layout must contain seeAllButton,
        // or creating the holder throws.
        holder.containerView.findViewById<Button>(R.id.seeAllButton)
            .setOnClickListener { holder.bindActionClick(onShowAllClick) }
        // The variant is read once for each holder being created: compact holders get
        // DishesLayoutBinder with the parent, every other variant gets bindDecorations, and never
        // both; a later config change reaches only holders created afterwards.
        if (featureManager.config.layoutVariant == LayoutVariant.COMPACT) {
            DishesLayoutBinder(holder, parent)
        } else {
            holder.bindDecorations(parent)
        }
    }
    .bind { holder, item -> holder.bindDishesSection(item) }

/**
 * Merchant carousels: side padding so the first and last cards line up with the feed's margins;
 * compact cards get a divider between them. Runs once per holder.
 */
internal fun RecyclerView.styleRecyclerView(holder: ContainerViewHolder<*>, featureManager: FeedManager) {
    // The normal margin in pixels, read from the holder's resources, so it follows screen density.
    val margin = holder.itemView.resources.getDimensionPixelSize(R.dimen.margin_normal)
    // Lets cards scroll into the padding instead of being cut off at it, while at rest the first
    // and last cards sit inset by the margin.
    clipToPadding = false
    // Relative padding puts the margin at start and end, so right-to-left layouts match; top and
    // bottom padding are kept as they were.
    setPaddingRelative(margin, paddingTop, margin, paddingBottom)
    if (featureManager.config.layoutVariant == LayoutVariant.COMPACT) {
        // addItemDecoration adds rather than replaces, so calling this twice on one list would
        // draw two dividers; zero is passed as the last divider argument.
        addItemDecoration(createDrawableDivider(context, R.drawable.horizontal_list_item_divider_standard, 0))
    }
}
