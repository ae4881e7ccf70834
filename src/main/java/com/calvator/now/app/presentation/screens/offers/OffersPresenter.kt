/*
 * Presenter for an offers listing screen that keeps restaurant listings and tag chips in step with
 * a shared filter state. Attaching resets the filters, subscribes to sort, filter and location
 * changes, and runs a first reload. Each load reads the current sorting, cuisines, tags and
 * promotions from the filter state, builds a listings request and sends the paged result to the
 * view. Tag edits change the excluded tags and then reload both listings and tags. Rx
 * subscriptions live in compositeDisposable and the location coroutine in locationJob, and both
 * are released on detach.
 */
package com.calvator.now.app.presentation.screens.offers

import androidx.lifecycle.LifecycleOwner
import app.menu.Restaurant
import k.h.d.t.repository.LocationItemsRepository
import app.feed.FeedManager
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import app.coroutines.DispatcherProvider
import app.paging.defaultConfig
import app.paging.RxPagedListFactory
import app.analytics.adjust.TrackerGroup
import app.listing.paging.ItemDataSourceFactory
import app.domain.managers.FilterState
import app.restaurant.favorite.ToggleFavoriteUseCase
import app.domain.search.GetTagsUseCase
import app.domain.search.SearchRestaurantsUseCase
import app.discover.model.GetListingsRequest
import app.deeplink.DeepLinkManager
import app.deeplink.NavigationTarget
import app.offers.listings.OffersPresenterContract
import app.offers.listings.OffersView
import app.ui.util.IntToLongMapper
import app.order.tracking.observeOnUiFlowable
import tags.Tag
import app.ui.strings.CacheRepository
import com.calvator.now.app.presentation.base.AppBasePresenterImpl
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import timber.log.Timber

