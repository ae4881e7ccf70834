/*
 * Drives the discover feed screen. On attach it tracks a browse start, starts watching the
 * selected address and the location state, subscribes to the paged feed and fetches loyalty
 * points; onViewDetached tears the subscription and both jobs down. The feed subscription and the
 * last emitted PagedList are the shared state: reloadFeed either invalidates that list's data
 * source or, with no live subscription, subscribes again. Row clicks and displays go to every
 * tracker with this screen's name. Links are parsed by DeepLinkManager and handed to the view for
 * navigation, and missing or unparseable links do nothing.
 */
package com.calvator.now.app.presentation.screens.discover

// The Discover feed presenter (PayHomePresenterContract) that DiscoverFragment drives. It pages
// the feed rows, keeps the deliver-to bar on the selected address, shows the loyalty points, tracks
// the feed events and opens what a row links to through the app's routing.

import androidx.lifecycle.LifecycleOwner
import androidx.paging.DataSource
import androidx.paging.PagedList
import api.model.AddressItem
import app.analytics.adjust.TrackerGroup
import app.coroutines.DispatcherProvider
import app.deeplink.DeepLinkManager
import app.deeplink.NavigationTarget
import app.discover.messages.ClosedMessageStore
import app.discover.model.PromotionBanner
import app.discover.view.HomeItem
import app.discover.view.PayHomePresenterContract
import app.discover.view.PayHomeView
import app.discover.view.ShowLoadingAction
import app.domain.user.GetLocationAndAddressesUseCase
import app.engagement.LocationRepository
import app.feed.FeedManager
import app.menu.Message
import app.menu.MenuItem
import app.menu.Restaurant
import app.network.api.ApiService
import app.paging.RxPagedListFactory
import app.paging.defaultConfig
import app.restaurant.favorite.ToggleFavoriteUseCase
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import com.calvator.now.app.presentation.base.AppBasePresenterImpl
import io.reactivex.disposables.Disposable
import k.h.d.t.repository.LocationItemsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import tags.Tag
import timber.log.Timber

