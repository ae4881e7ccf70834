/*
 * Shows the discover feed screen: paged HomeItem lists go into one delegating adapter, with a top
 * bar for search and the delivery address, a loyalty view, and empty, invalid-location and
 * skeleton loading states. The presenter drives the screen through the PayHomeView overrides, and
 * row, bar and button actions are passed back to the presenter. The lateinit fields are filled in
 * setupViews, and the delegates and adapter read them when first built, so they must not be
 * touched before injection. onViewCreated then attaches the presenter and wires the views.
 * showContentLayout, showEmptyView, showInvalidLocation and showLoadingView each leave exactly one
 * of the list, empty layout, invalid-location layout and loading holder visible.
 */
package app.discover.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.bootstrap.config.ApplicationConfig
import app.cache.inject.AuthRepository
import app.deeplink.NavigationTarget
import app.deeplink.fromViews as withViews
import app.injection.screens.switchmaps.DiscoverItemType as DiscoverPayload
import app.injection.screens.switchmaps.restaurantTitleDelegate as originalCollectionDelegate
import app.injection.screens.switchmaps.restaurantDelegateForLayout
import app.injection.screens.switchmaps.tagsDelegate as shopTagsDelegate
import app.feed.LayoutVariant as DiscoverItemType
import app.feed.FeedManager
import app.list.delegate.DelegatingListAdapter
import app.listener.Listener
import k.h.n.a.adapters.OrderAdapter as OrderAgainAdapter
import k.h.n.a.adapters.TagListAdapter
import k.h.n.a.adapters.TagAdapter
import app.presentation.base.BaseFragment
import app.pricing.DefaultPriceFormatterFactory
import app.decor.BottomSpaceDecoration
import app.decor.DividerFactory.createDivider as dividerDecoration
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import app.search.feed.magnifier.MagnifierAnimator
import app.translations.cache.LocaleManager
import app.ui.extensions.ActivityGuard
import app.ui.extensions.setHintRes
import app.ui.extensions.setTextRes
import address.listpicker.AddressPickerFragment
import app.domain.favorites.CatalogPresenter
import app.display.mapper.RelativeDateFormatter
import k.h.d.util.PermissionResult
import app.android.lazyNone
import app.util.coroutines.launchMain
import app.view.click.inflate
import app.view.click.setSafeOnClickListener
import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import api.model.Loyalty
import app.menu.Restaurant
import com.calvator.core.ui.orderstatus.OrderStatusOverlayController
import com.calvator.now.app.presentation.adapters.RestaurantAdapter
import com.calvator.now.app.presentation.screens.discover.delegates.*
import com.calvator.now.app.presentation.screens.modal.ModalActivity
import app.order.types.StoreCategory
import tags.Tag
import javax.inject.Provider
import kotlinx.android.synthetic.main.fragment_discover.*
import kotlinx.android.synthetic.main.include_discover_top_bar.deliverToTv
import kotlinx.android.synthetic.main.include_discover_top_bar_superapp.closeBtn
import timber.log.Timber

class DiscoverFragment : BaseFragment(R.layout.fragment_discover), PayHomeView, Listener {

    /**
     * Filled by appComponent.inject in setupViews, like the other lateinit fields here; reading
     * any of them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: PayHomePresenterContract

    lateinit var restaurantAdapterProvider: Provider<RestaurantAdapter>

    lateinit var appboyInAppMessageManager: AppboyInAppMessageManager

    lateinit var favoritesRepository: CatalogPresenter

    lateinit var configRepository: AuthRepository

    lateinit var applicationConfig: ApplicationConfig

    lateinit var featureManager: FeedManager

    lateinit var localeProvider: LocaleManager

    /**
     * Built without a Looper argument, so it posts to the looper of the thread that constructs the
     * fragment; onDestroyView drops its pending callbacks.
     */
    private val handler = Handler()
    /**
     * Non-null only while the skeleton is shown; showLoadingView uses it to avoid binding a second
     * skeleton, and hideLoadingView clears it.
     */
    private var loadingHandle: SkeletonScreen? = null
    /**
     * Views of the last clicked restaurant row; openRestaurant passes them along, and they stay
     * null until some restaurant is clicked.
     */
    private var sharedViews: List<View>? = null
    private var searchBarAnimator: MagnifierAnimator? = null

    init {
        // Created during construction, before injection, so it receives only the fragment itself.
        OrderStatusOverlayController(this)
    }

