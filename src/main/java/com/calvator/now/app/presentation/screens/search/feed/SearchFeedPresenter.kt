/*
 * Runs the search feed screen: attaching reports screen entry to every tracker, loads the feed and
 * starts watching the selected address. Cuisine, trending and banner taps are tracked and then
 * resolved through the deep link manager to a navigation target. Cuisine and trending taps without
 * a usable link fall back to a search-result target, and their localized name is saved to query
 * history. A feed load runs the use case, maps a success to items for the view or shows an empty
 * state on failure, and a reload clears the cache first. locationJob and reloadJob are shared
 * state: each newly selected address cancels an active reload before starting another, and
 * detaching cancels the location observer.
 */
package com.calvator.now.app.presentation.screens.search.feed

import androidx.lifecycle.LifecycleOwner
import com.calvator.now.app.presentation.base.AppBasePresenterImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import app.coroutines.DispatcherProvider
import api.model.AddressItem
import api.model.Cuisine
import k.h.d.t.repository.LocationItemsRepository
import app.analytics.adjust.TrackerGroup
import app.search.usecase.ClearSearch
import app.search.usecase.SaveSearchQueryUseCase
import app.search.usecase.SearchFeedUseCase
import app.discover.model.PromotionBanner
import app.discover.model.Trending
import app.display.mapper.SearchMapper
import app.deeplink.DeepLinkManager
import app.deeplink.NavigationTarget
import app.search.feed.SearchFeedPresenterContract
import app.search.feed.SearchFeedView
import timber.log.Timber

