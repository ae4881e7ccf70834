/*
 * Keeps the checkout address row's state in step with the basket summary store and pushes each
 * change to the attached view. The store holds the selected address, the instructions and the
 * no-contact flag, and this class mirrors them into a CartItem.Address. Every change goes through
 * updateState, which replaces the state and renders it. Loading fetches the addresses for the
 * basket's restaurant, takes the selected one and hands it to onLocationSelected, which calls
 * applyLocation to rebuild the state only when the location changed. Navigation actions are passed
 * on to NavigationRouter.
 */
package app.checkout.support.validation

import api.model.AddressItem
import app.coroutines.DispatcherProvider
import app.domain.user.GetLocationAndAddressesUseCase
import app.orderfood.navigation.NavigationRouter
import app.resources.WeakViewModel
import app.ui.strings.CacheRepository
import app.timing.letIfNotNull
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import basket.repository.BasketRepository
import mirorex.BasketSummaryStore
import mirorex.CartCallbacks
import mirorex.CartItem
import kotlinx.coroutines.Job
import orderfood.donations.model.Basket
import payment.model.PaymentSource

class AddressPresenterDelegate(
    private val addressesUseCase: GetLocationAndAddressesUseCase,
    private val basketRepository: BasketRepository,
    private val orderFoodRepository: BasketSummaryStore,
    private val analytics: CartCallbacks,
    private val mapper: AddressMapper,
    private val router: NavigationRouter,
    private val legacyStringRes: CacheRepository,
    private val dispatchers: DispatcherProvider,
) : WeakViewModel<AddressView>(), AddressPresenter {

    /**
     * Starts with an empty address and the stored no-contact flag, and is replaced once a location
     * is applied.
     */
    private var state: CartItem.Address =
        CartItem.Address(address = "", noContactDelivery = orderFoodRepository.isNoContactDelivery)
    /**
     * The running load, kept so a new load can cancel it and awaitLoading can join it.
     */
    private var loadJob: Job? = null
    /**
     * Null until the first location is applied; it then records whether that first item was a
     * DefaultAddress and keeps that value afterwards.
     */
    private var locationChosen: Boolean? = null

    init {
        // Restores an address already selected in the store, so the state matches it from
        // construction.
        orderFoodRepository.selectedAddress?.let { addressItem ->
            applyLocation(addressItem)
        }
    }

    override fun loadAddress() {
        val basket = orderFoodRepository.basket
        // Without a basket there is no restaurant id to query, so nothing loads.
        if (basket != null) {
            loadJob?.let {
                // Cancels an unfinished load so that an older result cannot overwrite the newer
                // one.
                if (it.isActive) {
                    it.cancel()
                }
            }
            loadJob = launchAddressLoad(basket)
        }
    }

    private fun launchAddressLoad(basket: Basket) = launchScope(dispatchers.defaultDispatcher) {
        // Marks the row as loading while the addresses are fetched.
        updateState(state.copy(isLoading = true))
        val address = runScope(dispatchers.mainDispatcher) {
            // Uses the first address flagged as selected; if none is flagged, first throws and the
            // steps below do not run.
            addressesUseCase.run(cityId = basket.restaurant.id)
                .first { addressItem -> addressItem.selected }
        }
        updateState(state.copy(isLoading = false))
        // Goes through onLocationSelected, so an address equal to the stored one only refreshes
        // the store and is not applied again.
        onLocationSelected(address)
    }

    private fun applyLocation(locationItem: AddressItem) {
        if (locationChosen == null) {
            locationChosen = locationItem is AddressItem.DefaultAddress
        }
        val addressState = mapper.mapAddressState(locationItem)
        val noContactDelivery = orderFoodRepository.isNoContactDelivery
        val basket = orderFoodRepository.basket
        // A missing basket or restaurant counts as false.
        val nonTrackingDelivery = basket?.restaurant?.hasDeliveryType() ?: false
        // Rebuilds the state from the mapped address, so fields such as the instructions are set
        // again below instead of being carried over.
        state = addressState.copy(
            nonTrackingDelivery = nonTrackingDelivery,
            noContactDelivery = noContactDelivery
        )
        val basketId = orderFoodRepository.basket?.id
        // Instructions come from the stored instructions first, then from the basket's stored note,
        // otherwise none are set.
        if (orderFoodRepository.instructions.isNotEmpty()) {
            updateState(
                state.copy(
                    instructions = orderFoodRepository.instructions
                )
            )
        } else if (basketId != null) {
            applyBasketNote(basketId)
        } else {
            // This branch still renders, so the new address appears even without instructions.
            updateState(state)
        }
    }

    private fun applyBasketNote(basketId: Int) {
        // A missing note becomes an empty string.
        val previousNote = basketRepository.getBasketNote(basketId).orEmpty()
        // Stored as the instructions so that later edits compare against it and saveInstructions writes
        // it.
        orderFoodRepository.instructions = previousNote
        updateState(state.copy(instructions = previousNote))
    }

    /**
     * Every state change passes through here; the view renders only when one is attached, because
     * view is nullable.
     */
    private fun updateState(newState: CartItem.Address) {
        state = newState
        view?.render(state)
    }

    override fun onSelfDeliveryInfoClicked() {
        val basket = orderFoodRepository.basket
        // Shows the info only for restaurants that report a delivery type; a missing basket counts
        // as no.
        if (basket?.restaurant?.hasDeliveryType() == true) {
            router.showSelfDeliveryInfo(legacyStringRes)
        }
    }

    override fun onAddMoreItemsClicked() {
        router.navigateToPlaceOrder()
    }

    override fun changeAddress(requestCode: Int) {
        // locationChosen is passed as the picker's default-address flag, which tells it whether
        // the first applied address was a DefaultAddress.
        letIfNotNull(orderFoodRepository.basket, locationChosen) { basket, isDefaultAddress ->
            router.openAddressPicker(basket.restaurant.id, isDefaultAddress, requestCode)
        }
    }

    override fun updateInstructions(instructions: String) {
        // Writes only when the text changed, and renders the row's state with it: a row drawn again
        // (scrolled back into view, no-contact toggled, address reloaded) shows the typed text
        // instead of putting back the old one, which its text watcher would write here.
        if (instructions != orderFoodRepository.instructions) {
            orderFoodRepository.instructions = instructions
            updateState(state.copy(instructions = instructions))
        }
    }

    override fun toggleNoContactDelivery() {
        // With cash payment the flag is always turned off; otherwise it flips. Example: card
        // payment with the flag false gives true, and cash payment with the flag true gives false.
        orderFoodRepository.isNoContactDelivery = (
            orderFoodRepository.getSelectedPayment() != PaymentSource.CashPayment && !orderFoodRepository.isNoContactDelivery
        )
        // The error marks that cash payment blocks the option, and the info screen opened below
        // explains it.
        updateState(
            state.copy(
                noContactDelivery = orderFoodRepository.isNoContactDelivery,
                noContactDeliveryError = orderFoodRepository.getSelectedPayment() == PaymentSource.CashPayment
            )
        )
        if (orderFoodRepository.getSelectedPayment() == PaymentSource.CashPayment) {
            router.showNoContactDeliveryInfo(true)
        }
    }

    override fun setNoContactDelivery(isChecked: Boolean) {
        // Checking the box never turns the option on here: isChecked true forces false and shows
        // an error, while false keeps the stored value.
        val previousState = orderFoodRepository.isNoContactDelivery
        orderFoodRepository.isNoContactDelivery = (
            if (isChecked) false else orderFoodRepository.isNoContactDelivery
        )
        // Renders when the value changed or the box was unchecked. Example: a checked box on an
        // option that is already off renders nothing.
        if (previousState != orderFoodRepository.isNoContactDelivery || !isChecked) {
            updateState(
                state.copy(
                    noContactDelivery = orderFoodRepository.isNoContactDelivery,
                    noContactDeliveryError = isChecked
                )
            )
        }
    }

    override suspend fun awaitLoading() {
        // Returns at once when no load has started.
        loadJob?.join()
    }

    override fun onLocationSelected(locationItem: AddressItem) {
        // For the same location, only the stored item is refreshed, with no analytics and no
        // re-render.
        if (orderFoodRepository.selectedAddress?.locationInfo == locationItem.locationInfo) {
            orderFoodRepository.selectedAddress = locationItem
            return
        }
        orderFoodRepository.basket?.let {
            // Analytics fire only for a changed location, and only when there is a basket.
            analytics.onLocationSet(it, locationItem.locationInfo)
        }
        orderFoodRepository.selectedAddress = locationItem
        applyLocation(locationItem)
    }

    override fun fixAddress(requestCode: Int) {
        val addressItem = orderFoodRepository.selectedAddress
        // Nothing happens unless there is a selected address with location info.
        addressItem?.locationInfo?.let { locationInfo ->
            when (state.error) {
                CartItem.Address.AddressError.INCOMPLETE -> {
                    router.openNewAddressDetails(locationInfo, requestCode)
                    return
                }

                CartItem.Address.AddressError.DOOR_MISSING -> {
                    router.openDoorNumber(locationInfo, requestCode)
                    return
                }

                else -> Unit // do nothing
            }
            changeAddress(requestCode)
        }
    }

    override fun saveInstructions() {
        // Writes the current instructions as the basket note, and saves nothing without a basket.
        // applyBasketNote reads this note back when no instructions are stored.
        orderFoodRepository.basket?.let { basket ->
            basketRepository.setBasketNote(basket.id, orderFoodRepository.instructions)
        }
    }
}