    /**
     * Both order callbacks report the section name "Reorder"; the formatters are built from
     * resManager plus injected fields, so first access must come after injection.
     */
    private val sectionHeaderDelegate by lazyNone {
        orderAgainDelegate(this,
                object : OrderAgainAdapter.OrderActionListener {
                    override fun onReorderClick(reorderLink: String, restaurant: Restaurant, position: Int) {
                        presenter.onReorderClick(reorderLink, restaurant, position, "Reorder")
                    }

                    override fun onOrderClick(restaurant: Restaurant, position: Int) {
                        presenter.onRestaurantDisplayed(restaurant, position, "Reorder")
                    }
                },
                RelativeDateFormatter(resManager, localeProvider),
                DefaultPriceFormatterFactory(resManager, configRepository),
                featureManager,
                presenter::onShowAllClick)
    }

    private val promotionBannersDelegate by lazyNone {
        val onClick = presenter::onPromotionBannerClick
        val onDisplayed = presenter::onPromotionBannerDisplayed
        // The when is exhaustive over the two layout variants; only the compact banner delegate
        // receives the fragment.
        when (featureManager.config.layoutVariant) {
            DiscoverItemType.COMPACT -> promotionsBannerNewDelegate(this, onClick, onDisplayed)
            DiscoverItemType.ORIGINAL -> promotionsBannerDelegate(onClick, onDisplayed)
        }
    }

    /**
     * Horizontal restaurant rows pass their own section name to the presenter, unlike
     * clickOnRestaurant, which always reports "Popular".
     */
    private val popularRestaurantsDelegate by lazyNone {
        restaurantsHorizontalDelegate(this,
                { restaurant: Restaurant, position: Int, sharedViews: List<View>, sectionName: String ->
                    Timber.d("Clicked on $restaurant")
                    // These are kept for openRestaurant, which uses the views of the last
                    // clicked restaurant for the transition.
                    this@DiscoverFragment.sharedViews = sharedViews
                    presenter.onRestaurantClick(restaurant, position, sectionName)
                }, { restaurant: Restaurant, position: Int, sectionName: String ->
            presenter.onRestaurantDisplayed(restaurant, position, sectionName)
        }, { restaurant: Restaurant ->
            presenter.toggleFavoriteButton(restaurant)
        }, restaurantAdapterProvider, featureManager, presenter::onRestaurantsShowAllClick)
    }

    private val tagsDelegate by lazyNone {
        // Chosen once, when the delegate is first built; a later change in getSettings does not
        // swap the tags delegate for this fragment.
        if (configRepository.getSettings() == StoreCategory.SHOPS) {
            shopTagsDelegate { tag: Tag, position: Int ->
                presenter.onTagClick(tag, position)
            }
        } else {
            discoverTagsDelegate(featureManager, object : TagAdapter.TagListener {
                override fun onTagShown(item: Tag, position: Int) {
                    presenter.onTagDisplayed(item, position)
                }

                override fun onTagClick(item: Tag, position: Int) {
                    presenter.onTagClick(item, position)
                }
            })
        }
    }

    /**
     * Both variants resolve the fallback title with getString inside the click handler, so it is
     * read at click time and needs the fragment attached.
     */
    private val somethingNewDelegate by lazyNone {
        when (featureManager.config.layoutVariant) {
            DiscoverItemType.ORIGINAL ->
                somethingNewListDelegate(object : TagListAdapter.TagListener {
                    override fun onTagImpression(item: Tag, position: Int) {
                        presenter.onSomethingNewDisplayed(item, position)
                    }

                    override fun onTagClicked(item: Tag, position: Int) {
                        presenter.onSomethingNewClick(item, position,
                                getString(legacyStringRes.discover.somethingNewTitleFallback))
                    }
                })
            DiscoverItemType.COMPACT ->
                somethingNewGridDelegate(
                        context?.let { ActivityGuard.getRequestManagerOrNull(it) },
                        { item: Tag, position: Int ->
                            presenter.onSomethingNewClick(item, position,
                                    getString(legacyStringRes.discover.somethingNewTitleFallback))
                        },
                        presenter::onSomethingNewDisplayed)
        }
    }

    /**
     * Holds one delegate per row kind, and ItemDiffCallback computes list changes. It is built on
     * first access in onViewCreated and outlives each view, which is why onDestroyView detaches it
     * from the list.
     */
    private val discoverAdapter by lazyNone {
        DelegatingListAdapter(ItemDiffCallback(),
                promotionBannersDelegate,
                tagsDelegate,
                restaurantDelegateForLayout(
                        featureManager,
                        ::clickOnRestaurant,
                        context?.let { ActivityGuard.getRequestManagerOrNull(it) },
                        favoritesRepository,
                        presenter::toggleFavoriteButton
                ),
                sectionHeaderDelegate,
                somethingNewDelegate,
                technicalIssuesDelegate(presenter::loadFeedAfterError),
                outOfRadarDelegate(presenter::onSetLocationClick),
                technicalIssuesItemDelegate(presenter::onSetLocationClick),
                infoMessageDelegate(presenter::openMessageDetails, presenter::closedInfoMessage),
                menuItemsDelegate(
                        configRepository,
                        featureManager,
                        presenter::onShowAllClick,
                        presenter::onMustTryShowAllClick,
                        presenter::onMenuItemClick
                ),
                popularRestaurantsDelegate,
                originalCollectionDelegate())
    }

