/*
 * Drives a listings screen opened from a navigation target. It reads the target from the view's
 * extras, seeds the filter state with the target's tag and cuisine ids, and loads paged
 * restaurants, paged menu items or a hybrid of both, depending on the target's subtype. While the
 * view is attached, the sort and open-now streams from the filter state start new loads, and tag
 * selections reload both the listings and the available tags. Each new fetch disposes the previous
 * paging subscription held in fetchDisposable, so only the latest stream updates the view.
 * Analytics go to every tracker in the group, labelled with the current title and sectionName.
 */
package com.calvator.now.app.presentation.screens.listings

import androidx.lifecycle.LifecycleOwner
import app.bootstrap.config.ApplicationConfig
import api.model.Cuisine
import app.menu.MenuItem
import app.menu.Restaurant
import app.analytics.adjust.TrackerGroup
import app.domain.managers.FilterState
import app.restaurant.favorite.ToggleFavoriteUseCase
import app.cache.listings.ListingsUseCase
import app.domain.search.GetTagsUseCase
import app.domain.search.SearchRestaurantsUseCase
import app.discover.model.GetListingsRequest
import app.listing.paging.ItemDataSourceFactory
import app.listing.paging.ListingDataSourceFactory
import app.order.tracking.observeOnUiFlowable as observeOnUi
import app.deeplink.DeepLinkManager
import app.deeplink.NavigationTarget
import app.favorites.listings.FavoriteListingsScreen
import app.favorites.listings.ListingsPresenterContract
import tags.Tag
import app.paging.defaultConfig
import app.paging.RxPagedListFactory
import com.calvator.now.app.presentation.base.AppBasePresenterImpl
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

