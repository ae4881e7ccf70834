/*
 * Shows a favorites screen with a horizontal row of dishes above a vertical paged list of
 * restaurants (or a two-column grid of offers) and a row of filter tags. A presenter, attached in
 * onViewCreated, drives the screen through the screen interface methods, and tag, toolbar and list
 * events go back to it. The restaurant adapter is bound to the list only after the dish row has a
 * measured size, so the list's top padding can match that row's height. A scroll listener then
 * slides the row up with the list. Loading skeletons and the empty and error layouts are cleared
 * by hideLoadingStates before content is shown.
 */
package app.favorites.listings

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.MemoryCategory
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.calvator.now.app.R
import com.calvator.now.app.presentation.adapters.MenuItemsAdapter
import com.calvator.now.app.presentation.adapters.RestaurantAdapter
import com.calvator.now.app.presentation.common.PreCachingLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import k.h.n.a.adapters.SelectableAdapter.SelectionListener
import k.h.n.a.adapters.TagFilterAdapter
import app.android.dpToPx
import app.view.click.asPadding
import app.android.showSingle
import app.android.lazyNone
import app.core.util.hide
import app.view.click.asPadding as preparePadding
import app.ui.extensions.setTextRes
import app.core.util.show
import app.menu.MenuItem
import app.menu.Restaurant
import app.cache.inject.AuthRepository
import app.checkout.members.OrderStatusFragment
import app.decor.BottomSpaceDecoration
import app.decor.DividerFactory
import app.deeplink.NavigationTarget.LaunchableTarget.ListTarget
import app.deeplink.NavigationTarget
import app.deeplink.NavigationTarget.FragmentTarget.FilterFragmentTarget.FilterFragment
import app.deeplink.NavigationTarget.FragmentTarget.FixedFragmentTarget.DefaultFragment
import app.listings.members.SortingBottomSheet
import app.listener.Listener
import tags.Tag
import app.presentation.base.BaseFragment
import app.presentation.snap.CenteredSnapHelper
import app.feed.FeedManager
import app.feed.LayoutVariant
import com.bumptech.glide.util.ViewPreloadSizeProvider
import app.order.tracking.isLowMemoryDevice
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.fragment_listings.*
import timber.log.Timber
import kotlin.math.absoluteValue

class ListingsFragment : BaseFragment(), FavoriteListingsScreen, SelectionListener<Tag>, Listener {

    companion object {
        /**
         * Only appSection is stored, under the "APP_SECTION" key of the arguments; screenName is
         * logged and not kept.
         */
        fun newInstance(screenName: String, appSection: ListTarget): ListingsFragment {
            Timber.d("Clicked on, launching with $screenName, $appSection")

            return ListingsFragment().apply {
                arguments = Bundle().apply { putParcelable("APP_SECTION", appSection) }
            }
        }
    }

    /**
     * Injected as a Provider so that onViewCreated can take an adapter from it for each view;
     * nothing may read restaurantAdapter before that.
     */
    @Inject
    lateinit var restaurantAdapterProvider: Provider<RestaurantAdapter>

    /**
     * Reading this before onViewCreated throws UninitializedPropertyAccessException, because it is
     * lateinit.
     */
    private lateinit var restaurantAdapter: RestaurantAdapter

    @Inject
    lateinit var presenter: ListingsPresenterContract
    @Inject
    lateinit var configRepository: AuthRepository
    @Inject
    lateinit var featureManager: FeedManager

    /**
     * setUpDishesRecycler and setUpListingsMenuAdapter each create a new MenuItemsAdapter and
     * store it here, so this holds whichever was created most recently.
     */
    private var menuAdapter: MenuItemsAdapter? = null
    /**
     * Non-null while a list skeleton is showing. showSectionLoading checks it so that a second
     * skeleton is not started, and cancelLoadingShimmer resets it to null.
     */
    private var loadingShimmer: SkeletonScreen? = null
    private var tagsLoadingShimmer: SkeletonScreen? = null
    /**
     * Set by showFavoriteData. When it is true, setUpRestaurantsRecycler does not bind the
     * restaurant adapter, and binding waits until the dish row has been measured.
     */
    private var listingsLoaded = false

    /**
     * Captured from the last restaurant click and passed to navigateWithTracking when the
     * presenter calls openRestaurant.
     */
    private var sharedViews: List<View>? = null