    /**
     * Reports the list's vertical offset on every scroll so the app bar can lift as soon as
     * content moves under it.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            updateScrollOffset(recyclerView.computeVerticalScrollOffset())
        }
    }

    override fun refreshFavorites() {
        // Rebinds every position with the FAVORITE payload, so a delegate that handles the payload
        // can update only the favorite state; with 20 rows, positions 0 through 19 are notified.
        discoverAdapter.notifyItemRangeChanged(0, discoverAdapter.itemCount, DiscoverPayload.FAVORITE)
    }

    @SuppressLint("SetTextI18n")
    override fun showDeliveryAddress(text: String?) {
        // A null text falls back to the current-location title, so the bar always reads as the
        // label followed by a green, bold location.
        val location = text ?: getString(R.string.address_sectionCurrentLocationTitle)
        deliverToTv.text = resManager.buildSpannable(" ") {
            appendString(R.string.discover_deliverTo)
            appendStyled(location) {
                addForegroundColor(R.color.calvatorGreen100)
                addTypeface(R.font.inter_bold)
            }
        }
    }

    /**
     * Restaurant taps from the adapter's restaurant delegate are always reported with the section
     * "Popular".
     */
    private fun clickOnRestaurant(restaurant: Restaurant, index: Int, sharedViews: List<View>) {
        Timber.d("Clicked on $restaurant")
        this.sharedViews = sharedViews
        presenter.onRestaurantClick(restaurant, index, "Popular")
    }

    override fun hideLoyaltyView() {
        loyaltyView.visibility = View.GONE
    }

    override fun showInvalidLocation() {
        Timber.i("showInvalidLocation()")
        // Stops any pull-to-refresh spinner, which would otherwise keep spinning when the feed
        // cannot load for this location.
        discoverRefreshLayout.isRefreshing = false
        discoverList?.isVisible = false
        discoverEmptyLayout.visibility = View.GONE
        hideLoadingView()
        discoverInvalidLocationLayout.visibility = View.VISIBLE
    }

    override fun showLoyalty(loyalty: Loyalty) {
        loyaltyView.loyalty = loyalty
    }

    private fun updateScrollOffset(offset: Int) {
        // Posted rather than applied inside the scroll callback. An offset of 0 (list at the top)
        // lowers the bar; any other offset, for example 12, lifts it.
        handler.post { appBar.setLifted(offset != 0) }
    }

    override fun onComplete() {
        discoverList.apply {
            val decorationsToRemove = mutableListOf<RecyclerView.ItemDecoration>()
            (0 until itemDecorationCount).map { getItemDecorationAt(it) }.filterIsInstance<BottomSpaceDecoration>().forEach { decorationsToRemove.add(it) }
            decorationsToRemove.forEach { removeItemDecoration(it) }
        }
    }

    private fun setupInvalidLocationView() {
        discoverInvalidLocationLayout.findViewById<TextView>(R.id.title).setTextRes(R.string.discover_invalidLocationTitle)
        discoverInvalidLocationLayout.findViewById<TextView>(R.id.subtitle).setTextRes(R.string.discover_invalidLocationSubtitle)
        discoverInvalidLocationLayout.findViewById<Button>(R.id.noContentButton).setTextRes(R.string.discover_newLocationButton)
        discoverInvalidLocationLayout.findViewById<Button>(R.id.noContentButton).setOnClickListener {
            presenter.onSetLocationClick()
        }
    }

