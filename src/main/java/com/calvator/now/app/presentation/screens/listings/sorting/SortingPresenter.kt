/*
 * Drives a sorting-options screen. On attach it reads a screen name and a tab value from the
 * view's extras, picks one of two FilterState instances and logs a screen view. loadOptions then
 * shows every SortingOption with that manager's current one marked, and selectOption writes the
 * choice back to it. attach must come first, since the manager is null until then.
 */
package com.calvator.now.app.presentation.screens.listings.sorting

import androidx.lifecycle.LifecycleOwner
import app.analytics.adjust.TrackerGroup
import app.discover.model.SortingOption
import app.domain.managers.FilterState
import app.favorites.listings.FavoritesTab
import app.listings.members.SortingPresenterContract
import app.listings.members.SortingView
import com.calvator.now.app.presentation.base.AppBasePresenterImpl

class SortingPresenter (
        private val listingsFilterManager: FilterState,
        private val offersFilterManager: FilterState,
        private val trackersManager: TrackerGroup
) : AppBasePresenterImpl<SortingView>(), SortingPresenterContract {
    private var selectedFilterManager: FilterState? = null

    // Picks the filter manager of the screen that opened the sorting options
    fun setFilterSource(value: FavoritesTab?) {
        selectedFilterManager = when (value) {
            FavoritesTab.OFFERS -> offersFilterManager
            FavoritesTab.LISTINGS -> listingsFilterManager
            // This case is also reached when the extras are missing or hold a value that is not a
            // FavoritesTab, because the cast yields null, so attach throws.
            null -> throw IllegalArgumentException("FilterSourceScreen should be provided")
        }
    }

    private var screenName: String = ""

    override fun loadOptions() {
        // Nothing is shown if no manager is chosen or its option is null.
        selectedFilterManager?.sortingOption?.let {
            withView { view ->
                view.showOptions(SortingOption.values().toList(), it)
            }
        }
    }

    override fun selectOption(sortingOption: SortingOption) {
        // The change is tracked even when no manager is set.
        trackersManager.forEachTracker { it.trackSortChangedFilters(screenName) }
        selectedFilterManager?.sortingOption = sortingOption
    }

    override fun attach(view: SortingView, lifecycleOwner: LifecycleOwner) {
        super.attach(view, lifecycleOwner)
        view.getExtras()?.getString(SCREEN_NAME)?.let { screenName = it }
        setFilterSource(view.getExtras()?.getSerializable(FILTER_SOURCE_SCREEN) as? FavoritesTab)
        trackersManager.forEachTracker { it.trackScreen("sort") }
    }

    companion object {
        private const val SCREEN_NAME = "SCREEN_NAME"
        private const val FILTER_SOURCE_SCREEN = "FILTER_SOURCE_SCREEN"
    }
}
