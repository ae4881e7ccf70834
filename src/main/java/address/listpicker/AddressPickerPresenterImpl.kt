/*
 * Shows the address picker list and handles taps on its rows. Loads saved addresses and the
 * current-location row into displayItems, applies the selection rules for the screen mode, and
 * pushes the list to the weakly held view. Search mode shows AddressSearcher results, which are
 * kept in addresses, and cancelling search clears them and reloads. onViewBound starts two flow
 * collectors, one for stored addresses and one for location state, and onViewUnbound cancels them.
 * Hide and remove show a loading row, run the use case on the main dispatcher, then rebuild
 * displayItems from the list that comes back.
 */
package address.listpicker

import address.usecase.RemoveAddressUseCase
import address.usecase.ToggleHideAddressUseCase
import api.model.Address
import api.model.AddressItem
import api.model.LocationInfo
import app.address.picker.AddressPickerActions
import app.address.search.AddressSearcher
import app.coroutines.DispatcherProvider
import k.h.d.t.repository.AddressesRepository
import k.h.d.t.repository.LocationItemsRepository
import app.domain.user.GetLocationAndAddressesUseCase
import app.domain.user.UserRemovalAction
import app.engagement.LocationRepository
import k.h.d.util.PermissionResult
import app.resources.WeakViewModel
import app.util.collections.updateFirst
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import timber.log.Timber