    private fun setupSearchBar() {
        // Starts the magnifier translation with zero duration, so the bar opens already in its
        // starting position without a visible animation.
        searchBarAnimator = MagnifierAnimator(magnifierIv, backBtn).also { it.animateTranslation(0L, true) }

        activity?.let {
            androidx.core.app.ActivityCompat.setExitSharedElementCallback(it, object : androidx.core.app.SharedElementCallback() {
                override fun onSharedElementStart(sharedElementNames: List<String>?, sharedElements: List<View>?, sharedElementSnapshots: List<View>?) {
                    // Fades the search bar only when the outgoing shared-element transition
                    // includes the search bar's transition name.
                    if (!sharedElementNames.isNullOrEmpty() && sharedElementNames.contains(getString(R.string.transition_search_bar))) {
                        searchBarAnimator?.animateTranslation(fade = true)
                    }
                }
            })
        }

        searchEt.setHintRes(legacyStringRes.search.searchHint)

        searchEt.setOnClickListener {
            presenter.onSearchClick()
        }

        // Must run after the views above exist; it inflates the top bar that deliverToTv and
        // closeBtn are read from.
        setupTopBar()
    }

    private fun setupScrollListener() {
        // Without setLiftable(true), the setLifted calls from updateScrollOffset would have no
        // effect on the app bar.
        appBar.setLiftable(true)
        discoverList?.addOnScrollListener(scrollListener)
    }

    private fun setupPullToRefresh() = discoverRefreshLayout.setOnRefreshListener { presenter.onRefresh() }

    override fun onProgress(progress: Int) {
        // For a progress of 40, a BottomSpaceDecoration(40) replaces every earlier one.
        val newDecoration = BottomSpaceDecoration(progress)
        val decorationsToRemove = mutableListOf<RecyclerView.ItemDecoration>()
        discoverList.apply {
            (0 until itemDecorationCount).map { getItemDecorationAt(it) }.filterIsInstance<BottomSpaceDecoration>().forEach { decorationsToRemove.add(it) }
            addItemDecoration(newDecoration)
            decorationsToRemove.forEach { removeItemDecoration(it) }
        }
    }

    override fun showItems(items: androidx.paging.PagedList<HomeItem>) {
        // Jumps to the top before the new list arrives, so a refreshed feed starts at its first
        // item.
        discoverList.scrollToPosition(0)
        discoverAdapter.submitList(items)
        discoverRefreshLayout.isRefreshing = false
    }