class OffersPresenter(
  private val toggleFavoriteInteractor: ToggleFavoriteUseCase,
  private val getTagsByCuisinesOrTagsInteractor: SearchRestaurantsUseCase,
  private val filterManager: FilterState,
  private val getCuisinesByTagsInteractor: GetTagsUseCase,
  private val trackersManager: TrackerGroup,
  private val pagingUtils: RxPagedListFactory,
  private val deepLinkManager: DeepLinkManager,
  private val locationItemsRepository: LocationItemsRepository,
  private val featureManager: FeedManager,
  private val delayProvider: IntToLongMapper,
  private val legacyStringRes: CacheRepository,
  dispatchers: DispatcherProvider
) : AppBasePresenterImpl<OffersView>(dispatchers), OffersPresenterContract {

  private val screenName = "offers"
  private val compositeDisposable = CompositeDisposable()
  /**
   * Holds only the latest paging subscription, so a new load can dispose the previous one first.
   */
  private var loadDisposable: Disposable? = null
  /**
   * Kept apart from the composite because location updates come from a coroutine Flow, not Rx, so
   * detach must cancel it separately.
   */
  private var locationJob: Job? = null

  override fun addTag(tag: Tag) {
    trackersManager.forEachTracker { it.trackDialogShown(screenName, tag.name) }
    filterManager.addExcludedTag(tag)
    launchScope(dispatchers.defaultDispatcher) {
      withView { v ->
        v.setActionButtonsOpaque(false)
        v.showListingsLoading()
      }
      loadListings()
      // Runs on the main dispatcher with the excluded tag ids joined by commas, so ids 3 and 7
      // give "3,7".
      withContext(dispatchers.mainDispatcher) { getCuisinesByTagsInteractor.run(GetTagsUseCase.Input(filterManager.excludedTags.map { it.id }.joinToString(","))) }
      // Passing true preselects the excluded tags in the refreshed tag list.
      loadTags(true)
      withView { it.setActionButtonsOpaque(true) }
    }
  }


  /**
   * Mirrors addTag step for step, except that it tracks a search query and removes the tag from
   * the excluded set.
   */
  override fun removeTag(tag: Tag) {
    trackersManager.forEachTracker { it.trackSearchQuery(screenName, tag.name) }
    filterManager.removeExcludedTag(tag)
    launchScope(dispatchers.defaultDispatcher) {
      withView { v ->
        v.setActionButtonsOpaque(false)
        v.showListingsLoading()
      }
      loadListings()
      withContext(dispatchers.mainDispatcher) { getCuisinesByTagsInteractor.run(GetTagsUseCase.Input(filterManager.excludedTags.map { it.id }.joinToString(","))) }
      loadTags(true)
      withView { it.setActionButtonsOpaque(true) }
    }
  }

  override fun toggleFavoriteButton(restaurant: Restaurant) {
    launchScope(dispatchers.defaultDispatcher) {
      // A guest rejection opens the prompt screen and a failure is only logged; any other result
      // does nothing.
      when (runScope(dispatchers.mainDispatcher) { toggleFavoriteInteractor.run(ToggleFavoriteUseCase.Input(restaurant)) }) {
        is ToggleFavoriteUseCase.ToggleFavoriteResult.ToggleFavoriteGuestRejected -> {
          withView { view -> view.navigateToSection(NavigationTarget.LaunchableTarget.IdPairTarget.IdPairScreen.LegacyStringPrompt(legacyStringRes)) }
        }
        is ToggleFavoriteUseCase.ToggleFavoriteResult.ToggleFavoriteFailure -> Timber.e(IllegalStateException("onToggleRestaurant"))
        else -> Unit
      }
    }
  }

  override fun onRestaurantDisplayed(restaurant: Restaurant, position: Int) {
    trackersManager.forEachTracker { it.trackRestaurantViewed(restaurant, position, screenName, screenName) }
  }

  override fun onFilterClick() {
    withView { it.showFilters(screenName) }
  }

  override fun onRestaurantClick(restaurant: Restaurant, position: Int) {
    trackersManager.forEachTracker {
      it.trackRestaurantTapped(restaurant, position, screenName, screenName)
      it.trackRestaurantSaved(restaurant)
    }
    // The trackers fire before parsing, so a link that parses to null is still counted as tapped
    // and saved, but nothing opens.
    val navigationTarget = deepLinkManager.parseDeepLink(restaurant.link)
    if (navigationTarget != null) withView { v ->
      v.openRestaurant(
        navigationTarget,
        restaurant
      )
    }
  }

  override fun onViewDetached() {
    // clear(), unlike dispose(), leaves the composite usable, so a later attach can add new
    // subscriptions to it.
    compositeDisposable.clear()
    locationJob?.cancel()
    locationJob = null
    super.onViewDetached()
  }

  override fun onRefresh() {
    reload()
  }

  override fun onSortClick() {
    withView { it.showSortOptions(screenName) }
  }

  override fun attach(view: OffersView, lifecycleOwner: LifecycleOwner) {
    super.attach(view, lifecycleOwner)
    // The filters are reset on every attach, so the screen always starts unfiltered before the
    // observers subscribe.
    filterManager.clearFilters()
    observeSortChanges()
    observeFilterChanges()
    observeCurrentLocationChanges()
    trackersManager.forEachTracker { it.trackScreenOpened(screenName) }
    reload()
  }

  private fun loadRestaurants(request: GetListingsRequest) {
    // Disposing the old subscription stops pages from an earlier request from replacing the newer
    // results.
    loadDisposable?.dispose()
    loadDisposable = pagingUtils
      .createObservable(ItemDataSourceFactory(request), defaultConfig)
      .subscribe({ withView { v -> v.showRestaurants(it) } }, {
        Timber.e(it, "Error loading Restaurants")

        // The error is shown with an empty message; details go only to the log.
        withView { v -> v.showError("") }
      })
    // Detaching disposes this through the composite.
    compositeDisposable.add(loadDisposable!!)
  }

  /**
   * Used on first attach, on pull-to-refresh and on each location change; tags are always loaded
   * with preselection here.
   */
  private fun reload() {
    withView { it.showListingsLoading() }
    loadListings()
    loadTags(true)
    withView { it.showActionButtons(true) }
  }

  private fun loadListings() {
    // With no experiment label, queryMap is null; a label "B" gives queryMap {"recommendation":
    // "B"}.
    val recommendationConfig = featureManager.config.experimentVariant.label
    val additionalHeaders = recommendationConfig?.let {
      mapOf("recommendation" to it)
    }
    loadRestaurants(
      GetListingsRequest(
        url = "listings/offers",
        sortingOption = filterManager.sortingOption,
        cuisines = filterManager.getCuisineIdsParam(),
        tags = filterManager.getTagIdsParam(),
        queryMap = additionalHeaders,
        promotions = filterManager.getPromoParams()
      )
    )
  }

  private fun loadTags(preselect: Boolean = false) {
    launchScope(dispatchers.defaultDispatcher) {
      val cuisines = filterManager.getCuisineIdsParam()
      // Null rather than an empty string when no tags are excluded; otherwise the ids are joined
      // by commas.
      val exclude =
        if (filterManager.excludedTags.isEmpty()) null
        else filterManager.excludedTags.map { it.id }.joinToString(",")
      // Without preselect, the view gets null and no tags are marked.
      val tags = if (preselect) filterManager.excludedTags.map { it.id } else null

      Timber.d("TAGS -> Preselecting: $tags")
      Timber.d("TAGS -> Fetching tags: $exclude - cuisines: $cuisines")

      val result = runScope(dispatchers.mainDispatcher) {
        getTagsByCuisinesOrTagsInteractor.run(
          SearchRestaurantsUseCase.Input(
            cuisines,
            exclude,
            "offers"
          )
        )
      }

      // The loading state ends before the result is checked, so it clears on success and on
      // failure alike.
      withView { it.setTagsLoading(false) }
      when (result) {
        is SearchRestaurantsUseCase.Result.Success -> withView { v ->
          v.updateTags(
            result.tags.filterNot { it.global },
            tags
          )
        }
        is SearchRestaurantsUseCase.Result.Failure -> withView { it.updateTags(listOf()) }
      }
    }
  }

  private fun observeCurrentLocationChanges() {
    locationJob = launchScope(dispatchers.defaultDispatcher) {
      // The 200 ms constant goes through delayProvider; if the mapped value is 0 or less,
      // emissions pass through without a debounce.
      val delay = delayProvider.map(LOCATION_DATASTORE_DEBOUNCE_DELAY_MILLIS)
      locationItemsRepository.observeItems()
        .distinctUntilChanged()
        .run {
          if (delay > 0L) debounce(delay) else this
        }
        .flowOn(dispatchers.mainDispatcher)
        .catch { e -> Timber.e(e) }
        .collect {
          // Each distinct emission that survives the debounce triggers a full reload of listings
          // and tags.
          reload()
        }
    }
  }

  private fun observeFilterChanges() {
    compositeDisposable += filterManager.refreshFlow
      .observeOnUiFlowable()
      .subscribe {
        withView {
          it.setTagsLoading(true)
        }
        loadTags()
        loadListings()
      }
  }

  private companion object {
    /**
     * Raw delay in milliseconds, mapped to a Long before use.
     */
    const val LOCATION_DATASTORE_DEBOUNCE_DELAY_MILLIS = 200
  }

  private fun observeSortChanges() {
    compositeDisposable += filterManager.sortBy
      .observeOnUiFlowable()
      .subscribe {
        // A sort change reloads only the listings; the tags stay as they were.
        withView { it.showListingsLoading() }
        loadListings()
      }
  }
}