class DiscoverPresenter(
    private val dataSourceFactory: DataSource.Factory<String, HomeItem>,
    private val pagingUtils: RxPagedListFactory,
    private val deepLinkManager: DeepLinkManager,
    private val toggleFavoriteInteractor: ToggleFavoriteUseCase,
    private val closedMessageStore: ClosedMessageStore,
    private val locationItemsRepository: LocationItemsRepository,
    private val apiService: ApiService,
    private val featureManager: FeedManager,
    private val trackersManager: TrackerGroup,
    private val locationManager: LocationRepository,
    private val locationAndAddressesUseCase: GetLocationAndAddressesUseCase,
    dispatchers: DispatcherProvider
) : AppBasePresenterImpl<PayHomeView>(dispatchers), PayHomePresenterContract {

    /**
     * The live feed subscription. Null or disposed means reloadFeed must subscribe anew.
     */
    private var feedDisposable: Disposable? = null
    private var locationJob: Job? = null
    private var locationStateJob: Job? = null
    /**
     * The last list the feed emitted, whose data source reloadFeed invalidates.
     */
    private var currentList: PagedList<HomeItem>? = null

    override fun attach(view: PayHomeView, lifecycleOwner: LifecycleOwner) {
        super.attach(view, lifecycleOwner)
        trackersManager.forEachTracker { TrackBrowseStartedLambda(it) }
        observeLocation()
        loadFeed()
        launchScope(dispatchers.defaultDispatcher) { showLoyalty() }
    }

    override fun onViewDetached() {
        // Clearing the fields, not just disposing them, lets the next attach see no subscription
        // and start afresh.
        feedDisposable?.dispose()
        feedDisposable = null
        locationJob?.cancel()
        locationJob = null
        locationStateJob?.cancel()
        locationStateJob = null
        super.onViewDetached()
    }

    /**
     * The deliver-to bar follows the selected address; a new address reloads the feed, and the
     * first one loads it when there was none at attach. Each location state reloads the current
     * location and the saved addresses, which selects the address to deliver to.
     */
    private fun observeLocation() {
        locationJob?.cancel()
        locationJob = launchScope(dispatchers.defaultDispatcher) {
            // Local to this collection, so each observeLocation call counts its first address
            // again.
            var first = true
            locationItemsRepository.observeItems()
                .catch { Timber.e(it) }
                .collect { address ->
                    withView { it.showDeliveryAddress(getAddressMessage(address)) }
                    // feedDisposable == null is how "no feed at attach" is detected, because
                    // loadFeed leaves it unset when it found no address.
                    if (!first || feedDisposable == null) reloadFeed()
                    first = false
                }
        }
        locationStateJob?.cancel()
        locationStateJob = launchScope(dispatchers.mainDispatcher) {
            locationManager.getStateFlow()
                .catch { Timber.e(it) }
                .collect { locationAndAddressesUseCase.run(clearAddresses = true) }
        }
    }

    /** The title the deliver-to bar shows; null for the current location. */
    fun getAddressMessage(address: AddressItem): String? {
        val info = address.locationInfo
        if (info.isCurrentLocation) return null
        // A blank saved name falls back to the formatted address; for example, a name of " " shows
        // formatAddress().
        return info.name?.takeIf { it.isNotBlank() } ?: info.formatAddress()
    }

    private fun loadFeed() {
        // Without a current address the view shows the invalid-location state, and no subscription
        // starts.
        if (locationItemsRepository.getCurrentItem() == null) {
            withView(ShowInvalidLocationLambda)
            return
        }
        withView(ShowLoadingAction)
        // Disposing first keeps a single subscription feeding the view.
        feedDisposable?.dispose()
        feedDisposable = pagingUtils.createObservable(dataSourceFactory, defaultConfig)
            .subscribe({ list ->
                currentList = list
                launchScope(dispatchers.defaultDispatcher) {
                    // Each emitted list replaces currentList. An empty list and a stream error
                    // both end in the empty state.
                    if (list.isEmpty()) withView(EmptyStateLambda) else withView(ShowItemsLambda(list))
                }
            }, { error ->
                Timber.e(error)
                launchScope(dispatchers.defaultDispatcher) { withView(EmptyStateLambda) }
            })
    }

    /** Loads the loyalty points into the loyalty badge when the programme is on. */
    suspend fun showLoyalty() {
        if (!featureManager.feedState.loyaltyEnabled()) return
        try {
            val loyalty = apiService.getLoyaltyStatus()
            withView(ShowLoyaltyLambda(loyalty))
        } catch (e: Exception) {
            // A failed fetch is only logged, leaving the badge as it was.
            Timber.e(e)
        }
    }

    /** The badge has finished its scale animation: the rewards screen opens. */
    fun onScaleEnded() {
        withView { it.navigateToSection(NavigationTarget.ActivityTarget.OpenRewards) }
    }

    private fun open(link: String?) {
        val target = link?.let(deepLinkManager::parseDeepLink) ?: return
        withView(NavigateToSectionLambda(target))
    }

    override fun refresh() = reloadFeed()

    override fun onRefresh() = reloadFeed()

    override fun reloadFeed() {
        val list = currentList
        // isDisposed != false is true when the subscription is null or disposed, and then a fresh
        // load runs; otherwise the shown list's data source is invalidated and the running
        // subscription stays. For example, after onViewDetached feedDisposable is null, so
        // loadFeed runs.
        if (list == null || feedDisposable?.isDisposed != false) loadFeed() else list.dataSource.invalidate()
    }

    override fun loadFeedAfterError() {
        // loadFeed shows loading itself, but the invalidate path of reloadFeed does not, so
        // showing it here covers both paths.
        withView(ShowLoadingAction)
        reloadFeed()
    }

    override fun onScreenShown() {
        // Reloads the loyalty points each time the screen comes back into view.
        launchScope(dispatchers.defaultDispatcher) { showLoyalty() }
    }

    override fun onSearchClick() {
        withView { it.openSearch() }
    }

    override fun onSetLocationClick() {
        withView { it.showAddressPicker() }
    }

    override fun onLoyaltyClick() {
        trackersManager.forEachTracker { trackWalletOpened() }
        // Navigation waits for the badge animation, because the view calls onScaleEnded when it
        // ends.
        withView { it.animateLoyalty(::onScaleEnded) }
    }

    override fun onRestaurantClick(item: Restaurant, position: Int, sectionName: String) {
        trackersManager.forEachTracker { trackRestaurantTapped(item, position, SCREEN_NAME, sectionName) }
        // Unlike open(), a parsed link goes to openRestaurant together with the restaurant.
        val target = deepLinkManager.parseDeepLink(item.link) ?: return
        withView { it.openRestaurant(target, item) }
    }

    override fun onRestaurantDisplayed(item: Restaurant, position: Int, sectionName: String) {
        trackersManager.forEachTracker { trackRestaurantViewed(item, position, SCREEN_NAME, sectionName) }
    }

    override fun onReorderClick(reorderLink: String, item: Restaurant, position: Int, sectionName: String) {
        trackersManager.forEachTracker { trackRestaurantTapped(item, position, SCREEN_NAME, sectionName) }
        open(reorderLink)
    }

    override fun toggleFavoriteButton(item: Restaurant) {
        launchScope(dispatchers.defaultDispatcher) {
            val result = runScope(dispatchers.mainDispatcher) {
                toggleFavoriteInteractor.run(ToggleFavoriteUseCase.Input(item))
            }
            // A guest is sent to the sign-in prompt, a success is tracked and refreshes the
            // favourites, and a failure is only logged.
            when (result) {
                ToggleFavoriteUseCase.ToggleFavoriteResult.ToggleFavoriteSuccess -> {
                    trackersManager.forEachTracker { trackFavourite(SCREEN_NAME) }
                    withView(RefreshFavoritesLambda)
                }
                ToggleFavoriteUseCase.ToggleFavoriteResult.ToggleFavoriteGuestRejected ->
                    withView { it.navigateToSection(NavigationTarget.LaunchableTarget.IdPairTarget.IdPairScreen.SignInPrompt) }
                ToggleFavoriteUseCase.ToggleFavoriteResult.ToggleFavoriteFailure ->
                    Timber.e(IllegalStateException("toggleFavoriteButton"))
            }
        }
    }

    override fun onTagClick(item: Tag, position: Int) {
        trackersManager.forEachTracker { TrackCollectionsClickLambda(item, position)(it) }
        open(item.link)
    }

    override fun onTagDisplayed(item: Tag, position: Int) {
        trackersManager.forEachTracker { trackBannerViewed(SCREEN_NAME, "Collections", item.id, item.name, position) }
    }

    override fun onSomethingNewDisplayed(item: Tag, position: Int) {
        trackersManager.forEachTracker { TrackMoreChoicesViewLambda(item, position)(it) }
    }

    override fun onSomethingNewClick(item: Tag, position: Int, fallbackTitle: String) {
        trackersManager.forEachTracker { TrackSomethingNewClickLambda(item, position)(it) }
        val target = deepLinkManager.parseDeepLink(item.link) ?: return
        // The tapped entry opens in a modal rather than as a full section.
        withView(OpenSectionInModalLambda(target))
    }

    override fun onPromotionBannerClick(item: PromotionBanner, position: Int) {
        trackersManager.forEachTracker {
            trackBannerClicked(SCREEN_NAME, "Promotion", item.id, item.title.orEmpty(), position)
        }
        open(item.link)
    }

    override fun onPromotionBannerDisplayed(item: PromotionBanner, position: Int) {
        trackersManager.forEachTracker {
            trackBannerViewed(SCREEN_NAME, "Promotion", item.id, item.title.orEmpty(), position)
        }
    }

    override fun openMessageDetails(item: Message) {
        // Message details show in an alert with a fixed OK button.
        withView { it.showAlert(title = item.titleLocalized, message = item.bodyLocalized, positiveButtonTitle = "OK") }
    }

    override fun closedInfoMessage(item: Message) {
        // The message is marked closed before the reload, so the rebuilt feed reads the updated
        // store.
        closedMessageStore.markClosed(item)
        reloadFeed()
    }

    override fun onMenuItemClick(item: MenuItem) {
        open(item.link)
    }

    override fun onShowAllClick(title: String, name: String, link: String) = open(link)

    override fun onRestaurantsShowAllClick(title: String, name: String, link: String) = open(link)

    override fun onMustTryShowAllClick(title: String, name: String, link: String) = open(link)

    private companion object {
        // Sent as the screen name with every tracked event in this presenter.
        const val SCREEN_NAME = "discover"
    }
}