    private fun setupTopBar() {
        val layoutId = if (applicationConfig.runningSuperapp) {
            R.layout.include_discover_top_bar_superapp
        } else {
            R.layout.include_discover_top_bar
        }
        // Inserted at index 0 so the bar content sits above the app bar's existing children.
        appBar.addView(appBar.inflate(layoutId), 0)
        deliverToTv.setSafeOnClickListener {
            presenter.onSetLocationClick()
        }
        // Only the superapp bar has a close button, so it is wired only in that mode; it leaves
        // through the activity's back handling.
        if (applicationConfig.runningSuperapp) {
            closeBtn.setOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    override fun hideLoadingView() {
        Timber.i("hideLoadingView()")
        loadingHandle?.hide()
        // Cleared so that the next showLoadingView builds a fresh skeleton instead of returning
        // early.
        loadingHandle = null
        discoverLoadingViewHolder.visibility = View.GONE
    }

    override fun openRestaurant(appSection: NavigationTarget, restaurant: Restaurant) {
        // Uses the views stored by the last restaurant click, which may be null, as the shared
        // elements for the transition.
        navigateWithTracking(sharedViews, appSection, restaurant, configRepository)
    }

    override fun animateLoyalty(onScaleEnded: () -> Unit) {
        loyaltyView.playScale(onScaleEnded)
    }

    override fun requestLocationPermission() {
        requestPermission(
                Manifest.permission.ACCESS_FINE_LOCATION,
                R.string.error_turnOnLocation,
                {
                    // Granted reloads the feed and Denied shows the invalid-location state; any
                    // other result leaves the screen unchanged.
                    if (it is PermissionResult.Granted) presenter.reloadFeed()
                    else if (it is PermissionResult.Denied) showInvalidLocation()
                })
    }

    override fun showLoyaltyView() {
        loyaltyView.visibility = View.VISIBLE
    }

    override fun openSearch() {
        // Passes searchBarCl as a shared view, matching the exit callback in setupSearchBar that
        // fades the search bar.
        router.openAppSections(
                arrayOf<NavigationTarget>(NavigationTarget.LaunchableTarget.SearchTarget.SearchResult()),
                withViews(searchBarCl)
        )
    }

    override fun showContentLayout() {
        Timber.i("showContentLayout()")
        hideLoadingView()
        discoverEmptyLayout.visibility = View.GONE
        discoverInvalidLocationLayout.visibility = View.GONE
        discoverList?.isVisible = true
    }

    override fun openSectionInModal(appSection: NavigationTarget) {
        // Opens the given section in ModalActivity rather than the default subsection activity.
        router.openAppSections(
                arrayOf(appSection),
                subsectionActivityClass = ModalActivity::class.java
        )
    }

    override fun shakeLoyalty() {
        loyaltyView.startShake()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For RESTAURANT_MENU_ACTIVITY_REQUEST_CODE the reload runs whatever resultCode is; every
        // other code goes to the base class.
        when (requestCode) {
            // Coming back from a restaurant menu reloads the feed
            RESTAURANT_MENU_ACTIVITY_REQUEST_CODE -> launchMain { presenter.reloadFeed() }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        // Loyalty animations are cancelled before the base class tears down the view.
        loyaltyView.cancelAnimations()
        super.onDestroyView()

        // The adapter and scroll listener are held by the fragment, so both are detached from the
        // old list. Pending posts are dropped so no setLifted runs against a destroyed app bar,
        // and the animator holding views is released.
        discoverList?.removeOnScrollListener(scrollListener)
        discoverList?.adapter = null
        handler.removeCallbacksAndMessages(null)
        searchBarAnimator = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Only becoming visible is reported; hiding the fragment sends nothing to the presenter.
        if (!hidden) {
            presenter.onScreenShown()
        }
    }

    override fun onPause() {
        // Unregistering on pause and registering on resume limits in-app messages to the time this
        // fragment is resumed.
        appboyInAppMessageManager.unregisterInAppMessageManager(activity)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        appboyInAppMessageManager.registerInAppMessageManager(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached to viewLifecycleOwner, so the presenter follows this view's lifetime rather
        // than the fragment's.
        presenter.attach(this, viewLifecycleOwner)
        setupSearchBar()
        setupPullToRefresh()
        setupScrollListener()
        discoverEmptyLayout.findViewById<View>(R.id.errorRetryButton).setSafeOnClickListener {
            presenter.loadFeedAfterError()
        }
        loyaltyView.setSafeOnClickListener {
            presenter.onLoyaltyClick()
        }
        discoverList.apply {
            adapter = discoverAdapter
            // Only the compact layout gets spacing. For [Header, Restaurant, Restaurant,
            // Collections, Restaurant] the callback gives null at 0 and 1, size_divider at 2, null
            // at 3 and margin_small at 4.
            if (featureManager.config.layoutVariant == DiscoverItemType.COMPACT) {
                // Spacing above each item: none after a section title or above tags,
                // a thin divider between consecutive restaurants
                addItemDecoration(dividerDecoration(context) { items, position ->
                    position.takeIf { it > 0 && items[it - 1] !is HomeItem.HeaderItem }?.let { index ->
                        when (items[index]) {
                            is HomeItem.HeaderItem, is HomeItem.CollectionsItem -> null
                            is HomeItem.RestaurantItem -> when (items[index - 1]) {
                                is HomeItem.HeaderItem -> null
                                is HomeItem.RestaurantItem -> R.dimen.size_divider
                                else -> R.dimen.margin_small
                            }
                            else -> R.dimen.margin_small
                        }
                    }
                })
            }
        }
        setupInvalidLocationView()
    }

    override fun showEmptyView() {
        Timber.i("ShowEmptyView()")
        discoverRefreshLayout.isRefreshing = false
        hideLoadingView()
        discoverList?.isVisible = false
        discoverInvalidLocationLayout.visibility = View.GONE
        discoverEmptyLayout.visibility = View.VISIBLE
    }

    override fun showLoadingView() {
        // A skeleton is already bound, so a repeated call keeps the existing one.
        if (loadingHandle != null) {
            return
        }
        Timber.i("showLoadingView()")
        discoverInvalidLocationLayout.visibility = View.GONE
        discoverEmptyLayout.visibility = View.GONE
        discoverList?.isVisible = false
        discoverLoadingViewHolder.visibility = View.VISIBLE
        // The skeleton layout follows the layout variant and is tinted white while the real list
        // stays hidden.
        val builder = Skeleton.bind(discoverLoadingViewHolder)
        builder.load(
                when (featureManager.config.layoutVariant) {
                    DiscoverItemType.ORIGINAL -> R.layout.loading_discover_old
                    DiscoverItemType.COMPACT -> R.layout.loading_discover
                }
        )
        builder.color(R.color.white)
        loadingHandle = builder.show()
    }

    override fun setupViews() {
        // Only injects; it must run before any lateinit field or any delegate built from those
        // fields is read.
        appComponent.inject(this)
    }

    override fun showAddressPicker() {
        AddressPickerFragment.showDefault(this)
    }

    companion object {
        /**
         * Any result arriving with this code, whatever its resultCode, makes onActivityResult
         * reload the feed.
         */
        private const val RESTAURANT_MENU_ACTIVITY_REQUEST_CODE = 201
    }
}
