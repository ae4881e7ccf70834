/*
 * Drives a route selection screen. It keeps pickup, drop-off, notes and proceed rows as immutable
 * items, rebuilds them into one list with buildItems, and pushes that list to the view after each
 * change. Chosen addresses and notes are written to oaRepository, which also seeds the rows
 * whenever they are recreated. Proceeding checks the stored locations, then either fetches an ETA
 * or goes straight to a service config check before routing onward. A separate
 * captain-availability fetch, started after a pickup is chosen, tracks INITIAL, FETCHING and SHOWN
 * so that onStop and onStart can cancel and resume it.
 */
package routeselection

import app.coroutines.DispatcherProvider
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import app.resources.WeakViewModel
import api.model.AddressItem
import api.model.ServerError as ApiError
import api.model.ApiErrorCode
import app.feed.FeedManager
import app.format.money.CurrencyFormatter
import app.cache.inject.AuthRepository
import app.cache.inject.UserManager
import app.resource.ids.MelneToAnalytics.ErrorEvents
import app.resource.ids.MelneToAnalytics.ItemBuyingEvents
import app.captain.availability.EtaFetcher
import app.captain.availability.EtaSource
import app.captain.availability.OaConfigFetcher
import app.captain.availability.OrderDraftState
import delivery.estimate.OrderFlow
import delivery.estimate.ServiceConfig
import delivery.estimate.ServiceStatus
import com.calvator.now.melneto.domain.LowCaptainAvailabilityException
import k.h.n.e.common.LabelFormatter
import kotlinx.coroutines.Job
import routeselection.RouteSelectionItem as Item
import timber.log.Timber

/**
 * View calls go through the nullable view, so they are skipped when no view is attached.
 */