class SearchFeedPresenter(
    private val getSearchFeedInteractor: SearchFeedUseCase,
    private val clearSearchFeedCacheInteractor: ClearSearch,
    private val saveSearchQueryToHistoryInteractor: SaveSearchQueryUseCase,
    private val deepLinkManager: DeepLinkManager,
    private val locationItemsRepository: LocationItemsRepository,
    private val trackersManager: TrackerGroup,
    private val searchItemsMapper: SearchMapper,
    dispatchers: DispatcherProvider
) : AppBasePresenterImpl<SearchFeedView>(dispatchers),
    SearchFeedPresenterContract {

    /**
     * Location observer job; set in observeLocationChanges, then cancelled and nulled in
     * onViewDetached.
     */
    private var locationJob: Job? = null
    /**
     * Latest reload started by a location change, kept so the next change can cancel it while it
     * is still active.
     */
    private var reloadJob: Job? = null
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * A cuisine with a parseable link navigates to the parsed target; otherwise its localized name
     * is saved to history and opened as a search result.
     */
    override fun onCuisineSelected(cuisine: Cuisine, sectionTitle: String) {

        trackersManager.forEachTracker {
            trackSearchFilter("Cuisine", cuisine.getName())
        }

        launchScope(dispatchers.defaultDispatcher) {

            val stringLink = cuisine.getLink()

            // A missing link and a link the manager cannot parse both give null, and null selects
            // the search fallback below.
            val navigationTarget: NavigationTarget? =
                if (stringLink != null) deepLinkManager.parseDeepLink(stringLink) else null

            if (navigationTarget != null)  {

                // List targets take the title of the section the cuisine was shown in; any other
                // target takes the cuisine's localized name. For example, a cuisine under
                // "Popular" that links to a list opens titled "Popular".
                if (navigationTarget is NavigationTarget.LaunchableTarget.ListTarget) {

                    navigationTarget.title = sectionTitle
                }
                else {
                    navigationTarget.title = cuisine.getNameLocalized()
                }

                withView {
                    it.navigateToSection(navigationTarget)
                }
            }
            else {
                // Because addQueryToHistory suspends, the history save is requested before the
                // view is told to navigate.
                addQueryToHistory(cuisine.getNameLocalized())

                withView {
                    it.navigateToSection(
                        NavigationTarget.LaunchableTarget.SearchTarget.SearchResult(
                            query = cuisine.getNameLocalized()
                        )
                    )
                }
            }
        }
    }

    /**
     * Same flow as cuisine selection, except the title is always the localized name, with no case
     * for list targets.
     */
    override fun onTrendingSelected(trending: Trending) {

        trackersManager.forEachTracker {
            trackSearchFilter("Trending", trending.name.orEmpty())
        }

        launchScope(dispatchers.defaultDispatcher) {

            val stringLink = trending.link

            val navigationTarget: NavigationTarget? =
                if (stringLink != null) deepLinkManager.parseDeepLink(stringLink) else null

            if (navigationTarget != null) {

                navigationTarget.title = trending.nameLocalized

                withView {
                    it.navigateToSection(navigationTarget)
                }
            }
            else {
                // orEmpty gives the history input a non-null string; the SearchResult query gets
                // nameLocalized unchanged.
                addQueryToHistory(trending.nameLocalized.orEmpty())

                withView {
                    it.navigateToSection(
                        NavigationTarget.LaunchableTarget.SearchTarget.SearchResult(
                            query = trending.nameLocalized
                        )
                    )
                }
            }
        }
    }

    override fun onBannerImpression(banner: PromotionBanner, position: Int) {

        trackersManager.forEachTracker {
            trackBannerViewed(
                screenName = ANALYTIC_SCREEN_NAME,
                sectionName = "",
                bannerId = banner.id,
                bannerTitle = banner.title.orEmpty(),
                position = position
            )
        }
    }

    override fun onBannerClick(banner: PromotionBanner, position: Int) {

        trackersManager.forEachTracker {

            trackBannerClicked(
                screenName = ANALYTIC_SCREEN_NAME,
                sectionName = "",
                bannerId = banner.id,
                bannerTitle = banner.title.orEmpty(),
                position = position
            )
        }

        // Unlike the other taps, a banner with no link or an unparseable link does nothing beyond
        // tracking, and parsing runs without launchScope.
        banner.link?.let { stringLink ->
            deepLinkManager.parseDeepLink(stringLink)?.let { navigationTarget ->

                navigationTarget.title = banner.titleLocalized

                withView {
                    it.navigateToSection(navigationTarget)
                }
            }
        }
    }

    /**
     * Each attach starts one feed load and a new location observer; onViewDetached cancels the
     * observer.
     */
    override fun attach(view: SearchFeedView, lifecycleOwner: LifecycleOwner) {
        super.attach(view, lifecycleOwner)

        trackersManager.forEachTracker {
            trackScreenEntered(ANALYTIC_SCREEN_NAME)
        }

        loadSearchFeed()
        observeLocationChanges()
    }

    override fun onRefresh() {
        reloadSearchFeed()
    }

    /**
     * Returns the launched Job so reloadSearchFeed can wait for this load to finish.
     */
    fun loadSearchFeed() = launchScope(dispatchers.defaultDispatcher) {
        withView { it.setLoading(true) }

        when(val result = runScope(dispatchers.mainDispatcher) {
            getSearchFeedInteractor.run()
        }) {
            is SearchFeedUseCase.Result.Success -> {
                withView {

                    val searchItemsList = searchItemsMapper
                        .toSearchFeedItems(result.searchFeed)

                    it.showSearchResults(searchItemsList)
                    it.setLoading(false)
                }
            }
            is SearchFeedUseCase.Result.Failure -> {
                withView { it.showEmptyState() }
            }
        }
        // Runs after both outcomes, so the loading indicator is also cleared after a failure.
        withView { it.setLoading(false) }
    }

    fun observeLocationChanges() {
        Timber.d("Subscribed to location changes...")

        locationJob = launchScope(dispatchers.defaultDispatcher) {
            // Only selected default or recent addresses get through. debounce(200L) keeps just the
            // last of several selections made within 200 ms, so quick switching causes one reload.
            locationItemsRepository.observeItems()
                .filter { (it is AddressItem.DefaultAddress || it is AddressItem.RecentAddress) && it.selected }
                .debounce(200L)
                .flowOn(dispatchers.mainDispatcher)
                .catch { Timber.e(it) }
                .collect {
                    // Cancelling the running reload first means only the feed for the newest
                    // address keeps loading.
                    if (reloadJob?.isActive == true) {
                        Timber.d("Reload in progress. Cancelling...")
                        reloadJob?.cancel()
                    }
                    reloadJob = reloadSearchFeed()
                }
        }
    }

    suspend fun addQueryToHistory(query: String) {
        runScope(dispatchers.mainDispatcher) {
            saveSearchQueryToHistoryInteractor.run(
                SaveSearchQueryUseCase.Input(query = query)
            )
        }
    }

    /**
     * Clears the cache, then starts a load and joins it, so the returned Job stays active for the
     * whole reload. If that Job is cancelled, join throws and the finally block cancels the inner
     * load too.
     */
    fun reloadSearchFeed() : Job = launchScope(dispatchers.defaultDispatcher) {
        runScope(dispatchers.mainDispatcher) {
            clearSearchFeedCacheInteractor.run()
        }
        val loadJob = loadSearchFeed()
        try {
            loadJob.join()
        } finally {
            loadJob.cancel()
        }
    }

    /**
     * Cancels location observation and clears the disposables before the base detach runs.
     */
    override fun onViewDetached() {
        locationJob?.cancel()
        locationJob = null
        disposables.clear()
        super.onViewDetached()
    }

    /**
     * Retry loads without clearing the cache, unlike onRefresh, which goes through
     * reloadSearchFeed.
     */
    override fun onRetry() {
        loadSearchFeed()
    }

    private companion object {
        /**
         * Screen name used for both the screen-entry event and the banner events.
         */
        const val ANALYTIC_SCREEN_NAME = "search"
    }
}
