/*
 * Drives the cart's donations section and keeps the state last sent to the view. onStart watches
 * location items, and each distinct emission refreshes the source and calls update. update
 * fetches, stores the result on the basket store and maps it with the basket. onItemSelected shows
 * the new choice at once and sends it through the Updater from setUpdater; on failure it shows the
 * earlier choice again.
 */
package basket.donations

import app.coroutines.DispatcherProvider
import app.util.coroutines.launchScope
import app.timing.letIfNotNull
import app.resources.WeakViewModel
import k.h.d.t.repository.LocationItemsRepository
import app.orderfood.navigation.NavigationRouter
import orderfood.donations.DonationsSource
import mirorex.BasketSummaryStore
import mirorex.CartItem
import mirorex.Updater
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged

class DonationsPresenterDelegate(
    private val orderFoodRepository: BasketSummaryStore,
    private val locationItemsRepository: LocationItemsRepository,
    private val fetcher: DonationsSource,
    private val mapper: DonationsMapper,
    private val router: NavigationRouter,
    private val dispatchers: DispatcherProvider
) : WeakViewModel<DonationsBasketView>(), DonationsPresenter {

    private var donationsJob: Job? by jobDelegate()
    private var addressJob: Job? by jobDelegate()
    /**
     * Starts as the default, empty state. Every change goes through applyState, so this copy and
     * the view stay in step.
     */
    private var state = CartItem.Donations()
    private var updater: Updater? = null

    private fun applyState(state: CartItem.Donations) {
        this.state = state
        view?.showState(state)
    }

    override fun onItemSelected(position: Int) {
        letIfNotNull(orderFoodRepository.basket, orderFoodRepository.donations, updater) { basket, donations, updater ->
            // Selecting the donation that is already applied clears it
            val selectedTip = donations.donations[position].let { tip ->
                if (tip.id == basket.csr?.csr?.id) null
                else tip
            }
            // The index comes from the shown rows but is used in donations.donations. This relies
            // on both lists having the same order, which mapTips keeps.
            val selectedTipPosition = state.donations.indexOfFirst { it.checked }
            val oldSelectedTip = if (selectedTipPosition < 0) null
            else donations.donations[selectedTipPosition]
            applyState(
                state.copy(
                    donations = mapper.mapTips(
                        selectedTip?.id,
                        basket.restaurant.currency,
                        donations.donations
                    )
                )
            )

            // The chosen id, or 0 when the choice was cleared, is passed as addressId. onStart and
            // onEnd read state when they run, so they copy the latest state rather than the one
            // from this call.
            updater.updateAdditional(
                offerCode = basket.promoCode?.code,
                paymentSource = orderFoodRepository.getSelectedPayment(),
                addressId = selectedTip?.id ?: 0,
                onStart = {
                    applyState(state.copy(isLoading = true))
                },
                onEnd = { result ->
                    // On failure the previous selection is shown again
                    if (result.isSuccess) applyState(state.copy(isLoading = false))
                    else applyState(
                        state.copy(
                            isLoading = false,
                            donations = mapper.mapTips(
                                oldSelectedTip?.id,
                                basket.restaurant.currency,
                                donations.donations
                            )
                        )
                    )
                },
                immediate = true
            )
        }
    }

    override fun setUpdater(updater: Updater) {
        this.updater = updater
    }

    override fun onStop() {
        super.onStop()
        // Stops the collection started by onStart. The next onStart starts a fresh one.
        addressJob?.cancel()
    }

    override fun onStart() {
        super.onStart()
        addressJob = launchScope(dispatchers.defaultDispatcher) {
            locationItemsRepository.observeItems().distinctUntilChanged().collect {
                fetcher.refresh()
                update()
            }
        }
    }

    override fun update() {
        // If state is not yet enabled, no loading state is shown first. A failed fetch becomes
        // null, which is stored and resets the view to the empty state. A null basket leaves the
        // state as it was.
        donationsJob = launchScope(dispatchers.defaultDispatcher) {
            if (state.enabled) applyState(state.copy(isLoading = true))
            val summary =
                fetcher.fetch().getOrNull()
            orderFoodRepository.donations = summary
            if (summary == null) applyState(CartItem.Donations())
            else orderFoodRepository.basket
                ?.let { basket -> applyState(mapper.mapState(basket, summary)) }
        }
    }

    override fun onInfoClicked() {
        // Does nothing until a fetch has stored donations with details.
        orderFoodRepository.donations?.details?.let(router::showDonationsInfo)
    }
}
