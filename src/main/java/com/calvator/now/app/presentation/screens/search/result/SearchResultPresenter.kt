/*
 * Drives a search screen by turning view callbacks into use-case calls, tracker events and view
 * updates. Each load is launched on the default dispatcher, while the use case itself runs on the
 * main dispatcher, and the result reaches the attached view through withView. Three fields are
 * shared across callbacks: query holds the current search text, searchJob holds the one running
 * search, and typingSent limits scroll tracking. attach has to run first, because it reports the
 * screen and restores the query from the view's extras. Selections parse a deep link into a
 * navigation target, give it a display title and ask the view to navigate.
 */
package com.calvator.now.app.presentation.screens.search.result

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import app.analytics.adjust.TrackerGroup
import app.coroutines.DispatcherProvider
import app.deeplink.DeepLinkManager
import app.deeplink.NavigationTarget
import app.discover.model.Category
import app.discover.model.FeedItem
import app.discover.model.RecentSearchItem
import app.discover.model.SearchInfo
import app.display.mapper.SearchMapper
import app.domain.search.SearchTagsUseCase
import app.menu.MenuItem
import app.menu.Restaurant
import app.search.result.SearchResultPresenterContract
import app.search.result.SearchResultView
import app.search.usecase.SaveSearchQueryUseCase
import app.search.usecase.SearchHistoryUseCase
import app.search.usecase.SearchResultUseCase
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import com.calvator.now.app.presentation.base.AppBasePresenterImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import tags.Tag

