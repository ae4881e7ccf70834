/*
 * Runs the filter screen, binding it to one of two filter states, for listings or for offers.
 * attach must run first: it chooses that state from the view's extras and subscribes to its
 * refresh stream. onViewReady loads the cuisine and dietary options and shows them with the
 * current selections. Select, deselect and clear calls write straight to the chosen state. The
 * header clicks only toggle the three local expansion flags.
 */
package com.calvator.now.app.presentation.screens.listings.filter

import androidx.lifecycle.LifecycleOwner
import api.model.Cuisine
import app.coroutines.DispatcherProvider
import app.util.coroutines.asyncScope
import app.util.coroutines.launchScope
import tags.Tag
import app.analytics.adjust.TrackerGroup
import app.domain.managers.FilterState
import app.discover.model.PromoType
import app.tags.repository.GlobalTagsRepository
import app.favorites.listings.FavoritesTab
import app.offers.members.FilterPresenterContract
import app.offers.members.FilterView
import com.calvator.now.app.presentation.base.AppBasePresenterImpl
import io.reactivex.disposables.CompositeDisposable

class FilterPresenter(
    private val globalTagsRepository: GlobalTagsRepository,
    private val listingsFilterManager: FilterState,
    private val offersFilterManager: FilterState,
    private val trackersManager: TrackerGroup,
    dispatchers: DispatcherProvider
) : AppBasePresenterImpl<FilterView>(dispatchers), FilterPresenterContract {

    /**
     * Expansion flags for the three sections start collapsed and live only in this presenter, so
     * they reset with each new instance.
     */
    private var isPromotionsExpanded = false
    private var isDietaryExpanded = false
    private var isCuisinesExpanded = false

    /**
     * Must be assigned by attach before onViewReady or any select/deselect call, or
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var filterManager: FilterState
    /**
     * Stays empty unless attach finds SCREEN_NAME in the extras; onSaveFilter passes it to the
     * trackers.
     */
    private var screenName: String = ""

    /**
     * Cleared on detach rather than disposed, so the same container can take new subscriptions on
     * a later attach.
     */
    private var disposables = CompositeDisposable()

    override fun onViewReady() {
        launchScope(dispatchers.defaultDispatcher) {
            // Both fetches start before either is awaited, so they overlap instead of running one
            // after the other.
            val cuisinesJob = asyncScope(dispatchers.mainDispatcher) {
                globalTagsRepository.getCuisines()
            }

            val dietaryJob = asyncScope(dispatchers.mainDispatcher) {
                globalTagsRepository.getDietary()
            }

            val cuisines = cuisinesJob.await()
            val tags = dietaryJob.await()

            // Selections are read from filterManager at this moment, so whichever state attach
            // chose decides what appears checked.
            withView {
                it.showCuisineOptions(cuisines, filterManager.getSelectedCuisines())
                it.showDietaryOptions(tags, filterManager.getSelectedTags())
                it.showPromotionOptions(filterManager.filterPromos, filterManager.getSelectedPromos())
            }
        }
    }

    override fun onSaveFilter() {
        // Tracks with the screen name captured in attach, then calls resetOpenNow on the active
        // state.
        trackersManager.forEachTracker { trackSearchSuggestionTapped(screenName) }
        filterManager.resetOpenNow()
    }

    override fun selectPromotion(filterPromo: PromoType) {
        filterManager.addPromo(filterPromo)
    }

    override fun clickedDietaryHeader(collapse: Boolean) {
        // Forced false whenever collapse is true, otherwise flipped: starting false, false gives
        // true, then true gives false.
        isDietaryExpanded = !isDietaryExpanded
        if (collapse) {
            isDietaryExpanded = false
        }
        withView { it.showDietaryExpanded(isDietaryExpanded) }
    }

    override fun clickedPromotionsHeader(collapse: Boolean) {
        // Same toggle as the dietary header: flipped, or forced false when collapse is true.
        isPromotionsExpanded = !isPromotionsExpanded
        if (collapse) {
            isPromotionsExpanded = false
        }
        withView { it.showPromotionsExpanded(isPromotionsExpanded) }
    }

    override fun clickedCuisinesHeader(collapse: Boolean) {
        isCuisinesExpanded = !isCuisinesExpanded
        if (collapse) {
            isCuisinesExpanded = false
        }
        withView { it.showCuisinesExpanded(isCuisinesExpanded) }
    }

    override fun attach(view: FilterView, lifecycleOwner: LifecycleOwner) {
        super.attach(view, lifecycleOwner)

        trackersManager.forEachTracker {
            trackScreenOpened("filter")
        }

        // A missing extras bundle or key keeps the earlier value.
        screenName = view.getExtras()?.getString("SCREEN_NAME") ?: screenName

        // The as? cast yields null for a missing or non-FavoritesTab value, which picks the
        // listings state.
        selectFilterManager(view.getExtras()?.getSerializable("FILTER_SOURCE_SCREEN") as? FavoritesTab)

        // Needs selectFilterManager to have run first. When the stream emits true (no filters
        // left), the clear button is hidden and onViewReady rebuilds the option lists.
        disposables.add(filterManager.refreshFlow.subscribe { isEmpty ->
            view.setClearFilterVisible(!isEmpty)
            view.refreshSelectedLabels()
            if(isEmpty){
                onViewReady()
            }
        })

        // Sets the clear button from the current state without waiting for a stream emission.
        view.setClearFilterVisible(!filterManager.hasNoFilters())
    }

    // Listings filters are used unless the screen was opened from offers.
    fun selectFilterManager(sourceScreen: FavoritesTab?) {
        // As an expression over an enum, this when must be exhaustive, so adding a FavoritesTab
        // value needs a branch here.
        filterManager = when (sourceScreen) {
            null, FavoritesTab.LISTINGS -> listingsFilterManager
            FavoritesTab.OFFERS -> offersFilterManager
        }
    }

    override fun deselectCuisine(cuisine: Cuisine) {
        filterManager.removeCuisine(cuisine)
    }

    override fun onClearFilter() {
        filterManager.clearFilters()
    }

    override fun deselectDietary(tags: Tag) {
        filterManager.removeTag(tags)
    }

    override fun selectCuisine(cuisine: Cuisine) {
        filterManager.addCuisine(cuisine)
    }

    override fun deselectPromotion(filterPromo: PromoType) {
        filterManager.removePromo(filterPromo)
    }

    override fun selectDietary(tags: Tag) {
        filterManager.addTag(tags)
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Stops the refresh subscription so it no longer calls into the detached view.
        disposables.clear()
    }

}
