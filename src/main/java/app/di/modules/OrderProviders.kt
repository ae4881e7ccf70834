/*
 * Builds the order tracking screen's view host, its presenter and a resources manager from the
 * tracking fragment. The presenter provider takes each collaborator as a parameter and forwards it
 * positionally, with one exception: the resources manager is not injected but built from the
 * fragment's context. Each resources manager here comes from calling
 * AppResourcesManager.initialize and then of on that context, and requireContext means these run
 * only while the fragment is attached. The imported aliases swap names, so OrderTrackingPresenter
 * here is the screen type and OrderTrackingPresenterImpl is the class constructed.
 */
package app.di.modules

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
import app.analytics.adjust.TrackerGroup
import app.feed.FeedManager
import app.network.api.ApiService
import app.order.GetOrderByIdInteractor
import app.order.tracking.ui.CountdownTimer
import app.order.tracking.ui.OrderDelegateFactory
import app.order.tracking.ui.OrderTrackingWithoutMapFragment
import app.order.tracking.ui.OrderTrackingHost
import app.order.tracking.ui.OrderTrackingScreen as OrderTrackingPresenter
import app.order.tracking.ui.OrderTrackingPresenter as OrderTrackingPresenterImpl
import app.order.tracking.ui.OrderTrackingView
import app.ordertracking.chat.ChatService
import app.res.drawable.ChannelAnalytics
import app.storage.PrefsStore
import app.ui.strings.CacheRepository

fun provideOrderPresenter(
    fragment: OrderTrackingWithoutMapFragment,
    resourcesManager: AppResources,
    deepLinkManager: DeepLinkManager,
    routingStack: RoutingStack
): OrderTrackingView{
    // Unlike provideOrderViewModel, this uses the injected resources manager, and it passes null
    // as the third constructor argument.
    return OrderTrackingHost(fragment,resourcesManager,null,deepLinkManager,routingStack)
}

fun provideOrderViewModel(
    fragment: OrderTrackingWithoutMapFragment,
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
    tutorialHandler: OrderTutorialHandler
):OrderTrackingPresenter {
    // The parameter list has no resources manager, so one is built here from the fragment's
    // context.
    val context = fragment.requireContext()
    // Initialize runs on the context before of reads from it, the same order used in
    // provideResourcesManager below.
    AppResourcesManager.initialize(context)
    val resourcesManager = AppResourcesManager.of(context)

    // Arguments are positional, so their order must match the constructor. The locally built
    // resourcesManager sits between countDownHolder and orderMapper, and a change in that order
    // would hand values to the wrong parameters wherever their types coincide.
    return OrderTrackingPresenterImpl(
        getOrderByIdInteractor,
        configRepository,
        newBasketInteractor,
        orderLogManager,
        prefManager,
        deepLinkManager,
        chatAvailabilityFactory,
        chatConnector,
        channelEventDispatcher,
        trackersManager,
        userRepository,
        ordersTracker,
        chatAnalytics,
        placeOrderDelegateFactory,
        countDownHolder,
        resourcesManager,
        orderMapper,
        appSectionFactory,
        orderCancellationReasonsFetcher,
        captainChat,
        legacyStringRes,
        dispatchers,
        featureManager,
        api,
        tutorialHandler
    )
}

/**
 * Shares its name with ActivityModule2.provideResourcesManager but sources the context from this
 * fragment instead of an activity.
 */
fun provideResourcesManager(fragment: OrderTrackingWithoutMapFragment):AppResources{
    val context = fragment.requireContext()
    AppResourcesManager.initialize(context)
    return AppResourcesManager.of(context)
}
