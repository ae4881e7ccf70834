package app.offers.listings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.android.showSingle
import app.cache.inject.AuthRepository
import app.bootstrap.config.ApplicationConfig
import app.decor.DividerFactory
import app.deeplink.NavigationTarget
import app.favorites.listings.FavoritesTab
import app.feed.FeedManager
import app.feed.LayoutVariant
import app.listener.Listener
import app.listings.members.SortingBottomSheet
import app.menu.Restaurant
import app.order.tracking.isLowMemoryDevice
import app.presentation.base.BaseFragment
import app.proxy.createProxy
import app.ui.extensions.asMargin
import app.view.click.asPadding
import app.ui.extensions.setTextRes
import k.h.n.a.adapters.TagFilterAdapter
import k.h.n.a.adapters.SelectableAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.MemoryCategory
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.calvator.core.ui.orderstatus.OrderStatusOverlayController
import com.calvator.now.app.presentation.adapters.RestaurantAdapter
import com.calvator.now.app.presentation.common.PreCachingLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.fragment_offers.*
import tags.Tag

/**
 * Screen that lists restaurant offers and a horizontal row of filter tags for the presenter behind
 * OffersPresenterContract. Tag taps reach the presenter through the SelectionListener callbacks,
 * and the presenter drives the screen back through the OffersView methods.
 */
