/*
 * Drives the map address picker. Pin moves and the current-location button update the selected
 * location and reload nearby addresses, while search text goes through the searcher and its
 * results replace the list. Both paths end in renderItems, which builds the rows and shows them
 * only if the searcher's enabled flag still matches the source. That way, late nearby results are
 * dropped during a search, and late search results are dropped after it. The addresses behind the
 * shown rows are kept so that a row click can be mapped back to an Address for the router, while
 * confirming the pin returns the selected location instead.
 */
package address.mappicker

import address.usecase.NearbyAddressesUseCase
import api.model.Address
import app.address.picker.AddressPickerActions
import app.address.search.AddressSearcher
import app.coroutines.DispatcherProvider
import app.engagement.LocationRepository
import app.resources.WeakViewModel
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import geo.Location

class AddressPickerPresenter(
        private val args: Args,
        private val locationManager: LocationRepository,
        private val nearbyUseCase: NearbyAddressesUseCase,
        private val addressSearcher: AddressSearcher,
        private val analytics: AddressPickerActions,
        private val router: AddressPickerRouter,
        private val dispatchers: DispatcherProvider
) : WeakViewModel<MapCallbacks>(), AddressPickerPresenterContract {

    /**
     * Stays (0.0, 0.0) until onPinLocationChanged or onCurrentLocationRequested sets it, and
     * onConfirmPinClicked returns whatever is held here.
     */
    private var selectedLocation = Location(0.0, 0.0)

    private var addresses = listOf<Address>()

    /**
     * Centres the searcher on the new pin as well as starting the nearby fetch; selectedLocation
     * is updated last.
     */
    override fun onPinLocationChanged(lat: Double, lng: Double) {
        val location = Location(lat, lng)
        addressSearcher.updateLocation(location)
        fetchNearby(location)
        selectedLocation = location
    }

    override fun onViewBound() {
        super.onViewBound()
        analytics.searchCallbacks.trackMapOpened()
    }

    override fun onConfirmPinClicked() {
        analytics.searchCallbacks.trackLocationSet()
        router.returnLocation(
                selectedLocation,
                args.optionalSave,
                args.restaurantId,
                3004
        )
    }

    override fun onSearchCancelled() {
        // The searcher is disabled first so that the nearby results fetched below pass
        // shouldFetchNearby and replace the search rows.
        addressSearcher.enabled = false
        view?.setLoading(false)
        fetchNearby(selectedLocation)
    }

    override fun onSearchClicked() {
        // Clears the list and enables the searcher, so a nearby fetch still running is dropped by
        // renderItems when it completes.
        view?.showAddresses(listOf())
        addressSearcher.enabled = true
    }

    override fun onAddressClicked(addressesItem: AddressListItem.AddressItem) {
        analytics.searchCallbacks.trackLocationSet()
        // Looks the row up by id among the addresses last shown; if none matches, the event is
        // still tracked but the router is not called.
        addresses.firstOrNull { it.id == addressesItem.id }
                ?.also {
                    router.selectAddress(it, args.optionalSave, args.restaurantId,
                            3004)
                }
    }

    override fun onCurrentLocationRequested() {
        selectedLocation = locationManager.getCurrentLocation()
        fetchNearby(selectedLocation)
        view?.showLocation(selectedLocation.lat, selectedLocation.lng)
    }

    override fun onSearchTextChanged(query: String) {
        // The first callback turns loading on. The second renders results as SEARCH and turns loading
        // off.
        addressSearcher.search(query, {
            view?.setLoading(true)
        }, {
            renderItems(it, AddressListSource.SEARCH)
            view?.setLoading(false)
        })
    }

    private fun fetchNearby(location: Location) {
        // Shows header, suggestion and loading placeholders at once, then replaces them with the
        // nearby rows when the use case returns.
        launchScope(
                dispatchers.defaultDispatcher
        ) {
            view?.showAddresses(
                    listOf(AddressListItem.HeaderItem, AddressListItem.SuggestionItem, AddressListItem.LoadingItem)
            )
            val nearby = runScope(dispatchers.mainDispatcher) {
                nearbyUseCase.run(location)
            }
            renderItems(nearby, AddressListSource.NEARBY)
        }
    }

    private fun shouldFetchNearby(source: AddressListSource) =
            source == AddressListSource.NEARBY && !addressSearcher.enabled

    private fun shouldShowSearchResults(source: AddressListSource) =
            source == AddressListSource.SEARCH && addressSearcher.enabled

    private fun renderItems(results: List<Address>, source: AddressListSource) {

        val list = mutableListOf<AddressListItem>()

        if (source == AddressListSource.NEARBY) {
            list.add(AddressListItem.HeaderItem)
            list.add(AddressListItem.SuggestionItem)
        }

        // Example: NEARBY with no results gives Header, Suggestion, NoSuggestion, while SEARCH
        // with no results gives an empty list. The title falls back from name to building to
        // street, then to an empty string.
        if (results.isEmpty() && source == AddressListSource.NEARBY) {
            list.add(AddressListItem.NoSuggestionItem)
        } else {
            results.forEach {
                val dataModel = AddressListItem.AddressItem(
                        it.id,
                        it.getName() ?: it.getBuilding() ?: it.getStreet() ?: "",
                        it.getArea() ?: "",
                        it.getDistanceLocalized() ?: "",
                        source
                )
                list.add(dataModel)
            }
        }

        //We check if the flip has happened before the results have arrived.
        if (shouldFetchNearby(source) || shouldShowSearchResults(source)) {
            // addresses changes only together with the shown list, so onAddressClicked matches ids
            // against visible rows.
            addresses = results
            view?.showAddresses(list)
        }
    }
}