    private var tagsEnabled = true

    private val tagsAdapter by lazy {
        TagFilterAdapter(this)
    }

    /**
     * Created on first access, which comes from onResume or hideEmptyState. It is added to
     * ordersStatusContainer through this fragment's own fragment manager with a commit, which runs
     * asynchronously.
     */
    private val ordersStatusFragment by lazyNone {
        OrderStatusFragment.newInstance(this).also {
            val transaction = requireFragmentManager().beginTransaction()
            transaction.add(R.id.ordersStatusContainer, it, OrderStatusFragment::class.java.canonicalName)
            transaction.commit()
        }
    }

    /**
     * Glide memory is lowered while attached on low-memory devices, and onDetach restores NORMAL
     * under the same check.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (Runtime.getRuntime().isLowMemoryDevice()) {
            Glide.get(context).setMemoryCategory(MemoryCategory.LOW)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_listings, container, false)

    override fun onDetach() {
        if (Runtime.getRuntime().isLowMemoryDevice()) {
            context?.let { Glide.get(it).setMemoryCategory(MemoryCategory.NORMAL) }
        }
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // The first call here also creates and adds the order status fragment through the lazy
        // delegate.
        ordersStatusFragment.onRetryPending()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is taken from the provider for each view. As a lifecycle observer, it
        // receives the events of this view's lifecycle.
        restaurantAdapter = restaurantAdapterProvider.get()
        // restaurantAdapter is assigned before presenter.attach, so any screen call the presenter
        // makes from then on finds it initialized.
        viewLifecycleOwner.lifecycle.addObserver(restaurantAdapter)
        presenter.attach(this, viewLifecycleOwner)
        setUpToolbar()
        setUpTagsRecycler()

        emptyGenericMsgTv.setTextRes(legacyStringRes.listing.noResultDescription)
    }

    override fun setupViews() {
        appComponent.inject(this)
    }

    override fun showSortOptions(screenName: String) {
        val sheet = SortingBottomSheet.newInstance(screenName, FavoritesTab.LISTINGS)
        // Shown on the child fragment manager through showSingle.
        sheet.showSingle(childFragmentManager)
    }

    override fun showFilters(screenName: String) {
        // Navigates to a stack of two targets, the default fragment and then the filter screen,
        // with this tab given as the source.
        router.navigateTo(arrayOf<NavigationTarget>(DefaultFragment(), FilterFragment(screenName, filterSourceScreen = FavoritesTab.LISTINGS)))
    }

    /**
     * Clears every loading, empty and error state, hides the list and shows the error layout. The
     * retry button's listener is replaced on each call and forwards to presenter.onRetry.
     */
    override fun showError(error: String) {
        hideLoadingStates()

        listContainerLl.hide()
        listingsErrorLayout.show()
        listingsErrorLayout.findViewById<View>(R.id.errorRetryButton).setOnClickListener { presenter.onRetry() }
    }

    override fun hideEmptyState() {
        toolbar.setNavigationIcon(R.drawable.ic_close_black100)
        ordersStatusFragment.hide()
    }

    override fun showSectionLoading(appSection: ListTarget) {
        // A skeleton starts only when none is showing. A MenuItemsList target gets the dish
        // skeleton inside the list, and any other target gets the listing skeleton over
        // listingsLoadingLayout.
        if (loadingShimmer == null) when (appSection) {
            is ListTarget.MenuItemsList -> showDishesLoading()
            else -> showListingsLoading()
        }
    }

    override fun showTitle(title: String) {
        toolbar.title = title.trim()
    }

    override fun openRestaurant(appSection: NavigationTarget, restaurant: Restaurant) {
        navigateWithTracking(sharedViews, appSection, restaurant, configRepository)
    }

