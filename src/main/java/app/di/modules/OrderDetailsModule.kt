/*
 * Builds the order tracking screen's parts from an OrderTrackingFragment3: the presenter with its
 * many collaborators, the host view, the resources wrapper and the map controller. Unlike the
 * cancellation module, this module constructs the presenter directly, so every call produces a new
 * OrderTrackingPresenter with no ViewModel retention. Methods that touch the fragment's context
 * call requireContext, which throws IllegalStateException when the fragment is not attached, so
 * they must run only while it is attached.
 */
package app.di.modules

import app.analytics.adjust.TrackerGroup
import app.android.AppResources
import app.android.AppResourcesManager
import app.basket.usecase.BasketByRestaurantLookup
import app.cache.inject.AuthRepository
import app.cache.inject.UserManager
import app.chat.care.services.ChatStarterCallback
import app.chat.channel.ChannelStateProvider
import app.coroutines.DispatcherProvider
import app.deeplink.DeepLinkManager
import app.deeplink.OrderTrackingApi
import app.deeplink.RoutingStack
import app.display.mapper.OrderMapper
import app.domain.managers.OrderLogManager
import app.domain.orders.CancellationReasonsFetcher
import app.domain.orders.OrderChatFactory
import app.domain.orders.OrdersTracker
import app.engagement.OrderTutorialHandler
import app.feed.FeedManager
import app.network.api.ApiService
import app.order.GetOrderByIdInteractor
import app.order.tracking.ui.CountdownTimer
import app.order.tracking.ui.OrderDelegateFactory
import app.order.tracking.ui.OrderTrackingFragment3
import app.order.tracking.ui.OrderTrackingHost
import app.order.tracking.ui.OrderTrackingMapController
import app.order.tracking.ui.OrderTrackingPresenter
import app.order.tracking.ui.OrderTrackingScreen
import app.order.tracking.ui.OrderTrackingView
import app.ordertracking.chat.ChatService
import app.res.drawable.ChannelAnalytics
import app.storage.PrefsStore
import app.ui.strings.CacheRepository

object OrderDetailsModule {

    fun createOrderViewModel(fragment: OrderTrackingFragment3,
                             getOrderByIdInteractor: GetOrderByIdInteractor,
                             configRepository: AuthRepository,
                             newBasketInteractor: BasketByRestaurantLookup,
                             orderLogManager: OrderLogManager,
                             prefManager: PrefsStore,
                             deepLinkManager: DeepLinkManager,
                             chatAvailabilityFactory: OrderChatFactory,
                             chatConnector: ChatStarterCallback,
                             channelEventDispatcher: ChannelStateProvider,
                             trackersManager: TrackerGroup,
                             userRepository: UserManager,
                             ordersTracker: OrdersTracker,
                             chatAnalytics: ChannelAnalytics,
                             placeOrderDelegateFactory: OrderDelegateFactory,
                             countDownHolder: CountdownTimer,
                             orderMapper: OrderMapper,
                             appSectionFactory: OrderTrackingApi,
                             orderCancellationReasonsFetcher: CancellationReasonsFetcher,
                             captainChat: ChatService,
                             legacyStringRes: CacheRepository,
                             dispatchers: DispatcherProvider,
                             featureManager: FeedManager,
                             api: ApiService,
                             tutorialHandler: OrderTutorialHandler) : OrderTrackingScreen {
        // The context goes to asContext before of, the same two steps createResourcesManager
        // takes, so keep the pair together and in this order if either method changes.
        val context = fragment.requireContext()
        AppResourcesManager.asContext(context)
        // This presenter gets its own AppResources from of rather than the one
        // createResourcesManager returns. Whether the two are the same instance depends on
        // AppResourcesManager.
        val resources = AppResourcesManager.of(context)
        // Named arguments leave the order free here. Apart from resourcesManager, built above,
        // each argument is a parameter of this method forwarded unchanged, and fragment itself is
        // used only for its context.
        return OrderTrackingPresenter(
            getOrderByIdInteractor = getOrderByIdInteractor,
            configRepository = configRepository,
            newBasketInteractor = newBasketInteractor,
            orderLogManager = orderLogManager,
            prefManager = prefManager,
            deepLinkManager = deepLinkManager,
            chatAvailabilityFactory = chatAvailabilityFactory,
            chatConnector = chatConnector,
            channelEventDispatcher = channelEventDispatcher,
            trackersManager = trackersManager,
            userRepository = userRepository,
            ordersTracker = ordersTracker,
            chatAnalytics = chatAnalytics,
            countDownHolder = countDownHolder,
            resourcesManager = resources,
            placeOrderDelegateFactory = placeOrderDelegateFactory,
            appSectionFactory = appSectionFactory,
            orderCancellationReasonsFetcher = orderCancellationReasonsFetcher,
            captainChat = captainChat,
            legacyStringRes = legacyStringRes,
            orderMapper = orderMapper,
            dispatchers = dispatchers,
            featureManager = featureManager,
            api = api,
            tutorialHandler = tutorialHandler
        )
    }

    fun createOrderDetailsPresenter(fragment: OrderTrackingFragment3,
                                    resourcesManager: AppResources,
                                    mapController: OrderTrackingMapController,
                                    deepLinkManager: DeepLinkManager,
                                    routingStack: RoutingStack
    ): OrderTrackingView {
        // The arguments are positional, so they must match OrderTrackingHost's constructor order:
        // fragment, resources, map controller, deep link manager, routing stack.
        return OrderTrackingHost(
            fragment, resourcesManager, mapController, deepLinkManager, routingStack)
    }

    fun createResourcesManager(fragment: OrderTrackingFragment3) : AppResources {
        val context = fragment.requireContext()
        AppResourcesManager.asContext(context)
        return AppResourcesManager.of(context)
    }

    fun createMapController(fragment: OrderTrackingFragment3): OrderTrackingMapController {
        // Each call creates a new controller that holds the given fragment.
        return OrderTrackingMapController(fragment)
    }
}
