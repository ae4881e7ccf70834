/*
 * Drives a location search screen. Each typed query runs the search interactor off the main thread
 * and hands its matches to the view. Tapping a match resolves it to an Address by place id, and
 * that Address is then saved and returned to the caller. Trackers are told about the screen, about
 * empty or failed results and about a resolved address. The only mutable state is searchJob, which
 * holds the latest query's coroutine.
 */
package com.calvator.now.app.presentation.screens.location.locationsearch

import androidx.lifecycle.LifecycleOwner
import api.model.Address
import app.analytics.adjust.TrackerGroup
import app.cache.location.AddressLookup
import app.cache.location.FlagAddressLookup
import app.cache.location.LocationSearch
import app.discover.model.AutocompleteAddress
import app.cart.members.LocationSearchPresenterContract
import app.cart.members.LocationSearchView
import com.calvator.now.app.presentation.base.AppBasePresenterImpl
import kotlinx.coroutines.Job

class LocationSearchPresenter(
    private val getLocationSearchResultInteractor: LocationSearch,
    private val saveFallbackAddressLocationInteractor: FlagAddressLookup,
    private val getAddressByPlaceIdInteractor: AddressLookup,
    private val trackersManager: TrackerGroup
) : AppBasePresenterImpl<LocationSearchView>(),
        LocationSearchPresenterContract {

    /**
     * Holds the coroutine of the latest query so that the next call to searchLocations can cancel
     * it.
     */
    private var searchJob: Job? = null

    // Runs block on the view once it is attached and resumed (see withView).
    private fun view(block: LocationSearchView.() -> Unit) = withView { it.block() }

    override fun observeLifecycle(view: LocationSearchView, lifecycleOwner: LifecycleOwner) {
        super.observeLifecycle(view, lifecycleOwner)

        trackersManager.forEachTracker {
            it.trackScreen("location_search")
        }
    }

    /**
     * The cancel button is hidden again on every attach, whatever state the view had before.
     */
    override fun attach(view: LocationSearchView, lifecycleOwner: LifecycleOwner) {
        super.attach(view, lifecycleOwner)

        view.hideCancelButton()
    }

    override fun onItemClicked(address: AutocompleteAddress) {
        launchUi {
            view {
                setLoading(true)
            }

            val result = lookupLocation(address)

            // Loading is switched off before the null check, so both the error path and the
            // success path leave it hidden.
            view {
                setLoading(false)
            }

            if (result == null) {
                trackersManager.forEachTracker { it.trackSessionStart() }
                view {
                    showLoadingError()
                }
                return@launchUi
            }

            trackersManager.forEachTracker { it.trackDeepLink(deeplinkUri = result.id) }

            // This starts its own coroutine and isn't awaited, so finishWithResult can run before
            // the save finishes.
            saveLocation(result)
            view {
                finishWithResult(result)
            }
        }
    }

    override fun onCancelSearch() {
        view {
            navigateBack()
        }
    }

    override fun onNavigateUp() {
        view {
            navigateBack()
        }
    }

    override fun onBackPressed() {
        view {
            finish()
        }
    }

    override fun searchLocations(text: String) {
        // Cancelling here stops an older query at its await, so its matches cannot overwrite those
        // of a newer query.
        searchJob?.cancel()
        searchJob = launchUi {
            val result = asyncIo {
                getLocationSearchResultInteractor.run(LocationSearch.Input(text))
            }.await()
            when (result) {
                is LocationSearch.LocationSearchResult.Success -> {
                    // An empty Success list is still passed to showLocations, while
                    // LocationSearchEmpty only notifies trackers and makes no view call.
                    if (result.locations.isEmpty()){
                        trackersManager.forEachTracker { it.trackSessionStart() }
                    }
                    view {
                        showLocations(result.locations)
                    }
                }
                is LocationSearch.LocationSearchResult.LocationSearchEmpty -> { trackersManager.forEachTracker { it.trackSessionStart() }}
            }
        }
    }

    /**
     * A null placeId is sent as an empty string instead of skipping the lookup. A null Address
     * from the interactor is the failure that onItemClicked reports through showLoadingError.
     */
    private suspend fun lookupLocation(address: AutocompleteAddress): Address? =
        asyncIo { getAddressByPlaceIdInteractor.run(address.placeId.orEmpty()) }.await()

    /**
     * The save runs in launchCompute inside a UI coroutine, and the caller does not keep the Job
     * that is returned.
     */
    private fun saveLocation(address: Address) =
        launchUi {
            launchCompute { saveFallbackAddressLocationInteractor.run(address) }
        }

}