class RouteSelectionPresenter(
    private val flow: OrderFlow,
    private val oaRepository: OrderDraftState,
    private val userRepository: UserManager,
    private val etaFetcher: EtaFetcher,
    private val oaAnalytics: ItemBuyingEvents,
    private val oaErrorTracking: ErrorEvents,
    private val locationNameMapper: LabelFormatter,
    private val locationValidator: LocationFieldFilter,
    private val dispatchers: DispatcherProvider,
    private val router: ItemFlowListener,
    private val configFetcher: OaConfigFetcher<out ServiceConfig>,
    private val configRepository: AuthRepository,
    private val captainAvailabilityFetcher: EtaSource,
    private val featureManager: FeedManager
) : WeakViewModel<ContentView>(), FlowView {

    // ETA is fetched before proceeding unless the feature skips it outside the send flow
    private val isSendFlow =
        featureManager.feedState.isEtaSkipEnabled == false || flow == OrderFlow.SEND

    /**
     * Rows start from whatever oaRepository already holds; resetLocations recreates them with the
     * same functions.
     */
    private var pickupItem = createPickupItem()
    private var dropOffItem = createDropOffItem()
    private var optionsItem = createOptionsItem()
    /**
     * Its loading flag is set only for the duration of the ETA request in fetchEtaAndProceed.
     */
    private var actionItem = Item.Proceed(loading = false)
    /**
     * Last list produced by buildItems; loadItems also searches it for the notes row's index.
     */
    private var items = emptyList<Item>()
    /**
     * Set to FETCHING by fetchCaptainAvailability, to SHOWN once a warning is displayed, and back
     * to INITIAL by resetFetchState.
     */
    private var state = RouteSelectionState.INITIAL
    /**
     * Null before the first load and after a failed fetch, because loadItems stores whatever
     * fetchConfig returns.
     */
    private var config: ServiceConfig? = null

    /**
     * Kept so that onStop and resetFetchState can cancel the running availability fetch.
     */
    private var fetchCaptainAvailabilityJob: Job? by jobDelegate()

    override fun setStep(step: Int) {
        router.onSelected(step)
    }

    override fun onPickupSelected(locationItem: AddressItem) {
        // Missing mandatory fields are only logged; the address is still stored and shown.
        val missingFields = locationValidator.missingFieldsForFlow(locationItem.locationInfo)
        if (missingFields.isNotEmpty()) {
            Timber.e(IllegalArgumentException("Mandatory fields of pickup are absent $missingFields"))
        }
        oaAnalytics.onErrorShown(locationItem.locationInfo.nickname)
        oaRepository.pickup = locationItem
        if (isSendFlow) {
            etaFetcher.preFetch()
        }
        // copy(error = false) clears a flag left by a failed proceed attempt.
        pickupItem = pickupItem.copy(error = false).withLocation(locationItem)
        // Choosing a pickup unlocks the drop-off row.
        dropOffItem = dropOffItem.copy(enable = true)
        buildItems()
        view?.showItems(items)
        val locationInfo = locationItem.locationInfo
        // Coordinates are passed before fetchCaptainAvailability, which sets state back to
        // FETCHING even if a warning was shown earlier.
        captainAvailabilityFetcher.updateLocation(locationInfo.latitude, locationInfo.longitude)
        fetchCaptainAvailability()
    }

    override fun openBuyPickupPicker(requestCode: Int) {
        router.openAddressPicker(requestCode, pickupItem.locationItem?.locationInfo)
    }

    override fun setEnabled(enabled: Boolean) {
        // Reloads the config and rows with error dialogs enabled; the flag only decides whether
        // the list scrolls to the notes row.
        loadItems(scrollToOptions = enabled, silent = false)
    }

    override fun onDropOffSelected(locationItem: AddressItem) {
        // Drop-off uses missingFields, whereas pickup uses missingFieldsForFlow.
        val missingFields = locationValidator.missingFields(locationItem.locationInfo)
        if (missingFields.isNotEmpty()) {
            Timber.e(IllegalArgumentException("Mandatory fields of drop off are absent $missingFields"))
        }
        oaAnalytics.onLocationSelected(locationItem.locationInfo.nickname)
        oaRepository.dropOff = locationItem
        if (isSendFlow) {
            etaFetcher.preFetch()
        }
        dropOffItem = dropOffItem.copy(error = false).withLocation(locationItem)
        // The notes row becomes enabled once a drop-off exists.
        optionsItem = optionsItem.copy(enable = true)
        buildItems()
        view?.showItems(items)
    }

    override fun onLocationClicked(location: Item.Location) {
        // when matches by equality, so only an item equal to the current pickup or drop-off row
        // reacts; any other item does nothing.
        when (location) {
            pickupItem -> view?.openPickupPicker()
            dropOffItem -> view?.openDropOffPicker()
        }
    }

    override fun onLowCaptainAvailabilityConfirmed() {
        oaAnalytics.onBackPressed()
    }

    override fun openSendPickupPicker(requestCode: Int) {
        router.openSendConfig(requestCode, pickupItem.locationItem?.locationInfo)
    }

    override fun openDropOffPicker(requestCode: Int) {
        router.openPaymentMethod(requestCode, dropOffItem.locationItem?.locationInfo)
    }

    override fun refresh() {
        router.finishFlow()
    }

    override fun setLoading(loading: Boolean) {
        // Rows are rebuilt from the repository first, which discards row-only state such as error
        // flags.
        resetLocations()
        setEnabled(loading)
    }

    override fun onNoteChanged(notes: String) {
        oaRepository.note = notes
    }

    override fun onStop() {
        super.onStop()
        // Rows are rebuilt and the config is reloaded silently, so a failure while hidden opens no
        // dialog.
        resetLocations()
        loadItems(scrollToOptions = false, silent = true)
        // Cancels any running availability fetch while the screen is hidden. onStart restarts it if
        // it never reached SHOWN.
        fetchCaptainAvailabilityJob?.cancel()
    }

    override fun onProceedClicked() {
        // Order matters. Without a pickup, both rows are flagged because drop-off cannot be chosen
        // yet. Without a drop-off, only that row is flagged. With both set, the ETA path runs when
        // isSendFlow is true; otherwise availability tracking is reset and only the config check
        // runs.
        when {
            !oaRepository.hasPickup() -> {
                pickupItem = pickupItem.copy(error = true)
                dropOffItem = dropOffItem.copy(error = true)
                buildItems()
                view?.showItems(items)
            }
            !oaRepository.hasDropOff() -> {
                dropOffItem = dropOffItem.copy(error = true)
                buildItems()
                view?.showItems(items)
            }
            isSendFlow -> {
                fetchEtaAndProceed()
            }
            else -> {
                resetFetchState()
                launchScope(dispatchers.defaultDispatcher) {
                    openNextPage()
                }
            }
        }
    }

    override fun onStart() {
        // A captain-availability fetch still in FETCHING was cancelled by onStop before it showed
        // a warning, so it is restarted here. Once a warning has been shown (SHOWN) it is not
        // fetched again.
        if (state == RouteSelectionState.FETCHING) fetchCaptainAvailability()
        super.onStart()
    }

    /**
     * The fetch result is reduced to its exception. Only LowCaptainAvailabilityException shows a
     * warning, so a success or any other failure leaves state at FETCHING.
     */
    private fun fetchCaptainAvailability() {
        state = RouteSelectionState.FETCHING
        fetchCaptainAvailabilityJob = launchScope(dispatchers.defaultDispatcher) {
            val fetchEtaResult = runScope(dispatchers.mainDispatcher) {
                captainAvailabilityFetcher.fetch().exceptionOrNull()
            }
            if (fetchEtaResult is LowCaptainAvailabilityException) {
                val warning = view
                // Without a view the warning is skipped and state stays FETCHING, so onStart will
                // retry the fetch.
                if (warning != null) {
                    warning.listener.showLowCaptainAvailabilityError(fetchEtaResult.message)
                    oaAnalytics.onSubmitClicked()
                    state = RouteSelectionState.SHOWN
                }
            }
        }
    }

    /**
     * Returns the config on success, even when it is unavailable, and null on failure. When not
     * silent, an unavailable config opens a dialog chosen by serviceStatus. For example,
     * HOURS_CLOSED shows the closed-hours dialog and logs the RESTAURANT_CLOSED code. A failed
     * fetch shows the generic unavailable dialog and logs the error.
     */
    private suspend fun fetchConfig(silent: Boolean = false): ServiceConfig? {
        val result = runScope(dispatchers.mainDispatcher) { configFetcher.fetch() }
        if (!silent) {
            result.onSuccess { config ->
                if (!config.isAvailable()) {
                    when (config.serviceStatus) {
                        ServiceStatus.HOURS_CLOSED -> {
                            showErrorDialog()?.showHoursClosed()
                            oaErrorTracking.logEvent(ApiErrorCode.RESTAURANT_CLOSED.code, "", "/v2/configs/")
                        }
                        ServiceStatus.TEMP_OFF -> showErrorDialog()?.showTemporarilyOff()
                        ServiceStatus.CITY_OFF -> showErrorDialog()?.showCityOff()
                        else -> showErrorDialog()?.showServiceUnavailable()
                    }
                }
            }
            result.onFailure { throwable ->
                (showErrorDialog())?.showServiceUnavailable()
                oaErrorTracking.logError(throwable, "/v2/configs/")
            }
        }
        return result.getOrNull()
    }

    /**
     * The proceed row shows a spinner while the ETA is fetched.
     */
    private fun fetchEtaAndProceed() {
        launchScope(dispatchers.defaultDispatcher) {
            actionItem = actionItem.copy(loading = true)
            buildItems()
            view?.showItems(items)

            val estimateResult = etaFetcher.fetch()
            estimateResult.onSuccess { orderEstimate ->
                resetFetchState()
                openNextPage()
            }
            estimateResult.onFailure {
                // An unsupported area gets its own error and an event. Any other failure shows a
                // generic error, logs it and starts a new prefetch.
                if (it is ApiError && it.errorCode == ApiErrorCode.AREA_IS_NOT_SUPPORTED) {
                    view?.listener?.showOutOfAreaError()
                    oaErrorTracking.logEvent(ApiErrorCode.AREA_IS_NOT_SUPPORTED.code, it.message, "/v2/deliveries/estimates")
                } else {
                    view?.listener?.showUnknownError()
                    oaErrorTracking.logError(it, "/v2/deliveries/estimates")
                    etaFetcher.preFetch()
                }
            }

            // Runs after either outcome, including after openNextPage returns, since it is in the
            // same coroutine.
            actionItem = actionItem.copy(loading = false)
            buildItems()
            view?.showItems(items)
        }
    }

    /**
     * The primary action ends the flow and the secondary asks configFetcher to refresh; null
     * without a view.
     */
    private fun showErrorDialog(): ActionHandler? =
        view?.createDialog(
            primaryHandler = { router.finishFlow() },
            secondaryHandler = { configFetcher.refresh() }
        )

    /**
     * Cancels the availability fetch and returns to INITIAL so onStart will not restart it.
     */
    private fun resetFetchState() {
        fetchCaptainAvailabilityJob?.cancel()
        state = RouteSelectionState.INITIAL
    }

    private fun resetLocations() {
        pickupItem = createPickupItem()
        dropOffItem = createDropOffItem()
        optionsItem = createOptionsItem()
    }

    private fun loadItems(scrollToOptions: Boolean, silent: Boolean) {
        // Pre-fetch the ETA when both locations are set and differ from the stored delivery
        if (oaRepository.hasPickup() && oaRepository.hasDropOff() &&
            (
                !oaRepository.hasEstimate() ||
                        pickupItem.locationItem != oaRepository.pickup ||
                        dropOffItem.locationItem != oaRepository.dropOff
                ) && isSendFlow
        ) {
            etaFetcher.preFetch()
        }
        launchScope(dispatchers.defaultDispatcher) {
            view?.setLoading(true)
            // On a failed fetch this stores null, so the subtitle falls back to empty.
            config = fetchConfig(silent = silent)
            buildItems()
            view?.showItems(items)
            // The notes row is present only in the SEND flow, so no scroll happens otherwise.
            if (scrollToOptions && items.contains(optionsItem)) {
                view?.setSelection(items.indexOf(optionsItem))
            }
            view?.setLoading(false)
        }
    }

    private fun navigateNext() {
        // Logged-out users get view?.reset() instead of routing.
        if (userRepository.isLoggedIn()) router.onFlowSelected(flow) else view?.reset()
    }

    private suspend fun openNextPage() {
        trackProceed()
        view?.dismissKeyboard()
        // Fetched again without silent, so an unavailable service shows its dialog instead of
        // navigating.
        val config = fetchConfig()
        if (config != null && config.isAvailable()) navigateNext()
    }

    private fun Item.Location.withLocation(locationItem: AddressItem?): Item.Location {
        // A null address or a null formatted label both yield an empty title.
        val title = locationItem?.let { locationNameMapper.format(locationItem).orEmpty() }.orEmpty()
        return copy(title = title, locationItem = locationItem)
    }

    /**
     * Builds a new list in the order subtitle, pickup, drop-off, notes (SEND only), proceed, then
     * replaces items rather than mutating the previous list.
     */
    private fun buildItems() {
        val items = ArrayList<Item>()
        val config = config
        if (config != null) {
            val subtitle = when (config) {
                is ServiceConfig.BuyConfig -> if (config.maxOrderCap > 0 && config.currency != null)
                    CurrencyFormatter.formatWithCurrency(
                        config.maxOrderCap, configRepository.getSession(), config.currency!!
                    ) else ""
                is ServiceConfig.SendConfig -> config.sizeOfTheBox
            }
            items.add(Item.Subtitle(flow, subtitle))
        } else items.add(Item.Subtitle(flow, ""))
        items.apply {
            add(pickupItem)
            add(dropOffItem)
            if (flow == OrderFlow.SEND) {
                // Notes are re-read from the repository on every build, so notes set through
                // onNoteChanged appear on the next rebuild.
                if (optionsItem.notes != oaRepository.note)
                    optionsItem = optionsItem.copy(notes = oaRepository.note)
                add(optionsItem)
            }
            add(actionItem)
        }
        this.items = items
    }

    private fun trackProceed() {
        // The note is reported only in the SEND flow and only when it has non-whitespace text;
        // onScreenOpened is reported on every call.
        if (flow == OrderFlow.SEND) {
            oaRepository.note.takeIf(String::isNotBlank)?.let {
                oaAnalytics.onItemNameEntered(it)
            }
        }
        oaAnalytics.onScreenOpened()
    }

    /**
     * Pickup is enabled from the start and prefilled when the repository has one.
     */
    private fun createPickupItem(): Item.Location =
        Item.Location(
            flow = flow,
            pickup = true,
            enable = true,
            locationItem = null,
            title = "",
            error = false
        ).withLocation(
            locationItem = if (oaRepository.hasPickup())
                oaRepository.pickup
            else null
        )

    /**
     * Drop-off is enabled only when a pickup is already stored.
     */
    private fun createDropOffItem(): Item.Location =
        Item.Location(
            flow = flow,
            pickup = false,
            enable = oaRepository.hasPickup(),
            locationItem = null,
            title = "",
            error = false
        ).withLocation(
            locationItem = if (oaRepository.hasDropOff())
                oaRepository.dropOff
            else null
        )

    /**
     * Notes are enabled only when both locations are stored.
     */
    private fun createOptionsItem(): Item.Notes =
        Item.Notes(
            enable = oaRepository.hasPickup() && oaRepository.hasDropOff(),
            notes = oaRepository.note
        )

    /**
     * FETCHING means a fetch is pending or ended without a warning; SHOWN means a warning was
     * displayed.
     */
    enum class RouteSelectionState {
        INITIAL, FETCHING, SHOWN
    }
}