class OffersFragment :
    BaseFragment(),
    OffersView,
    SelectableAdapter.SelectionListener<Tag>, Listener {

    @Inject
    internal lateinit var restaurantAdapterProvider: Provider<RestaurantAdapter>

    @Inject
    internal lateinit var injectedPresenter: OffersPresenterContract

    @Inject
    internal lateinit var configRepository: AuthRepository

    @Inject
    internal lateinit var applicationConfig: ApplicationConfig

    @Inject
    internal lateinit var featureManager: FeedManager

    // Presenter wrapped in an invocation proxy
    private val presenter: OffersPresenterContract by lazy {
        // Being lazy, the proxy is built on first use, which must come after injection has set
        // injectedPresenter. Every presenter call in this class goes through the proxy, never
        // through injectedPresenter directly.
        createProxy(injectedPresenter, OffersPresenterContract::class.java, "Invocation", false)
    }

    private val orderStatusOverlayController = OrderStatusOverlayController(this)

    /**
     * Passing this as the listener routes tag taps to onItemSelected and onItemDeselected, which
     * forward to presenter.addTag and presenter.removeTag.
     */
    private val tagsAdapter: TagFilterAdapter by lazy { TagFilterAdapter(this) }

    /**
     * Set in onViewCreated. setupAdapter and showRestaurants both need it to be set first.
     */
    private lateinit var restaurantAdapter: RestaurantAdapter
    /**
     * Holds the most recently posted app bar Runnable, so onDestroyView can remove it from
     * appbarLayout's queue.
     */
    private var appbarUpdateTask: Runnable? = null
    private var loadingShimmer: SkeletonScreen? = null
    private var tagsLoadingShimmer: SkeletonScreen? = null
    /**
     * The views from the last item click. openRestaurant passes them on, and they stay null until
     * the first click.
     */
    private var sharedViews: List<View>? = null
    /**
     * Set by showError. Cleared by showRestaurants and by retryPendingLoad.
     */
    private var pendingRetry = false

    // Track if action buttons are visible (filter/sort buttons shown)
    private var isActionButtonsVisible = true

    override fun setupViews() {
        // Fills every @Inject field of this fragment.
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_offers, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view takes a fresh adapter from the Provider. It observes the view
        // lifecycle, not the fragment lifecycle.
        restaurantAdapter = restaurantAdapterProvider.get().also { viewLifecycleOwner.lifecycle.addObserver(it) }
        presenter.attach(this, viewLifecycleOwner)
        setupListeners()
        setupSwipeRefresh()
        setupTagsList()

        // Start with filter/sort buttons visible (default state)
        actionButtonsContainerLL.visibility = View.VISIBLE

        // Set the empty state message text
        emptyGenericMsgTv.setTextRes(legacyStringRes.listing.noResultDescription)
    }

    /**
     * On low-memory devices Glide's shared memory category is lowered while this fragment is
     * attached. onDetach sets it back to NORMAL.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (Runtime.getRuntime().isLowMemoryDevice()) {
            Glide.get(context)
                .setMemoryCategory(MemoryCategory.LOW)
        }
    }

    override fun onDetach() {
        if (Runtime.getRuntime().isLowMemoryDevice()) {
            context?.let {
                Glide.get(it)
                    .setMemoryCategory(MemoryCategory.NORMAL)
            }
        }
        super.onDetach()
    }

    /**
     * Called by tagsAdapter when the user selects a tag.
     */
    override fun onItemSelected(item: Tag) {
        presenter.addTag(item)
    }

    override fun onItemDeselected(item: Tag) {
        presenter.removeTag(item)
    }

    /**
     * Does nothing unless an error is pending. See retryPendingLoad.
     */
    fun retry() {
        retryPendingLoad()
    }

    // =========================================================================
    // OffersView Implementation
    // =========================================================================

    override fun showListingsLoading() {
        // Repeated showListingsLoading calls never stack skeletons. hideListingsLoading nulls
        // loadingShimmer, so the next showListingsLoading after a result or error shows the skeleton
        // again.
        if (loadingShimmer == null) {
            listingsLoadingLayout.visibility = View.VISIBLE
            loadingShimmer = Skeleton.bind(listingsLoadingLayout)
                .load(when (featureManager.config.layoutVariant) {
                    LayoutVariant.ORIGINAL -> R.layout.loading_listings_old
                    LayoutVariant.COMPACT -> R.layout.loading_listings
                })
                .color(R.color.white)
                .show()
            // The refresh spinner is tied to the skeleton, and hideListingsLoading clears both
            // together.
            swipeRefreshLayout.isRefreshing = true
        }
    }

    override fun setTagsLoading(show: Boolean) {
        if (show) {
            // The skeleton stands in for tagsAdapter while shown. hide() on the last bound
            // skeleton brings tagsAdapter back. The reference is not nulled, so a later hide
            // reaches the same skeleton.
            tagsLoadingShimmer = Skeleton.bind(tagsRv)
                .adapter(tagsAdapter)
                .load(R.layout.loading_item_filter_tag)
                .color(R.color.white)
                .show()
        } else {
            tagsLoadingShimmer?.hide()
        }
    }

    override fun showRestaurants(list: PagedList<Restaurant>) {
        pendingRetry = false
        // Runs before submitList so the adapter, layout manager and decorations are in place.
        // After the first result it returns at once.
        setupListings()
        restaurantAdapter.submitList(list)
        // Clears loading, error and empty states before exactly one of list or empty layout is
        // shown.
        resetListingsStates()
        actionButtonsContainerLL.visibility = View.VISIBLE
        if (!list.isEmpty()) {
            listingsRecyclerView.visibility = View.VISIBLE
        } else {
            // The recycler is not hidden here. After showError hid it, an empty result keeps it
            // GONE, while a non-empty result sets it VISIBLE again.
            listingsEmptyLayout.visibility = View.VISIBLE
        }
        // Each new list starts at the top, for example after a tag change reloads results.
        listingsRecyclerView.scrollToPosition(0)
    }

    override fun updateTags(tags: List<Tag>, selectedTags: List<Int>?) {
        // Only update tags while the action buttons are visible
        if (!isActionButtonsVisible) {
            // While hidden, the call is dropped entirely, visibility included. The tags refresh
            // only on the next updateTags after showActionButtons(true).
            return
        }

        if (tags.isEmpty()) {
            tagsRv.visibility = View.GONE
        } else {
            tagsRv.visibility = View.VISIBLE
        }
        if (selectedTags != null) {
            // Sort tags: selected tags first, then unselected
            val sortedTags = tags.sortedWith { tag1, tag2 ->
                val selected1 = selectedTags.contains(tag1.id)
                val selected2 = selectedTags.contains(tag2.id)
                when {
                    // If both are selected or both are not selected, maintain original order
                    selected1 == selected2 -> 0
                    // Selected items come first
                    selected1 -> -1
                    // Unselected items come after
                    else -> 1
                }
            }
            tagsAdapter.setItems(sortedTags)
            // Selection is restored from the unsorted list. Selected ids with no matching tag are
            // dropped.
            tagsAdapter.restoreSelection(tags.filter { selectedTags.contains(it.id) })
            tagsRv.scrollToPosition(0)
        } else {
            // No selection is restored on this path.
            tagsAdapter.setItems(tags, true)
        }
    }

    override fun openRestaurant(appSection: NavigationTarget, restaurant: Restaurant) {
        // sharedViews is null if no item has been clicked since the view was created.
        navigateWithTracking(sharedViews, appSection, restaurant, configRepository)
    }

    override fun showError(error: String) {
        // retry() reloads only while this flag is set. showRestaurants clears it on the next
        // successful load.
        pendingRetry = true
        resetListingsStates()
        listingsRecyclerView.visibility = View.GONE
        // Hides only the view. isActionButtonsVisible is unchanged, and showRestaurants makes the
        // buttons visible again.
        actionButtonsContainerLL.visibility = View.GONE
        listingsErrorLayout.visibility = View.VISIBLE
        // The listener is set again on every error. It calls onRefresh directly, so pendingRetry
        // stays true until a result arrives.
        listingsErrorLayout
            .findViewById<View>(R.id.errorRetryButton)
            .setOnClickListener { presenter.onRefresh() }
    }

    override fun onComplete() {
        // Reset the container marginBottom to its default value
        val defaultMargin = resources.getDimensionPixelOffset(R.dimen.screen_vertical_margin)
        // Comparing first avoids an invalidate when the margin is already the default.
        if (actionButtonsContainerLL.asMargin().bottom != defaultMargin) {
            actionButtonsContainerLL.asMargin().bottom = defaultMargin
            actionButtonsContainerLL.invalidate()
        }
    }

    override fun onProgress(progress: Int) {
        // Bottom margin follows the progress plus the default margin
        val margin = progress + resources.getDimensionPixelOffset(R.dimen.screen_vertical_margin)
        if (actionButtonsContainerLL.asMargin().bottom != margin) {
            actionButtonsContainerLL.asMargin().bottom = margin
            actionButtonsContainerLL.invalidate()
        }
    }

    override fun showSortOptions(screenName: String) {
        val filterSheet = SortingBottomSheet.newInstance(screenName, FavoritesTab.OFFERS)
        filterSheet.showSingle(childFragmentManager)
    }

    override fun showFilters(screenName: String) {
        router.openSections(
            arrayOf<NavigationTarget>(
                NavigationTarget.FragmentTarget.FixedFragmentTarget.DefaultFragment(),
                NavigationTarget.FragmentTarget.FilterFragmentTarget.FilterFragment(screenName, true, FavoritesTab.OFFERS)
            )
        )
    }

    override fun setActionButtonsOpaque(visible: Boolean) {
        val alpha = if (visible) 1.0f else 0.0f
        // Only alpha is animated over 100 ms. The visibility is left as it was.
        actionButtonsContainerLL.animate().setDuration(100L).alpha(alpha).start()
    }

    override fun showActionButtons(show: Boolean) {
        // This flag gates updateTags. Showing the buttons again does not make tagsRv visible; the
        // next accepted updateTags call does that.
        isActionButtonsVisible = show
        if (show) {
            // Reset translationY to its natural position
            actionButtonsContainerLL.translationY = 0f
        } else {
            // Move the buttons down below the visible area
            actionButtonsContainerLL.translationY = 800f
            // Hide tags RV immediately
            tagsRv.visibility = View.GONE
        }
    }

    private fun setupSwipeRefresh() {
        // Calls onRefresh directly, so a swipe does not clear pendingRetry.
        swipeRefreshLayout.setOnRefreshListener {
            presenter.onRefresh()
        }
    }

    private fun setupTagsList() {
        tagsRv.visibility = View.VISIBLE

        val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        tagsRv.layoutManager = manager
        tagsRv.adapter = tagsAdapter

        // The divider is added only when the context is present and the drawable resolves.
        context?.getDrawable(R.drawable.horizontal_list_item_divider_half)?.let {
            val divider =
                DividerItemDecoration(requireContext(), manager.orientation).apply { setDrawable(it) }
            tagsRv.addItemDecoration(divider)
        }
    }

    private fun setupListeners() {
        closeBtn.apply {
            // The close button is shown only when applicationConfig.runningSuperapp is true.
            visibility = if (applicationConfig.runningSuperapp) View.VISIBLE else View.GONE
            setOnClickListener { activity?.onBackPressed() }
        }
        showFilterOptionsBtn.setOnClickListener {
            presenter.onFilterClick()
        }
        showSortOptionsBtn.setOnClickListener {
            presenter.onSortClick()
        }
        appbarLayout.setLiftable(true)
        listingsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A list with no children counts as scrolled to the top, so the app bar drops back
                // to unlifted. The cast needs the layout manager set in setupListings to be a
                // LinearLayoutManager.
                val isScrollPositionTop = if (recyclerView.childCount != 0) {
                    val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    firstVisibleItemPosition == 0
                } else {
                    true
                }
                // Each scroll event posts a new Runnable, and setLifted runs when appbarLayout's
                // queue handles it. Only the latest one is kept for removal.
                appbarUpdateTask = Runnable { appbarLayout.setLifted(!isScrollPositionTop) }
                appbarLayout.post(appbarUpdateTask)
            }
        })
    }

    /**
     * Called only from setupListings, after its guard, so the callbacks and the preloader listener
     * are attached once per view.
     */
    private fun setupAdapter() {
        restaurantAdapter.gridLayout = true
        restaurantAdapter.favoriteCallback = { restaurant ->
            toggleFavorite(restaurant)
        }
        // Keeps the clicked item's views for openRestaurant before the presenter decides where to
        // navigate.
        restaurantAdapter.itemClickCallback = { restaurant, position, sharedViews, _ ->
            this.sharedViews = sharedViews
            presenter.onRestaurantClick(restaurant, position)
        }
        restaurantAdapter.impressionCallback = { restaurant, position, _ ->
            presenter.onRestaurantDisplayed(restaurant, position)
        }
        val prefetchProvider = restaurantAdapter.PrefetchProvider()
        // Preloads images for up to 5 items ahead of the scroll position.
        val scrollListener = RecyclerViewPreloader(this, prefetchProvider, restaurantAdapter.differ, 5)
        listingsRecyclerView.adapter = restaurantAdapter
        listingsRecyclerView.addOnScrollListener(scrollListener)
    }

    private fun toggleFavorite(item: Restaurant) {
        presenter.toggleFavoriteButton(item)
    }

    private fun retryPendingLoad() {
        // The flag is cleared before reloading, so a second retry before any result does nothing.
        if (pendingRetry) {
            pendingRetry = false
            presenter.onRefresh()
        }
    }

    private fun hideListingsLoading() {
        loadingShimmer?.hide()
        // Nulling here lets the next showListingsLoading bind a fresh skeleton.
        loadingShimmer = null
        swipeRefreshLayout.isRefreshing = false
    }

    private fun resetListingsStates() {
        hideListingsLoading()
        listingsLoadingLayout.visibility = View.GONE
        listingsErrorLayout.visibility = View.GONE
        listingsEmptyLayout.visibility = View.GONE
    }

    override fun onDestroyView() {
        appbarUpdateTask?.let { appbarLayout.removeCallbacks(it) }
        // Removes both scroll listeners, the app bar one and the image preloader.
        listingsRecyclerView.clearOnScrollListeners()
        super.onDestroyView()
    }

    private fun setupListings() {
        // showRestaurants calls this on every result. The guard ensures the layout manager,
        // decorations and preloader listener are added only once per view.
        if (listingsRecyclerView.adapter != null) return
        context?.let {
            val layoutManager =
                PreCachingLayoutManager(it, RecyclerView.VERTICAL, false)
            listingsRecyclerView.layoutManager = layoutManager
            setupAdapter()
            // The padding and divider must match the skeleton layout that showListingsLoading picks for
            // the same variant.
            when (featureManager.config.layoutVariant) {
                LayoutVariant.ORIGINAL -> {
                    val recyclerView = listingsRecyclerView
                    recyclerView.asPadding().apply {
                        horizontalPadding = resManager.getDimensionPixelSize(R.dimen.margin_normal)
                        top = resManager.getDimensionPixelSize(R.dimen.margin_normal)
                    }
                    recyclerView.addItemDecoration(
                        DividerFactory.createDrawableDivider(
                            it,
                            R.drawable.list_item_vertical_divider_transparent2x
                        )
                    )
                }
                LayoutVariant.COMPACT -> {
                    listingsRecyclerView.addItemDecoration(
                        DividerFactory.createDrawableDivider(it)
                    )
                }
            }
            // The item view cache holds 2 off-screen views beyond the default scrap handling.
            listingsRecyclerView.setHasFixedSize(true)
            listingsRecyclerView.setItemViewCacheSize(2)
        }
    }
}