    /**
     * pair.first holds the dish items with a show-all flag, and pair.second holds the paged
     * restaurants. listingsLoaded is set first so that showFavorites does not bind the adapter
     * before the dish row is measured.
     */
    override fun showFavoriteData(pair: Pair<Pair<List<MenuItem>, Boolean>, PagedList<Restaurant>>) {
        listingsLoaded = true
        showDishes(pair.first)
        showFavorites(pair.second)

        // Waiting for view to be drawn
        val layoutListenerHolder = LayoutListenerHolder()
        with(horizontalListLayout) {
            // A width and height that are both zero mean the row has not been laid out yet, so
            // binding is deferred to a global layout listener.
            if (width <= 0 && height <= 0) {
                LayoutListener(this, layoutListenerHolder, this@ListingsFragment).let {
                    viewTreeObserver.addOnGlobalLayoutListener(it)
                    layoutListenerHolder.value = it
                }
            } else if (listingsRecyclerView.adapter !== restaurantAdapter) {
                with(listingsRecyclerView) {
                    preparePadding()
                    // The list starts below the dish row that overlays it. For example, a row 240
                    // px high plus 16 dp (32 px at density 2) gives a top padding of 272 px.
                    asPadding().top = (horizontalListHeight)
                }

                initRestaurantAdapter()

                // offset sums dy over all scrolls. While its absolute value stays below
                // horizontalListHeight, the row is moved up by that amount, for example -100 px
                // after scrolling 100 px down. Past the limit the row keeps its last translation,
                // and scrolling back reduces offset and brings the row back down.
                listingsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                    var offset = 0f

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        offset += dy
                        if (offset.absoluteValue < horizontalListHeight) {
                            horizontalListLayout.translationY = -offset
                        }
                    }

                })
            }
        }
    }

    /**
     * Fills the grid with paged offers. The adapter is put into its loading state before the list
     * is submitted. An empty list shows the empty layout, and any other list shows the list
     * container.
     */
    override fun showOffers(list: PagedList<MenuItem>) {
        setUpListingsMenuAdapter()
        menuAdapter?.let {
            it.setLoading(true)
            it.submitList(list)
        }

        hideLoadingStates()
        if (list.isNotEmpty()) {
            listContainerLl.show()
        } else {
            listingsEmptyLayout.show()
        }
        // scroll to first item
        Handler().post { listingsRecyclerView.layoutManager?.scrollToPosition(0) }
    }

    /**
     * Same flow as showOffers, but for restaurants in the vertical list.
     */
    override fun showFavorites(list: PagedList<Restaurant>) {
        setUpRestaurantsRecycler()

        restaurantAdapter.submitList(list)
        hideLoadingStates()
        if (list.isNotEmpty()) {
            listContainerLl.show()
        } else {
            listingsEmptyLayout.show()
        }
        // scroll to first item
        Handler().post { listingsRecyclerView.layoutManager?.scrollToPosition(0) }
    }

    /**
     * With selectedIds null, tags are shown in the given order and the selection is left as it is.
     * Otherwise selected tags are moved to the front and the selection is restored.
     */
    override fun updateTags(tags: List<Tag>, selectedIds: List<Int>?) {
        // Updates are ignored while setControlsEnabled has set tagsEnabled to false.
        if (!tagsEnabled) return
        if (tags.isEmpty())
            tagsRv.hide()
        else
            tagsRv.show()

        if (selectedIds != null) {
            // Selected tags come first
            val orderedTags = tags.sortedWith(kotlin.Comparator { left, right ->
                selectedIds.contains(right.id).compareTo(selectedIds.contains(left.id))
            })

            tagsAdapter.setItems(orderedTags)

            // Collected in the order of tags, not of selectedIds. Ids that match no tag are
            // ignored.
            val selectedTags = arrayListOf<Tag>()
            tags.forEach { if (selectedIds.contains(it.id)) selectedTags.add(it) }

            tagsAdapter.restoreSelection(selectedTags)
            // Scrolls back to the start so that the selected tags, now at the front, are visible.
            tagsRv.scrollToPosition(0)
        } else
            tagsAdapter.setItems(tags)
    }

    override fun onItemSelected(item: Tag) {
        presenter.onTagSelected(item)
    }

    override fun onItemDeselected(item: Tag) {
        presenter.onTagDeselected(item)
    }

    override fun setControlsEnabled(enabled: Boolean) {
        tagsEnabled = enabled
        // When enabled is false, the toolbar menu is removed, the tags row is hidden, and later
        // updateTags calls return early.
        if (enabled == false) {
            toolbar.menu.clear()
            tagsRv.hide()
        }
    }

    /**
     * true binds a new skeleton to the tags row and stores it, and false hides the stored one.
     * When none is stored, false does nothing.
     */
    override fun setTagsLoading(loading: Boolean) {
        if (loading) {
            tagsLoadingShimmer = Skeleton.bind(tagsRv)
                .adapter(tagsAdapter)
                .load(R.layout.loading_item_filter_tag)
                .color(R.color.white)
                .show()
        } else
            tagsLoadingShimmer?.hide()
    }

    /**
     * Removes every BottomSpaceDecoration. They are gathered first and removed afterwards, because
     * removing while indexing would shift the indices the loop reads.
     */
    override fun onComplete() {
        val recyclerView = listingsRecyclerView
        val decorations = arrayListOf<RecyclerView.ItemDecoration>()
        for (index in 0 until recyclerView.itemDecorationCount) {
            val decoration = recyclerView.getItemDecorationAt(index)
            if (decoration is BottomSpaceDecoration) decorations.add(decoration)
        }
        decorations.forEach { recyclerView.removeItemDecoration(it) }
    }

    /**
     * The new decoration is added before the old ones are removed, so only one
     * BottomSpaceDecoration remains. Calls with 40 and then 80 leave only the 80 spacing.
     */
    override fun onProgress(space: Int) {
        val recyclerView = listingsRecyclerView
        val newDecoration = BottomSpaceDecoration(space)
        val decorations = arrayListOf<RecyclerView.ItemDecoration>()
        for (index in 0 until recyclerView.itemDecorationCount) {
            val decoration = recyclerView.getItemDecorationAt(index)
            if (decoration is BottomSpaceDecoration) decorations.add(decoration)
        }
        recyclerView.addItemDecoration(newDecoration)
        decorations.forEach { recyclerView.removeItemDecoration(it) }
    }

    /**
     * Resetting to null lets showSectionLoading start a skeleton again.
     */
    private fun cancelLoadingShimmer() {
        loadingShimmer?.hide()
        loadingShimmer = null
    }

    private fun hideLoadingStates() {
        cancelLoadingShimmer()
        listingsLoadingLayout.hide()
        listingsErrorLayout.hide()
        listingsEmptyLayout.hide()
    }

    /**
     * The dish skeleton layout depends on the configured layout variant, and the skeleton wraps
     * menuAdapter inside the list.
     */
    private fun showDishesLoading() {
        setUpListingsMenuAdapter()
        loadingShimmer = Skeleton.bind(listingsRecyclerView)
            .adapter(menuAdapter!!)
            .load(when (featureManager.config.layoutVariant) {
                LayoutVariant.ORIGINAL -> R.layout.loading_item_generic_dish
                LayoutVariant.COMPACT -> R.layout.item_dish_loading_listings
            })
            .color(R.color.white)
            .show()
    }

    /**
     * Shows the separate loading layout and puts a skeleton over it, with the layout chosen by
     * layout variant.
     */
    private fun showListingsLoading() {
        listingsLoadingLayout.show()
        loadingShimmer = Skeleton.bind(listingsLoadingLayout)
            .load(when (featureManager.config.layoutVariant) {
                LayoutVariant.ORIGINAL -> R.layout.loading_listings_old
                LayoutVariant.COMPACT -> R.layout.loading_listings
            })
            .color(R.color.white)
            .show()
    }

    /**
     * list.first holds the items and list.second sets hasShowAll. An empty list hides the whole
     * dish row, which horizontalListHeight then measures.
     */
    private fun showDishes(list: Pair<List<MenuItem>, Boolean>) {
        setUpDishesRecycler()

        if (list.first.isEmpty())
            horizontalListLayout.hide()
        else
            horizontalListLayout.show()

        menuAdapter?.let {
            it.hasShowAll = list.second
            it.submitItems(list.first)
        }
        hideLoadingStates()
        listContainerLl.show()

    }

    /**
     * The menu is cleared before it is inflated, so a recreated view does not get duplicate items.
     * The listener returns true only for the filter and sort items.
     */
    private fun setUpToolbar() {
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.listing_menu)
        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.listingFilter -> {
                    presenter.onFilterClick()
                    true
                }
                R.id.listingSort -> {
                    presenter.onSortClick()
                    true
                }

                else -> false
            }
        }
    }

    /**
     * The half-width divider is added only when its drawable resolves.
     */
    private fun setUpTagsRecycler() {
        tagsRv.show()
        val lm = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        tagsRv.layoutManager = lm
        tagsRv.adapter = tagsAdapter
        ContextCompat.getDrawable(requireContext(), R.drawable.horizontal_list_item_divider_half)?.let {
            val decoration = DividerItemDecoration(requireContext(), lm.orientation)
            decoration.setDrawable(it)
            tagsRv.addItemDecoration(decoration)
        }
    }

    /**
     * Does nothing when the list already has an adapter. Otherwise it sets a two-column grid, sets
     * end padding by variant (zero for ORIGINAL, margin_small for COMPACT) and binds a new menu
     * adapter.
     */
    private fun setUpListingsMenuAdapter() {
        if (listingsRecyclerView.adapter != null) return
        val layoutManager = GridLayoutManager(context, 2)
        listingsRecyclerView.layoutManager = layoutManager

        featureManager.config.layoutVariant.let { variant ->
            when (variant) {
                LayoutVariant.ORIGINAL -> {
                    listingsRecyclerView.setPadding(listingsRecyclerView.paddingStart,
                                                    listingsRecyclerView.paddingTop,
                                                    0,
                                                    listingsRecyclerView.paddingBottom)
                }
                LayoutVariant.COMPACT -> {
                    listingsRecyclerView.preparePadding()
                    listingsRecyclerView.asPadding().end = (resManager.getDimensionPixelSize(R.dimen.margin_small))
                }
            }
        }

        menuAdapter = MenuItemsAdapter(configRepository, featureManager).apply {
            setItemClickListener { item, position ->
                presenter.onOfferClick(item, position)
            }
            setItemAttachedListener { item, position ->
                presenter.onOfferDisplayed(item, position)
            }
        }

        listingsRecyclerView.adapter = menuAdapter
    }

    /**
     * Does nothing once the dish row has an adapter. Clicks are reported to the presenter, and the
     * item's deep link, when present, is also opened.
     */
    private fun setUpDishesRecycler() {
        if (dishesHorizontalRv.adapter != null) return

        titleTv.setTextRes(R.string.list_dishes)
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        dishesHorizontalRv.layoutManager = layoutManager

        dishesHorizontalRv.setPadding(dishesHorizontalRv.paddingStart,
                                      dishesHorizontalRv.paddingTop,
                                      // Fix padding to right
                                      0,
                                      dishesHorizontalRv.paddingBottom)

        menuAdapter = MenuItemsAdapter(configRepository, featureManager).apply {
            setItemClickListener { item, position ->
                presenter.onOfferClick(item, position)
                item.link?.let { router.openDeepLink(it) }
            }
            setItemAttachedListener { item, position ->
                presenter.onOfferDisplayed(item, position)
            }
        }

        dishesHorizontalRv.adapter = menuAdapter
        dishesHorizontalRv.isNestedScrollingEnabled = true
        ContextCompat.getDrawable(requireContext(), R.drawable.horizontal_list_item_divider_standard)?.let {
            val decoration = DividerItemDecoration(requireContext(), layoutManager.orientation)
            decoration.setDrawable(it)
            dishesHorizontalRv.addItemDecoration(decoration)
        }

        // SnapHelper.attachToRecyclerView throws IllegalStateException when another
        // OnFlingListener is already set, so the helper is attached only if none is.
        if (dishesHorizontalRv.onFlingListener == null) {
            CenteredSnapHelper().attachToRecyclerView(dishesHorizontalRv)
        }
    }

    /**
     * Does nothing when an adapter is bound or the fragment has no context. It sets a vertical
     * layout manager and decorations by variant, and binds the restaurant adapter only when
     * listingsLoaded is false.
     */
    private fun setUpRestaurantsRecycler() {
        if (listingsRecyclerView.adapter != null) return
        val context = context ?: return
        val layoutManager = PreCachingLayoutManager(context, RecyclerView.VERTICAL, false)
        listingsRecyclerView.layoutManager = layoutManager
        listingsRecyclerView.isNestedScrollingEnabled = false

        if (!listingsLoaded) {
            initRestaurantAdapter()
        }

        featureManager.config.layoutVariant.let { variant ->
            when (variant) {
                LayoutVariant.ORIGINAL -> {
                    with(listingsRecyclerView) {
                        preparePadding()
                        asPadding().start = (resManager.getDimensionPixelSize(R.dimen.margin_normal))
                        asPadding().top = (resManager.getDimensionPixelSize(R.dimen.margin_normal))
                        addItemDecoration(DividerFactory.createDrawableDivider(
                            context,
                            R.drawable.list_item_vertical_divider_transparent2x))
                    }
                }
                LayoutVariant.COMPACT -> {
                    val divider = DividerFactory.createDrawableDivider(context)
                    listingsRecyclerView.addItemDecoration(divider)
                }
            }
        }

        // For ORIGINAL this applies the same start and top padding again and adds one more
        // transparent divider after the block above.
        if (featureManager.config.layoutVariant == LayoutVariant.ORIGINAL) {
            listingsRecyclerView.preparePadding()
            listingsRecyclerView.asPadding().start = (resManager.getDimensionPixelSize(R.dimen.margin_normal))
            listingsRecyclerView.asPadding().top = (resManager.getDimensionPixelSize(R.dimen.margin_normal))
            val divider = DividerFactory.createDrawableDivider(
                context,
                R.drawable.list_item_vertical_divider_transparent2x)
            listingsRecyclerView.addItemDecoration(divider)
        }

        listingsRecyclerView.setHasFixedSize(true)
        // Keeps two off-screen item views ready to reuse without rebinding.
        listingsRecyclerView.setItemViewCacheSize(2)
    }

    /**
     * Wires the adapter's favorite, click and impression callbacks to the presenter. It then binds
     * the adapter and adds a Glide preloader that loads images five items ahead of the scroll
     * position.
     */
    private fun initRestaurantAdapter() {
        restaurantAdapter.favoriteCallback = { restaurant ->
            dispatchRestaurantSelected(restaurant)
        }

        // Shared views are saved before the presenter is told, so openRestaurant can use them if
        // the presenter calls back.
        restaurantAdapter.itemClickCallback = { restaurant, position, sharedViews, _ ->
            this@ListingsFragment.sharedViews = sharedViews
            presenter.onRestaurantSelected(restaurant, position)
        }

        restaurantAdapter.impressionCallback = { restaurant, position, _ ->
            presenter.onRestaurantDisplayed(restaurant, position)
        }

        val preFetchProvider = restaurantAdapter.PrefetchProvider()
        val scrollListener = RecyclerViewPreloader(this,
                                                   preFetchProvider,
                                                   ViewPreloadSizeProvider(),
                                                   5)
        listingsRecyclerView.adapter = restaurantAdapter
        listingsRecyclerView.addOnScrollListener(scrollListener)
    }

    private fun dispatchRestaurantSelected(restaurant: Restaurant) {
        presenter.onRestaurantFavoriteToggled(restaurant)
    }

    private class LayoutListenerHolder {
        var value: ViewTreeObserver.OnGlobalLayoutListener? = null
    }

    /**
     * Used by showFavoriteData when the dish row was not yet measured. On the first layout with a
     * non-zero size it removes itself and then applies the same padding, adapter binding and
     * scroll listener as the measured branch.
     */
    private inner class LayoutListener(
        val view: View,
        val holder: LayoutListenerHolder,
        val fragment: ListingsFragment
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {

            with(view.viewTreeObserver) {
                // ViewTreeObserver methods throw IllegalStateException on an observer that is no
                // longer alive, so the observer is fetched again and checked first.
                if (isAlive) {
                    with(view) {
                        if (width > 0 || height > 0) {
                            with(view.viewTreeObserver) {
                                removeOnGlobalLayoutListener(holder.value)
                            }
                            with(fragment.listingsRecyclerView) {
                                preparePadding()
                                asPadding().top = (fragment.horizontalListHeight)
                            }

                            fragment.initRestaurantAdapter()

                            fragment.listingsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                                var offset = 0f
                                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                    super.onScrolled(recyclerView, dx, dy)
                                    offset += dy
                                    if (offset.absoluteValue < fragment.horizontalListHeight) {
                                        fragment.horizontalListLayout.translationY = -offset
                                    }
                                }

                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * Computed on every read from the row's current height plus 16 dp of spacing, so it is 16 dp
     * when the row has zero height.
     */
    private val horizontalListHeight
        get() = horizontalListLayout.height + dpToPx(16)
}
