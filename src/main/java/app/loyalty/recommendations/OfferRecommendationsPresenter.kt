/*
 * Builds a stream of loading states for recommended loyalty offers, and turns taps on offer tiles
 * into view navigation and analytics events. viewStateFlow reloads offers and burn options for the
 * current service area each time refresh() is called or the area changes. Offer results go into
 * the emitted ViewState, while burn options are kept in currentState for later taps.
 * onOfferClicked reads that map, so a tap before the first successful burn-option load falls back
 * to opening rewards by id. No load happens until refresh() has been called at least once, because
 * combine waits for both sources.
 */
package app.loyalty.recommendations

import app.base.StateSlice
import app.base.Store
import app.analytics2.RewardsAnalytics
import app.loyalty.api.LoyaltyApi
import app.loyalty.logging.ThrowableLogger
import loyalty.rewards.RewardsService
import com.calvator.loyalty.model.HowItWorksMoreInfo
import com.calvator.loyalty.model.ServiceArea
import com.calvator.loyalty.recommendations.model.OfferRecommendation
import com.calvator.loyalty.recommendations.model.OfferRecommendations
import com.calvator.loyalty.reward.model.BurnOption
import com.calvator.loyalty.reward.model.BurnOptionCategory
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

class OfferRecommendationsPresenter(
    private val rewardsService: RewardsService,
    private val service: LoyaltyApi,
    private val events: RewardsAnalytics,
    private val exceptions: ThrowableLogger,
    private var serviceAreaFlow: StateFlow<ServiceArea>,
    private val userLanguage: () -> String,
) : Store<OfferRecommendationsView>() {

    /**
     * Conflated, so several refresh() calls made before the pipeline reads the channel collapse
     * into one reload.
     */
    private val stateFlow = Channel<Unit>(Channel.CONFLATED)
    private var currentState = CurrentState()

    /**
     * Each collection starts from a fresh ViewState whose offersLoading is true.
     * distinctUntilChanged drops equal states, and debounce keeps only the last state after 48 ms
     * of quiet, so loading-true, result and loading-false arriving quickly reach collectors as one
     * state.
     */
    val viewStateFlow: Flow<ViewState> = channelFlow {
        var latestValue = ViewState()

        // Writes through the slice update latestValue and push it into the channelFlow, so each
        // copy in getLatestOffers starts from the newest state.
        val myState = StateSlice(
            get = { latestValue },
            set = {
                latestValue = it
                trySend(it)
            },
            outerScope = this,
        )

        // Reload offers and burn options whenever the service area changes or a refresh is requested
        serviceAreaFlow.combine(stateFlow.receiveAsFlow()) { serviceArea, _ ->
            serviceArea.id
        }.onEach { serviceId ->
            getLatestOffers(myState, serviceId)
            // Runs only after the offer request finishes, so burn options for a new area arrive
            // after its offers.
            loadBurnOptions(serviceId)
        }.catch { t ->
            exceptions.logThrowable(t)
        }.launchIn(this)

        // Keeps the producer open until the collector cancels; an error that reaches catch ends
        // the reload pipeline but not this flow.
        awaitClose()
    }.distinctUntilChanged().debounce(48L)

    private suspend fun getLatestOffers(state: StateSlice<ViewState>, serviceId: Int) {
        // Fields not set below keep their previous values, so an earlier error or earlier
        // recommendations stay in the state across later loads.
        state.viewState = state.viewState.copy(offersLoading = true)
        runCatching {
            service.getOffersRecommendations(serviceId, userLanguage())
        }.onSuccess { offersResult ->
            state.viewState = state.viewState.copy(offerRecommendations = offersResult)
        }.onFailure { t ->
            exceptions.logThrowable(t)
            state.viewState = state.viewState.copy(offersLoadingError = t)
        }
        // Runs after both branches, so offersLoading returns to false whether the request
        // succeeded or failed.
        state.viewState = state.viewState.copy(offersLoading = false)
    }

    private suspend fun loadBurnOptions(serviceId: Int) {
        try {
            val burnOptions = rewardsService.getBurnOptionsAsMap(serviceId)
            // A failed load leaves the previous map in place.
            currentState = currentState.copy(burnOptionsMap = burnOptions)
        } catch (t: Throwable) {
            exceptions.logThrowable(t)
        }
    }

    fun onMoreInfoClicked(moreInfo: HowItWorksMoreInfo?, fromTileHeader: Boolean = true) {
        // The view call is skipped while value is null, but the analytics event below is still
        // tracked.
        value?.showHowItWorks(moreInfo)
        if (fromTileHeader) {
            events.trackLearnMoreFromTileHeader()
        } else {
            events.trackLearnMoreFromLockedOffer()
        }
    }

    fun onOfferClicked(offer: OfferRecommendation, moreInfo: HowItWorksMoreInfo?) {
        // Locked offers show how to unlock them; unlocked ones open the matching burn option,
        // using the cached pair when present and the id otherwise.
        if (offer.isInProgress) {
            value?.showUnlockOffer(offer.howToUnlockOffer, moreInfo = moreInfo)
            events.trackTapOnLockedOffer(offer.burnOptionId)
        } else {
            val burnOptionData = currentState.burnOptionsMap[offer.burnOptionId]
            if (burnOptionData != null) {
                value?.showBurnOption(burnOptionData.first, burnOptionData.second, offer.metadata)
            } else {
                value?.showRewardsForBurnOption(offer.burnOptionId, offer.metadata)
            }
            events.trackRewardsLaunchedFromTile(offer.burnOptionId)
        }
    }

    fun onViewMoreClicked() {
        events.trackRewardsLaunchedFromTileViewAll()
        value?.showAllOffers()
    }

    /**
     * trySend on a conflated channel fails only once the channel is closed, so this returns true
     * in normal use.
     */
    fun refresh() = stateFlow.trySend(Unit).isSuccess

    /**
     * offersLoading defaults to true, so the first state shows loading before any request.
     */
    data class ViewState(
        val offersLoading: Boolean = true,
        val offersLoadingError: Throwable? = null,
        val offerRecommendations: OfferRecommendations? = null,
    )

    /**
     * Keyed by burn-option id, as returned by getBurnOptionsAsMap.
     */
    data class CurrentState(
        val burnOptionsMap: Map<Int, Pair<BurnOption, BurnOptionCategory>> = emptyMap(),
    )
}
