/*
 * Dagger module that builds the route selection presenter for a RouteSelectionFragment. The
 * fragment's flow sets up the LocationFieldFilter and picks between the buy and send config
 * fetchers. The same flow is passed to the analytics, so screen and error events are tracked per
 * flow. The presenter is kept in the fragment's ViewModel store, so a later request returns the
 * existing instance instead of a new one.
 */
package melneto.presentation.factories

import androidx.lifecycle.ViewModelProviders
import app.coroutines.DispatcherProvider
import app.android.ViewModelFactories
import app.feed.FeedManager
import app.cache.inject.AuthRepository
import app.cache.inject.UserManager
import app.resource.ids.MelneToAnalytics
import app.captain.availability.EtaFetcher
import app.captain.availability.EtaSource
import app.captain.availability.OaConfigFetcher
import app.captain.availability.OrderDraftState
import delivery.estimate.OrderFlow
import delivery.estimate.ServiceConfig
import k.h.n.e.common.LabelFormatter
import routeselection.FlowView
import routeselection.ItemFlowListener
import routeselection.LocationFieldFilter
import routeselection.RouteSelectionFragment
import routeselection.RouteSelectionPresenter
import dagger.Module
import dagger.Provides

@Module
object CaptainAvailabilityViewModels {

    @JvmStatic
    @Provides
    fun locationValidator(
        fragment: RouteSelectionFragment
    ): LocationFieldFilter {
        // The filter is built for the flow the fragment holds at injection time.
        return LocationFieldFilter(fragment.flow)
    }

    @JvmStatic
    @Provides
    fun captainAvailabilityViewModel(
        fragment: RouteSelectionFragment,
        oaRepository: OrderDraftState,
        userRepository: UserManager,
        etaFetcher: EtaFetcher,
        oaAnalytics: MelneToAnalytics,
        locationNameMapper: LabelFormatter,
        locationValidator: LocationFieldFilter,
        dispatchers: DispatcherProvider,
        router: ItemFlowListener,
        configRepository: AuthRepository,
        buyConfigFetcher: OaConfigFetcher<ServiceConfig.BuyConfig>,
        sendConfigFetcher: OaConfigFetcher<ServiceConfig.SendConfig>,
        captainAvailabilityFetcher: EtaSource,
        featureManager: FeedManager
    ): FlowView {
        // This when is used as an expression and has no else branch, so every OrderFlow value must
        // be covered here for the code to compile. BUY yields the BuyConfig fetcher and SEND the
        // SendConfig one.
        val fetcher = when(fragment.flow) {
            OrderFlow.BUY -> buyConfigFetcher
            OrderFlow.SEND -> sendConfigFetcher
        }
        // get returns the presenter already in the fragment's store if there is one, so the
        // factory lambda and the dependencies it captures are used only the first time.
        return ViewModelProviders
            .of(
                fragment,
                ViewModelFactories.of(fragment) {
                    // The factory lambda reads the flow from its fragment receiver
                    RouteSelectionPresenter(
                        flow = flow,
                        oaRepository = oaRepository,
                        userRepository = userRepository,
                        etaFetcher = etaFetcher,
                        oaAnalytics = oaAnalytics.screenEventsFor(flow),
                        oaErrorTracking = oaAnalytics.trackerFor(flow),
                        locationNameMapper = locationNameMapper,
                        locationValidator = locationValidator,
                        dispatchers = dispatchers,
                        router = router,
                        configFetcher = fetcher,
                        configRepository = configRepository,
                        captainAvailabilityFetcher = captainAvailabilityFetcher,
                        featureManager = featureManager
                    )
                }
            ).get(RouteSelectionPresenter::class.java)
    }
}