class ListingsPresenter(
    private val toggleFavoriteInteractor: ToggleFavoriteUseCase,
    private val getTagsByCuisinesOrTagsInteractor: SearchRestaurantsUseCase,
    private val filterManager: FilterState,
    private val getCuisinesByTagsInteractor: GetTagsUseCase,
    private val getListingsInteractor: ListingsUseCase,
    private val trackersManager: TrackerGroup,
    private val pagingUtils: RxPagedListFactory,
    private val deepLinkManager: DeepLinkManager,
    private val applicationConfig: ApplicationConfig
) : ListingsPresenterContract, AppBasePresenterImpl<FavoriteListingsScreen>() {

    /**
     * Created anew by each fetchHybridListings call and used only inside it; it holds the dishes
     * plus a flag saying whether the server has more of them.
     */
    private lateinit var hybridMenuItemsSubject: BehaviorSubject<Pair<List<MenuItem>, Boolean>>

    /**
     * Set by updateTitle from the applied section and empty before that; it labels analytics
     * events and the filter and sort dialogs.
     */
    private var title: String = ""

    /**
     * Chosen in attach from the section subtype. It stays empty when the view has no section extra
     * or the subtype isn't matched.
     */
    override var sectionName: String = ""

    /**
     * Cleared, not disposed, on detach, so the same container can take new subscriptions on the
     * next attach.
     */
    private val disposables = CompositeDisposable()

    override fun attach(view: FavoriteListingsScreen, lifecycleOwner: LifecycleOwner) {
        super.attach(view, lifecycleOwner)

        // The filter state is reset on every attach, so only the tags and cuisines that
        // applySection adds from this section are active.
        filterManager.clearFilters()

        // Sorting changed
        disposables += filterManager.sortBy
            .observeOnUi()
            .subscribe {
                // section is null until applySection runs, so an early emission shows no loading
                // and loadListings returns without fetching.
                section?.let { withView { view -> view.showSectionLoading(it) } }
                loadListings()
            }

        // Filters applied
        disposables += filterManager.openNowFlow
            .observeOnUi()
            .subscribe {
                section?.let { withView { view -> view.showTitle(title) } }
                withView { view ->
                    view.setTagsLoading(true)
                }
                // Passing true reselects the currently excluded tags in the refreshed tag list.
                loadTags(true)

                loadListings()
            }

        withView {
            with(it) {
                // Without the "APP_SECTION" extra nothing is applied or tracked, and the screen
                // never loads.
                getExtras()?.getParcelable<NavigationTarget.LaunchableTarget.ListTarget>("APP_SECTION")?.let { section ->
                    applySection(section)

                    sectionName = when (section) {
                        is NavigationTarget.LaunchableTarget.ListTarget.RestaurantsList -> "listings_restaurants"
                        is NavigationTarget.LaunchableTarget.ListTarget.MenuItemsList -> "listings_dishes"
                        is NavigationTarget.LaunchableTarget.ListTarget.HybridList -> "listings_hybrid"
                        else -> ""
                    }

                    // Reported once per attach, after the section has been applied.
                    trackersManager.forEachTracker { tracker -> tracker.trackSectionSelected(sectionName) }
                }
            }
        }
    }

    override fun onRestaurantSelected(restaurant: Restaurant, position: Int) {
        trackersManager.forEachTracker { tracker ->
            tracker.trackRestaurantTapped(restaurant, position, title, sectionName)
            tracker.trackRestaurantSaved(restaurant)
        }
        // Tracking has already happened above, so a link that fails to parse still counts as a tap
        // but opens nothing.
        deepLinkManager.parseLink(restaurant.link)?.let {
            withView { view ->
                view.openRestaurant(it, restaurant)
            }
        }
    }

    override fun onRestaurantDisplayed(restaurant: Restaurant, position: Int) {
        trackersManager.forEachTracker { tracker -> tracker.trackRestaurantViewed(restaurant, position, title, sectionName) }
    }

    override fun onOfferClick(menuItem: MenuItem, position: Int) {
        trackersManager.forEachTracker { tracker ->
            tracker.trackMenuItemDetail(menuItem, position, menuItem.restaurant, title, sectionName)
        }
        menuItem.link?.let { itemLink ->
            deepLinkManager.parseLink(itemLink)?.let { itemTarget ->
                withView { it.navigateToSection(itemTarget) }
            }
        }
    }

    override fun onOfferDisplayed(menuItem: MenuItem, position: Int) {
        trackersManager.forEachTracker { tracker ->
            tracker.trackMenuItemViewed(menuItem, position, menuItem.restaurant, title, sectionName)
        }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Stops the filter subscriptions and any paging stream, which were all added to this
        // container.
        disposables.clear()
    }

    override fun onRetry() {
        // Re-applying also re-adds the section's tag and cuisine ids to the filter state before
        // reloading.
        section?.let { applySection(it) }
    }

    override fun onFilterClick() {
        withView {
            it.showFilters(title)
        }
    }

    override fun onSortClick() {
        withView { it.showSortOptions(title) }
    }

    override fun onTagSelected(tag: Tag) {
        trackersManager.forEachTracker { tracker ->
            tracker.trackDialogShown(title, tag.name)
        }

        // The filter state is updated before the coroutine starts, so loadListings and the tag id
        // string both see the new tag.
        filterManager.addExcludedTag(tag)
        launchUi {
            withView { view ->
                section?.let { view.showSectionLoading(it) }
            }

            loadListings()
            asyncIo {
                // Ids are joined with commas, e.g. excluded tags 3 and 7 give "3,7". loadTags runs
                // only after this call completes.
                getCuisinesByTagsInteractor.run(GetTagsUseCase.Input(filterManager.excludedTags.map { it.id }.joinToString(",")))
            }.await()
            loadTags(true)
        }
    }

    override fun onTagDeselected(tag: Tag) {
        trackersManager.forEachTracker { tracker ->
            tracker.trackSearchQuery(title, tag.name)
        }
        filterManager.removeExcludedTag(tag)
        launchUi {
            withView { view ->
                section?.let { view.showSectionLoading(it) }
            }
            loadListings()
            asyncIo {
                // Same sequence as selection, built from the tag set after removal.
                getCuisinesByTagsInteractor.run(GetTagsUseCase.Input(filterManager.excludedTags.map { it.id }.joinToString(",")))
            }.await()
            loadTags(true)
        }
    }

    /**
     * Tags are looked up from the cuisine ids, the excluded tag ids and the section's controls;
     * any of these may be null.
     */
    private fun loadTags(preselect: Boolean) = launchUi {
        val cuisines = filterManager.getCuisineIdsParam()
        // Only restaurant and menu-item lists carry controls; a hybrid list passes null here.
        val controls = (section as? NavigationTarget.LaunchableTarget.ListTarget.RestaurantsList)?.section
            ?: (section as? NavigationTarget.LaunchableTarget.ListTarget.MenuItemsList)?.section
        val tagIds = if (filterManager.excludedTags.isEmpty()) {
            null
        } else {
            filterManager.excludedTags.map { it.id }.joinToString(",")
        }
        // With no cuisines, no tags and no controls, the list is cleared without a request.
        if (cuisines == null && tagIds == null && controls == null) {
            withView {
                it.setTagsLoading(false)
                it.updateTags(emptyList())
            }
            return@launchUi
        }
        // It stays null when preselect is false, so nothing is marked as selected.
        var preselected: List<Int>? = null
        if (preselect) {
            preselected = filterManager.excludedTags.map { it.id }
        }

        Timber.i("TAGS -> Preselecting: " + preselected)
        Timber.i("TAGS -> Fetching tags: " + tagIds + " - cuisines: " + cuisines)
        val result =
            asyncIo { getTagsByCuisinesOrTagsInteractor.run(SearchRestaurantsUseCase.Input(cuisines, tagIds, controls)) }.await()
        withView {
            it.setTagsLoading(false)
        }

        when (result) {
            is SearchRestaurantsUseCase.Result.Success -> withView {
                // Tags flagged global are dropped before display.
                it.updateTags(result.tags.filter { tag -> !tag.global }, preselected)
            }
            is SearchRestaurantsUseCase.Result.Failure -> withView {
                it.updateTags(emptyList())
            }
        }
    }

    private fun applySection(section: NavigationTarget.LaunchableTarget.ListTarget) {
        // The field must be set first, because updateTitle, loadListings, loadTags and
        // showNewArrivalsIfNeeded all read it.
        this.section = section
        updateTitle()

        withView {
            it.showSectionLoading(section)
        }

        // Empty pieces are skipped, so "4,,9" adds tags 4 and 9. A non-numeric piece makes toInt
        // throw.
        section.tags?.let { ids ->
            ids.split(",").filter { it.isNotEmpty() }.forEach {
                filterManager.addTag(Tag(it.toInt()))
            }
        }

        section.cuisines?.let { ids ->
            ids.split(",").filter { it.isNotEmpty() }.forEach {
                filterManager.addCuisine(Cuisine(it.toInt()))
            }
        }

        loadListings()
        loadTags(true)
        withView {
            it.setControlsEnabled(section.controls)
        }
        showNewArrivalsIfNeeded()
    }

    /**
     * Sort, cuisines, tags and promotions are read from the filter state when this is called, so
     * each load reflects the current filters.
     */
    private fun createListingsParams(sectionUrl: String, controls: String? = null, queryMap: Map<String, String>? = null) = GetListingsRequest(
        url = sectionUrl,
        section = controls,
        sortingOption = filterManager.sortingOption,
        cuisines = filterManager.getCuisineIdsParam(),
        tags = filterManager.getTagIdsParam(),
        queryMap = queryMap,
        promotions = filterManager.getPromoParams()
    )

    private fun loadFavoriteRestaurants(listingsParams: GetListingsRequest) {
        // Ends the previous paging stream, whatever kind of list it belonged to, before a new one
        // starts.
        fetchDisposable?.dispose()
        fetchDisposable = pagingUtils.createObservable(
            dataSourceFactory = ItemDataSourceFactory(listingsParams),
            config = defaultConfig
        ).subscribe({ restaurants ->
            withView { it.showFavorites(restaurants) }
        }, { t ->
            Timber.d(t, "Error loadFavoriteRestaurants")
            withView { it.showError("") }
        }).also {
            // Added to the container as well, so detaching also stops it.
            disposables.add(it)
        }
    }

    /**
     * Shared by every loader. Null means nothing is loaded and no tag controls are sent.
     */
    private var section: NavigationTarget.LaunchableTarget.ListTarget? = null

    private fun loadListings() {
        val section = section ?: return
        // A section without a url loads nothing, and that includes a hybrid list.
        val sectionUrl = section.url ?: return

        when (section) {
            is NavigationTarget.LaunchableTarget.ListTarget.RestaurantsList ->
                loadFavoriteRestaurants(createListingsParams(sectionUrl, section.section, section.queryMap))
            is NavigationTarget.LaunchableTarget.ListTarget.MenuItemsList ->
                fetchMenuItems(createListingsParams(sectionUrl, section.section, section.queryMap))
            is NavigationTarget.LaunchableTarget.ListTarget.HybridList ->
                fetchHybridListings(createListingsParams(sectionUrl), section.dishesUrl, section.restaurantsUrl)
            else -> Unit
        }
    }

    override fun onRestaurantFavoriteToggled(restaurant: Restaurant) {
        launchUi {
            val result = asyncIo {
                toggleFavoriteInteractor.run(
                    ToggleFavoriteUseCase.Input(restaurant)
                )
            }.await()

            when (result) {
                is ToggleFavoriteUseCase.ToggleFavoriteResult.ToggleFavoriteGuestRejected -> {
                    withView { it.navigateToSection(NavigationTarget.LaunchableTarget.IdPairTarget.IdPairScreen.SignInPrompt) }
                }
                is ToggleFavoriteUseCase.ToggleFavoriteResult.ToggleFavoriteFailure -> { Timber.e(IllegalStateException("onToggleRestaurant")) }
                else -> Unit
            }
        }
    }

    /**
     * Holds the single active paging subscription for all three loaders.
     */
    private var fetchDisposable: Disposable? = null

    private fun fetchMenuItems(listingParams: GetListingsRequest) {
        fetchDisposable?.dispose()
        fetchDisposable = pagingUtils.createObservable(
            dataSourceFactory = ListingDataSourceFactory(listingParams),
            config = defaultConfig
        ).subscribe({ menuItems ->
            withView { it.showOffers(menuItems) }
        }, { t ->
            Timber.d(t, "Error fetchMenuItems")
            withView { it.showError("") }
        }).also {
            disposables.add(it)
        }
    }

    /**
     * Restaurants are paged from [restaurantsUrl]; the dishes from [dishesUrl] are loaded once
     * and combined with them through [hybridMenuItemsSubject].
     */
    private fun fetchHybridListings(listingParams: GetListingsRequest, dishesUrl: String?, restaurantsUrl: String?) {
        fetchDisposable?.dispose()

        // A fresh subject keeps dishes from an earlier hybrid fetch from pairing with the new
        // restaurant pages.
        hybridMenuItemsSubject = BehaviorSubject.create()

        // combineLatest emits only once both sources have emitted, so the view gets nothing until
        // the dishes request has produced a value.
        fetchDisposable = Observables.combineLatest(
            hybridMenuItemsSubject,
            pagingUtils.createObservable(
                dataSourceFactory = ItemDataSourceFactory(listingParams.copy(url = restaurantsUrl ?: return)),
                config = defaultConfig
            )
        ).subscribe({ listings ->
            withView { it.showFavoriteData(listings) }
        }, { t ->
            Timber.d(t, "Error fetchHybridListings")
            withView { it.showError("") }
        }).also { disposables.add(it) }

        // A local copy, so a later fetch that replaces the field cannot receive this request's
        // result.
        val menuItemsSubject = hybridMenuItemsSubject
        launchUi {
            val request = listingParams.copy(url = dishesUrl ?: return@launchUi)
            val result = asyncIo { getListingsInteractor.map(ListingsUseCase.Input(request)) }.await()
            when (result) {
                is ListingsUseCase.ListingsResult.Success.MenuItems -> {
                    // For example, 20 dishes returned out of a total of 45 gives hasMore true.
                    val hasMore = result.data.size < result.meta.pagination.total
                    menuItemsSubject.onNext(Pair(result.data, hasMore))
                }
                is ListingsUseCase.ListingsResult.ListingsEmpty -> menuItemsSubject.onNext(Pair(emptyList(), false))
                else -> menuItemsSubject.onError(Exception("Failed to get hybrid MenuItems"))
            }
        }
    }

    private fun updateTitle() {
        val section = section ?: return
        // Subtypes other than these three give an empty title.
        title = when (section) {
            is NavigationTarget.LaunchableTarget.ListTarget.RestaurantsList -> section.title
            is NavigationTarget.LaunchableTarget.ListTarget.MenuItemsList -> section.title
            is NavigationTarget.LaunchableTarget.ListTarget.HybridList -> section.title
            else -> null
        }.orEmpty()
        // Captured as a local so the view gets the title as it was at this moment.
        val sectionTitle = title
        withView { it.showTitle(sectionTitle) }
    }

    private fun showNewArrivalsIfNeeded() {
        val section = section as? NavigationTarget.LaunchableTarget.ListTarget.RestaurantsList ?: return
        // Only a restaurants list whose section is "new_arrivals" in any letter case, and only
        // when the superapp flag is on, hides the empty state.
        if (section.section.equals("new_arrivals", ignoreCase = true) && applicationConfig.runningSuperapp) {
            withView { it.hideEmptyState() }
        }
    }
}