class AddressPickerPresenterImpl(
    private val args: Args,
    private val getLocationAndAddressesUseCase: GetLocationAndAddressesUseCase,
    private val updateAppStateUseCase: UserRemovalAction,
    private val locationManager: LocationRepository,
    private val addressSearcher: AddressSearcher,
    private val analytics: AddressPickerActions,
    private val removeAddressUseCase: RemoveAddressUseCase,
    private val toggleHideAddressUseCase: ToggleHideAddressUseCase,
    private val locationItemsRepository: LocationItemsRepository,
    private val addressesRepository: AddressesRepository,
    private val router: AddressCallbacks,
    private val dispatchers: DispatcherProvider
) : WeakViewModel<AddressPickerView>(), AddressPickerPresenter {

    /**
     * Both jobs are kept only so onViewUnbound can cancel them; each is reset to null afterwards
     * and recreated on the next bind.
     */
    private var locationJob: Job? = null
    private var appStateJob: Job? = null
    /**
     * Set on the first emission of observeAddresses and never reset here; onStart reads it to
     * decide between closing and reloading.
     */
    private var appStateReady = false
    /**
     * True between onSearchClicked and onSearchCancelled, so onStart does not reload the saved
     * list over search results.
     */
    private var searchActive = false
    /**
     * Rows shown outside search; after any load the first row is LocationState.Idle. Loads replace
     * it with a new list, while selectCurrentLocation edits it in place.
     */
    private var displayItems: MutableList<LocationState> = mutableListOf()
    /**
     * Latest search results; emptied when search is cancelled, which makes clicks on leftover
     * search rows do nothing.
     */
    private var addresses: List<Address> = emptyList()
    private val isDefaultOrCheckoutFlow: Boolean
        get() = args.mode == AddressScreenMode.DEFAULT ||
                args.mode == AddressScreenMode.CHECKOUT
    /**
     * Passed as the isPickup flag to the router and, together with a preselection, chooses the
     * selection rule in updateSelection.
     */
    private val isPickupFlow: Boolean
        get() = args.mode == AddressScreenMode.BUY_PICKUP ||
                args.mode == AddressScreenMode.DROP_OFF ||
                args.mode == AddressScreenMode.SEND_PICKUP

    override fun onViewBound() {
        super.onViewBound()

        appStateJob = app.util.coroutines.launchScope(dispatchers.defaultDispatcher) {
            addressesRepository.observeAddresses()
                .flowOn(dispatchers.mainDispatcher)
                .catch { Timber.e(it) }
                .collect {
                    appStateReady = true
                }
        }

        // Only FoundAddress states update the current-location row; every other location state is
        // ignored.
        locationJob = launchScope(dispatchers.defaultDispatcher) {
            locationManager.getStateFlow()
                .catch { Timber.e(it) }
                .collect {
                    when (it) {
                        is LocationRepository.LocationState.FoundAddress -> applyLocation(it.locationInfo)
                        else -> Unit
                    }
                }
        }
        analytics.pickerCallbacks.trackPickerOpened()
    }

    override fun onViewUnbound() {
        // Stops both collectors so neither keeps updating state after the view is gone.
        locationJob?.cancel()
        locationJob = null
        appStateJob?.cancel()
        appStateJob = null
        super.onViewUnbound()
    }

    /**
     * Turns the searcher off, drops the results and reloads the full saved list in their place.
     */
    override fun onSearchCancelled() {
        searchActive = false
        addressSearcher.enabled = false
        addresses = listOf()
        loadAddresses()
    }

    override fun onSearchedAddressClicked(searchItem: LocationState.Search) {
        // A click counts only if the item belongs to the latest search result. Items from a search
        // cleared by cancelling the search are ignored.
        val isFromSearchPreviousList = addresses.any { it.id == searchItem.id }
        if (isFromSearchPreviousList) {
            // Every mode except DEFAULT, CHECKOUT and BUY_PICKUP opens address details, for
            // example DROP_OFF with isPickup true. Those three modes store the item in
            // locationItemsRepository and return it to the view at once.
            if (!isDefaultOrCheckoutFlow && args.mode != AddressScreenMode.BUY_PICKUP) {
                val searchAddressInfo = searchItem.locationItem.locationInfo
                navigateToAddress(searchAddressInfo, isPickupFlow)
            } else {
                locationItemsRepository.addItem(searchItem.locationItem)
                view?.returnSelectedLocation(searchItem.locationItem)
            }
        }
    }

    override fun onAddNewAddressClick() = router.openLocationPicker(
        isPickupFlow,
        args.restaurantId,
        3004
    )

    /**
     * Fetches on the main dispatcher and does the mapping off it, with a progress indicator shown
     * for the whole load.
     */
    private fun loadAddresses() {
        launchScope(dispatchers.defaultDispatcher) {
            view?.showProgress(true)
            val list: List<AddressItem> = runScope(dispatchers.mainDispatcher) {
                getLocationAndAddressesUseCase.run(cityId = args.restaurantId)
            }
            displayItems = list.toAddressItems().toMutableList()
            updateSelection()
            view?.showAddresses(displayItems)
            view?.showProgress(false)
        }
    }

    /**
     * Builds rows with Idle first. DefaultAddress becomes CurrentLocation and RecentAddress
     * becomes Saved; any other kind is dropped.
     */
    private fun List<AddressItem>.toAddressItems(): List<LocationState> {
        return mutableListOf<LocationState>().apply {
            add(LocationState.Idle)
            this@toAddressItems.forEach {
                when (it) {
                    is AddressItem.DefaultAddress -> {
                        // With a restaurantId, the default address is skipped unless it is
                        // selected or the current location was selected initially. For example,
                        // restaurantId set, selected false and the flag false leaves the row out.
                        if (args.restaurantId != null && !it.selected && !args.isCurrentLocationSelectedInitially) return@forEach
                        add(LocationState.CurrentLocation(it, it.locationInfo.formatAddress()))
                    }
                    is AddressItem.RecentAddress -> add(LocationState.Saved(it, it.locationInfo.nickname, it.locationInfo.formatWithSeparator()))
                    else -> Unit
                }
            }
        }
    }

    /**
     * Title falls back from name to building to street and then to an empty string, so an address
     * with no name but building "B" gets the title "B". The same value fills both the item and the
     * row.
     */
    private fun Address.toSearchItem() = LocationState.Search(
        locationItem = AddressItem.SearchedAddress(
            title = getName() ?: getBuilding() ?: getStreet() ?: "",
            subtitle = getArea() ?: "",
            locationInfo = this.toDraft()
        ),
        id = id,
        title = getName() ?: getBuilding() ?: getStreet() ?: "",
        subTitle = getArea() ?: "",
        distance = getDistanceLocalized() ?: ""
    )

    // 3004 is the request code of the address screen result
    private fun navigateToAddress(locationInfo: LocationInfo, isPickup: Boolean = true) = router.openAddressDetails(
        locationInfo,
        isPickup,
        3004
    )

    /**
     * Marks as selected the first Saved row whose locationInfo equals the preselection; the
     * CurrentLocation row is not checked. Without a preselection or a match, nothing changes.
     */
    private fun selectCurrentLocation() {
        args.preselectedLocationInfo ?: return
        val defaultItem = displayItems.firstOrNull { it is LocationState.Saved && it.locationItem.locationInfo == args.preselectedLocationInfo } as? LocationState.Saved
        if (defaultItem != null) {
            displayItems.updateFirst(
                defaultItem.copy(locationItem = defaultItem.locationItem.copy(selected = true)),
                { it == defaultItem }
            )
        }
    }

    /**
     * Pickup flows with a preselection clear every row and then select the match. DEFAULT and
     * CHECKOUT keep the selection that came from the use case. Every other case clears, so
     * DROP_OFF without a preselection ends with nothing selected.
     */
    private fun updateSelection() {
        when {
            args.preselectedLocationInfo != null && isPickupFlow -> {
                clearSelection()
                selectCurrentLocation()
            }
            args.mode == AddressScreenMode.DEFAULT || args.mode == AddressScreenMode.CHECKOUT -> Unit
            else -> clearSelection()
        }
    }

    /**
     * Results are shown in place of the list without touching displayItems, and are stored so a
     * later click can be checked against them.
     */
    override fun onSearchTextChanged(query: String) {
        addressSearcher.search(
            query,
            startCb = { view?.showProgress(true) },
            endCb = { it ->
                addresses = it
                view?.showAddresses(it.map { it.toSearchItem() })
                view?.showProgress(false)
            }
        )
    }

    /**
     * Returns a new list where Saved and CurrentLocation rows are unselected; other rows are
     * unchanged.
     */
    private fun clearSelection() {
        displayItems = displayItems.map {
            when {
                it is LocationState.Saved && it.locationItem.selected -> it.copy(locationItem = it.locationItem.copy(selected = false))
                it is LocationState.CurrentLocation && it.locationItem.selected -> it.copy(locationItem = it.locationItem.copy(selected = false))
                else -> it
            }
        }.toMutableList()
    }

    /**
     * Replaces the CurrentLocation row with a DefaultAddress for the new location, keeping its
     * selected flag and updating the subtitle. Does nothing when no such row exists.
     */
    private fun applyLocation(locationInfo: LocationInfo) {
        val defaultAddress = displayItems.firstOrNull { it is LocationState.CurrentLocation } ?: return
        val index = displayItems.indexOf(defaultAddress)
        val location = defaultAddress as LocationState.CurrentLocation

        displayItems = displayItems.toMutableList().apply {
            set(
                index,
                location.copy(
                    locationItem = AddressItem.DefaultAddress(locationInfo, location.locationItem.selected),
                    subtitle = locationInfo.formatAddress()
                )
            )
        }
        view?.showAddresses(displayItems)
    }

    override fun onEditAddressClicked(addressItem: LocationState.Saved) = router.openEditDetails(addressItem.locationItem.locationInfo)

    override fun onSearchClicked() {
        searchActive = true
        // clear visible addresses
        view?.showAddresses(listOf())
        addressSearcher.enabled = true
    }

    /**
     * The loading state is shown only in a temporary copy; displayItems changes only after the use
     * case returns the reloaded list.
     */
    override fun onHideAddressClicked(addressItem: LocationState.Saved) {
        launchScope(dispatchers.defaultDispatcher) {
            val index = displayItems.firstOrNull { it == addressItem }
            val progressItems = displayItems.toMutableList()
            progressItems.updateFirst(
                addressItem.copy(isLoading = true),
                { it == index }
            )
            view?.showAddresses(progressItems)

            val list = runScope(dispatchers.mainDispatcher) {
                // Passes true as the second argument, then fetches the list again inside the same
                // main-dispatcher block.
                toggleHideAddressUseCase.run(addressItem.locationItem.locationInfo.id, true)
                getLocationAndAddressesUseCase.run(cityId = args.restaurantId)
            }
            displayItems = list.toAddressItems().toMutableList()
            updateSelection()
            view?.showAddresses(displayItems)
            view?.showHideSuccess()
        }
    }

    override fun onStart() {
        super.onStart()
        // Once the addresses flow has emitted even once, starting again closes the screen. Before that,
        // the list is reloaded unless search is open.
        if (appStateReady) view?.close()
        else if (!searchActive) loadAddresses()
    }

    /**
     * Examples: a DefaultAddress in DROP_OFF opens details. An unselected Saved row in CHECKOUT
     * updates app state and is returned. An unselected DefaultAddress in DEFAULT is returned only
     * after location permission is granted. Anything else, such as an already selected row in
     * CHECKOUT, is returned directly.
     */
    override fun onAddressSelected(locationItem: AddressItem) {
        when {
            locationItem is AddressItem.DefaultAddress && !isDefaultOrCheckoutFlow -> navigateToAddress(
                locationItem.locationInfo
            )
            !locationItem.selected && isDefaultOrCheckoutFlow -> {
                launchScope(dispatchers.defaultDispatcher) {
                    withContext(dispatchers.mainDispatcher) {
                        updateAppStateUseCase.run(
                            addressItem = locationItem
                        )
                    }
                    if (locationItem !is AddressItem.DefaultAddress) {
                        view?.returnSelectedLocation(locationItem)
                        return@launchScope
                    }
                    // If permission is not granted, nothing is returned and the screen stays open,
                    // though app state was already updated.
                    val permissionResult = runScope(dispatchers.mainDispatcher) { view?.requestLocationPermission() }
                    if (permissionResult is PermissionResult.Granted) {
                        view?.returnSelectedLocation(locationItem)
                    }
                }
            }
            else -> view?.returnSelectedLocation(locationItem)
        }
    }

    override fun onRemoveAddressConfirmed(addressItem: LocationState.Saved) {
        launchScope(dispatchers.defaultDispatcher) {
            val currentIndex = displayItems.indexOfFirst { it == addressItem }
            // A row no longer in the list reports an error without showing any loading state.
            if (currentIndex == -1) {
                view?.getRemovalListener()?.onRemovalError()
                return@launchScope
            }
            val removeProgress = addressItem.copy(isLoading = true)
            val progressItems = displayItems.toMutableList().apply {
                set(currentIndex, removeProgress)
            }
            view?.showAddresses(progressItems)
            // The use case gives a Result holding the refreshed list. On success that list
            // replaces displayItems. On failure the old displayItems stays and the error callback
            // runs.
            val mapCatching = runScope(dispatchers.mainDispatcher) {
                removeAddressUseCase.run(addressItem.locationItem.locationInfo.id)
            }
            when {
                mapCatching.isSuccess -> {
                    // A null success value gives a list holding only the Idle row.
                    displayItems = mapCatching.getOrNull()
                        .orEmpty()
                        .toAddressItems()
                        .toMutableList()
                    updateSelection()
                }
            }
            when {
                mapCatching.exceptionOrNull() != null -> view?.getRemovalListener()?.onRemovalError()
            }
            // Runs in both cases, so on failure this also replaces the loading row with the
            // unchanged list.
            view?.showAddresses(displayItems)
        }
    }
}