class SearchResultPresenter(
    private val getTagsInteractor: SearchTagsUseCase,
    private val getSearchResultInteractor: SearchResultUseCase,
    private val saveSearchQueryToHistoryInteractor: SaveSearchQueryUseCase,
    private val getSearchHistoryInteractor: SearchHistoryUseCase,
    private val deepLinkManager: DeepLinkManager,
    private val trackersManager: TrackerGroup,
    private val searchItemsMapper: SearchMapper,
    dispatchers: DispatcherProvider
) : AppBasePresenterImpl<SearchResultView>(dispatchers), SearchResultPresenterContract {

    /**
     * Holds the last searched or selected text. Every tracker call and the "show all" title read
     * it, and attach may restore it from the view's extras under QUERY.
     */
    private var query = ""
    /**
     * Holds the one search in flight. Each new search and each text change cancels it first, so
     * only the newest query can deliver results.
     */
    private var searchJob: Job? = null
    /**
     * Cleared on every text change and set by the first scroll report after it, so
     * trackScrollDepth fires at most once per edit.
     */
    private var typingSent = false

    override fun onRetry() {
        // Retrying reloads only the tag collections, not the search results or the history.
        loadCollectionSection()
    }

    override fun onTagSelected(tag: Tag) {
        query = tag.name
        trackersManager.forEachTracker { trackPaymentAttempt(query, "Tag", tag.name) }
        withView { it.setQuery(query) }
        addQueryToHistory(query)
    }

    override fun onResumed() {
        trackersManager.forEachTracker { trackUserIdentity(query) }
    }

    private fun addQueryToHistory(query: String) {
        // The save runs on the main dispatcher inside a default-dispatcher launch, and its result
        // is never read.
        launchScope(dispatchers.defaultDispatcher) {
            runScope(dispatchers.mainDispatcher) {
                saveSearchQueryToHistoryInteractor.run(SaveSearchQueryUseCase.Input(query))
            }
        }
    }

    private fun restoreQuery(bundle: Bundle?) {
        // Only a non-null stored string replaces query. A null bundle or a missing key leaves the
        // current value and the view unchanged.
        bundle?.getString(QUERY, null)?.let {
            query = it
            withView { view -> view.setQuery(it) }
        }
    }

    private fun loadCollectionSection() {
        launchScope(dispatchers.defaultDispatcher) {
            val result = runScope(dispatchers.mainDispatcher) { getTagsInteractor.run() }
            when (result) {
                is SearchTagsUseCase.Result.Success -> result.tags.takeUnless { it.isEmpty() }?.let {
                    withView { view -> view.showCollections(it) }
                } ?: let {
                    trackersManager.forEachTracker { trackSectionSelected(query) }
                    withView { it.showCollectionsEmpty() }
                }
                is SearchTagsUseCase.Result.Failure -> {
                    trackersManager.forEachTracker { trackSectionSelected(query) }

                    withView { it.showCollectionsEmpty() }
                }
            }
        }
    }

    private fun loadSearchOverview() {
        launchScope(dispatchers.defaultDispatcher) {
            val result = runScope(dispatchers.mainDispatcher) { getSearchHistoryInteractor.run() }
            // items stays empty on failure, so after showEmpty the view still gets
            // showOverviewResults with an empty list.
            val items = arrayListOf<FeedItem>()
            when (result) {
                is SearchHistoryUseCase.Result.Success -> items += searchItemsMapper.toSearchHistoryItems(result.items)
                is SearchHistoryUseCase.Result.Failure -> {
                    trackersManager.forEachTracker { trackSectionSelected(query) }

                    withView { it.showEmpty() }
                }
            }
            withView { it.showOverviewResults(items) }
        }
    }

    override fun attach(view: SearchResultView, lifecycleOwner: LifecycleOwner) {
        // The base attach runs first so that withView has a view when restoreQuery pushes the
        // saved text.
        super.attach(view, lifecycleOwner)
        trackersManager.forEachTracker { trackScreen("search_results") }
        restoreQuery(view.getExtras())
    }

    private fun searchQuery(query: String) {
        // Queries of two characters or fewer are ignored without touching query, trackers or
        // searchJob; "ab" stops here and "abc" goes on. The fallback searches from onDishSelected
        // are bounded by the same limit.
        if (query.length <= 2) return
        this.query = query
        trackersManager.forEachTracker { trackNotificationOpened(query) }

        // Cancelling before reassigning means an older search that finishes late hits the isActive
        // check and is dropped.
        searchJob?.cancel()
        searchJob = launchScope(dispatchers.defaultDispatcher) {
            val result = runScope(dispatchers.mainDispatcher) { getSearchResultInteractor.run(SearchResultUseCase.Input(query)) }
            // A newer search may have cancelled this one meanwhile
            if (!isActive) return@launchScope
            when (result) {
                is SearchResultUseCase.Output.Success -> searchItemsMapper.toSearchResultItems(result.searchResult).takeUnless { it.isEmpty() }?.let {
                    withView { view -> view.showSearchResults(it) }
                } ?: let {
                    // The field is qualified because the parameter named query shadows it; by this
                    // point both hold the same text.
                    trackersManager.forEachTracker { trackSectionSelected(this@SearchResultPresenter.query) }
                    withView { it.showEmpty() }
                }
                is SearchResultUseCase.Output.Failure -> {
                    trackersManager.forEachTracker { trackSectionSelected(this@SearchResultPresenter.query) }
                    withView { it.showEmpty() }
                }
            }
        }
    }

    override fun onTextChanged(text: String) {
        // Trimming happens before every check, so "  ab " becomes "ab" of length 2, which only
        // clears the suggestions.
        val query = text.trim()
        typingSent = false
        withView {
            it.showQueryText(query)

            if (query.isNotEmpty()) it.showClearButton() else it.hideClearButton()
        }
        // Any edit cancels the pending search, including clearing the text or shortening it below
        // three characters, so a stale result cannot replace the history or the empty suggestions.
        searchJob?.cancel()
        if (query.isEmpty()) {
            withView { it.showSuggestions(emptyList()) }
            // Empty text shows the search history instead of results.
            loadSearchOverview()
        } else if (query.length > 2) {
            searchQuery(query)
        } else {
            withView { it.showSuggestions(emptyList()) }
        }
    }

    override fun onCategorySelected(category: Category) {
        trackersManager.forEachTracker { trackPaymentAttempt(query, "Category", category.name.orEmpty()) }
        // History stores the localized name, while the tracker receives category.name, or an empty
        // string when that is null.
        addQueryToHistory(category.nameLocalized.orEmpty())
        // Navigation happens only when the category has a link and the deep link manager parses
        // it; the target then carries the localized name as its title.
        category.link?.let { link -> deepLinkManager.parseDeepLink(link) }?.let {
            it.title = category.nameLocalized
            withView { view -> view.navigate(it) }
        }
    }

    override fun onTagOpened(tag: Tag, position: Int) {
        trackersManager.forEachTracker {
            trackBannerClicked("search_results", "Collections", tag.id, tag.name, position)
        }

        deepLinkManager.parseDeepLink(tag.link)?.let {
            it.title = tag.nameLocalized
            withView { view -> view.navigate(it) }
        }
    }

    override fun onRecentSearchSelected(recentSearchItem: RecentSearchItem) {
        // The recent item replaces query and is shown in the view, but it is not saved to history
        // again.
        query = recentSearchItem.name
        trackersManager.forEachTracker { trackPaymentAttempt(query, "Recent", recentSearchItem.name) }
        withView { it.setQuery(query) }
    }

    override fun onScrollPositionChanged(position: Int) {
        if (!typingSent) {
            typingSent = true
            trackersManager.forEachTracker { trackScrollDepth(query, position) }
        }
    }

    override fun onRestaurantSelected(restaurant: Restaurant) {
        trackersManager.forEachTracker { trackRestaurantFilter(query, restaurant) }
        trackersManager.forEachTracker { trackPaymentAttempt(query, "Restaurant", restaurant.name) }
        addQueryToHistory(restaurant.nameLocalized)
        val link = restaurant.link
        // A restaurant's link is passed straight to the parser; nothing is navigated when parsing
        // yields null.
        deepLinkManager.parseDeepLink(link)?.let {
            it.title = restaurant.nameLocalized
            withView { view -> view.navigate(it) }
        }
    }

    override fun onRestaurantInfoSelected(restaurantInfo: SearchInfo.Restaurants) {
        trackersManager.forEachTracker { trackRatingPrompt(query, restaurantInfo.total) }
        restaurantInfo.link?.let { link -> deepLinkManager.parseDeepLink(link) }?.let {
            // The title comes from the mapper built on the current query, not from the restaurant
            // info.
            it.title = searchItemsMapper.getShowAllTitle(query)
            withView { view -> view.navigate(it) }
        }
    }

    override fun onDishSelected(dish: MenuItem) {
        trackersManager.forEachTracker { trackRestaurantFilter(query, dish.restaurant) }
        trackersManager.forEachTracker { trackPaymentAttempt(query, "Dish", dish.item) }
        addQueryToHistory(dish.itemLocalized)
        val restaurant = dish.restaurant
        // A dish without a result object uses its link, and falls back to searching its localized
        // name when there is no link or the link does not parse.
        when (val result = dish.result) {
            null -> {
                dish.link
                    ?.let {
                        deepLinkManager.parseDeepLink(it)
                    }?.let {
                        withView { view -> view.navigate(it) }
                    } ?: let {
                        searchQuery(dish.itemLocalized)
                    }
            }
            else -> when {
                // Direct restaurant navigation needs a count of at least one plus non-null
                // restaurant and menu items. The menu items are copied into a new ArrayList and
                // passed with the restaurant id and the current query.
                result.count >= 1 && restaurant != null && result.menuItems != null -> withView {
                    val target = NavigationTarget.LaunchableTarget.RestaurantTarget.RestaurantDetails(restaurant.id, query, arrayListOf(*result.menuItems.toTypedArray()))
                    it.navigate(target)
                }
                else -> dish.link?.let {
                    deepLinkManager.parseDeepLink(it)
                }?.let {
                    withView { view -> view.navigate(it) }
                } ?: let {
                    searchQuery(dish.itemLocalized)
                }
            }
        }
    }

    override fun onTagViewed(tag: Tag, position: Int) {
        trackersManager.forEachTracker { trackBannerViewed("search_results", "Collections", tag.id, tag.name, position) }
    }

    private companion object {
        const val QUERY = "QUERY"
    }
}
