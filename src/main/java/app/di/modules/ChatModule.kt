/*
 * Wires the chat feature around a ChatConnection. The connection feeds the initializer, the push
 * notification controller and the SendBird-backed ticket repository, and that repository in turn
 * feeds the ticket store, the chat starter, the push handler and the ticket session registry.
 * Several methods only re-type the instance they receive, so one object can serve under two
 * interfaces, such as the push controller acting as both ChatUserRegistry and ChannelProvider.
 * Connection state and ticket updates are combined in ChatStatusRegistry, and chat starts flow
 * through SharedChatConnector into the order chat availability checker. Each method that picks a
 * single coroutine context from DispatcherProvider picks mainDispatcher.
 */
package app.di.modules

import android.content.Context
import app.android.IdGenerator
import app.basket.BasketTextSource
import app.basket.UserIdProvider
import app.cache.inject.AuthRepository
import app.cache.inject.UserManager
import app.chat.care.services.ActiveChatsSource
import app.chat.care.services.ActiveChatsChecker
import app.chat.care.services.ApiChatInitializer
import app.chat.care.services.ApiChatStarter
import app.chat.care.services.CachedChatStarter
import app.chat.care.services.ChatInitializer
import app.chat.care.services.ChatStarter
import app.chat.care.services.ChatStarterCallback
import app.chat.care.services.ChatStatusProvider
import app.chat.care.services.ChatStatusRegistry
import app.chat.care.services.FeatureGatedSource
import app.chat.care.services.SharedChatConnector
import app.chat.care.services.TicketObservableFactory
import app.chat.care.services.TicketSessionApi
import app.chat.care.services.TicketSessionRegistry
import app.chat.channel.ChannelStateProvider
import app.chat.channel.ChannelStateRegistry
import app.chat.channel.ConnectionObserver
import app.chat.channel.ConnectionStateHolder
import app.chat.model.ChatTicketRepository
import app.chat.model.SendBirdChatApi
import app.chat.notification.ChatMessageNotifier
import app.chat.notification.ChatNotificationHandler
import app.chat.notification.SendBirdChatPushNotificationController
import app.chat.notification.ChatUserRegistry
import app.chat.notification.ChatBroadcastFactory
import app.coroutines.DispatcherProvider
import app.domain.orders.DefaultOrderChatFactory
import app.domain.orders.OrderChatAvailabilityChecker
import app.domain.orders.OrderChatFactory
import app.domain.orders.OrderChatId
import app.domain.orders.OrderChatItemFactory
import app.domain.orders.OrdersTracker
import app.domain.orders.adaptId
import app.feed.FeedManager
import app.network.api.ApiService
import app.orders.repository.OrdersRepository
import app.proxy.wrapWithLogs
import app.res.drawable.AppIdProvider
import app.res.drawable.ChannelIdProvider
import app.res.drawable.ChannelAnalytics
import app.res.drawable.ChatAnalyticsEndByUserMarker
import app.res.drawable.ChannelReadTracker
import app.res.drawable.ChatUser
import app.res.drawable.IdentifiableEntity
import chat.connection.ChatConnection
import chat.messages.store.MessageStoreProvider
import chat.messages.store.TicketStore
import chat.notification.ChannelProvider
import chat.notification.CompositePendingIntentFactory
import chat.notification.PendingIntentFactory
import chat.push.ChatPushExtrasWriter
import java.util.concurrent.TimeUnit

object ChatModule {

    fun createChatInitializer(
        chatInitializationProvider: ChatConnection,
        appContext: Context,
        globalChannelDispatcher: ChannelStateRegistry,
        analyticsEndDispatcher: ChannelReadTracker,
        sendBirdProvider: AppIdProvider
    ): ChatInitializer {
        return ChatInitializer(
            chatInitializationProvider,
            appContext,
            globalChannelDispatcher,
            analyticsEndDispatcher,
            sendBirdProvider
        )
    }

    fun createChatProvider(): AppIdProvider {
        return object : AppIdProvider {
            /**
             * The getter returns the same string literal on every read, so the app id is fixed in
             * code and is not taken from configuration or the network.
             */
            override val appId: String get() {
                return "YOUR_SENDBIRD_APP_ID"
            }
        }
    }

    fun createAccessTokenProvider(api: ApiService): ChannelIdProvider {
        return BasketTextSource(api)
    }

    fun createChatController(
        chatInitializationProvider: ChatConnection,
        globalChannelDispatcher: ChannelStateRegistry,
        userProvider: IdentifiableEntity,
        chatNotificationManager: ChatMessageNotifier,
        initializer: ChatInitializer
    ): SendBirdChatPushNotificationController {
        // The positional order differs from this method's parameter order: the initializer goes
        // second, ahead of the channel registry. Keep it in that slot when editing either
        // signature.
        return app.chat.notification.SendBirdChatPushNotificationController(
            chatInitializationProvider,
            initializer,
            globalChannelDispatcher,
            userProvider,
            chatNotificationManager
        )
    }

    fun createTicketUpdateDispatcher(
        channelEventDispatcher: ChannelStateProvider,
        chatApi: ChatTicketRepository,
        dispatchers: DispatcherProvider
    ): app.chat.care.services.TicketObservableFactory {
        // The registry observes channel events and reads tickets through chatApi on the main
        // dispatcher. createConnectionHandler takes the result as its TicketObservableFactory.
        return TicketSessionRegistry(
            channelEventDispatcher,
            chatApi,
            dispatchers.mainDispatcher
        )
    }

    fun createChatAnalyticsDispatcher(chatAnalytics: ChannelAnalytics): ChannelReadTracker {
        return ChannelReadTracker(chatAnalytics)
    }

    /**
     * Returns the controller itself rather than a wrapper, so anything registered through
     * ChatUserRegistry acts on the same object that was passed in.
     */
    fun asChatNotificationController(controller: SendBirdChatPushNotificationController): ChatUserRegistry =
        controller

    fun asChatNotificationHandler(controller: SendBirdChatPushNotificationController): ChannelProvider = controller

    /**
     * Returns the same registry re-typed, so readers of ChannelStateProvider and holders of
     * ChannelStateRegistry share one instance.
     */
    fun asChannelEventDispatcher(dispatcher: ChannelStateRegistry): ChannelStateProvider = dispatcher

    fun asAnalyticsDispatcher(dispatcher: ChannelReadTracker): ChatAnalyticsEndByUserMarker = dispatcher

    fun createTicketsStore(
        chatApi: ChatTicketRepository,
        userProvider: IdentifiableEntity,
        channelEventDispatcher: ChannelStateProvider,
        connectionDispatcher: ConnectionObserver,
        idGenerator: ChatUser,
        dispatchers: DispatcherProvider
    ): MessageStoreProvider {
        // If the ChatUser comes from createIdGenerator, each userId read by the store calls
        // generate again instead of reusing a cached value.
        return TicketStore(
            chatApi,
            userProvider,
            channelEventDispatcher,
            connectionDispatcher,
            idGenerator,
            dispatchers.mainDispatcher
        )
    }

    fun createChatStarter(chatApi: ChatTicketRepository, ticketsStore: MessageStoreProvider): ChatStarter {
        // ApiChatStarter is the inner starter and CachedChatStarter the outer one, so every start
        // request passes through CachedChatStarter first. Both layers hold the same chatApi.
        return CachedChatStarter(ApiChatStarter(chatApi, ticketsStore), chatApi)
    }

    fun createChatPushHandler(
        chatPushNotificationController: ChatUserRegistry,
        accessTokenProvider: ChannelIdProvider,
        chatApi: ChatTicketRepository,
        dispatchers: DispatcherProvider
    ): TicketSessionApi {
        // ApiChatInitializer takes the push controller through its ChatUserRegistry view (see
        // asChatNotificationController), along with the token provider, the repository and the
        // main dispatcher.
        return ApiChatInitializer(
            chatPushNotificationController,
            accessTokenProvider,
            chatApi,
            dispatchers.mainDispatcher
        )
    }

    fun createChatConnector(
        chatStarter: ChatStarter,
        dispatchers: DispatcherProvider
    ): ChatStarterCallback {
        // Consumers of ChatStarterCallback, including the availability checker below, reach the
        // ChatStarter only through this connector.
        return SharedChatConnector(chatStarter, dispatchers.mainDispatcher)
    }

    fun createUserProvider(userRepository: UserManager): IdentifiableEntity {
        return UserIdProvider(userRepository)
    }

    fun createIdGenerator(origin: IdGenerator): ChatUser {
        return object : ChatUser {
            /**
             * userId has no backing field, so each read calls origin.generate() again rather than
             * returning a value fixed at construction.
             */
            override val userId get() = origin.generate()
        }
    }

    fun createChatNotificationManager(
        context: Context,
        chatNotificationHandler: PendingIntentFactory
    ): ChatMessageNotifier {
        return app.chat.notification.ChatNotificationHandler(context, chatNotificationHandler)
    }

    fun createChatAvailabilityChecker(
        ordersRepository: OrdersRepository,
        chatConnector: ChatStarterCallback,
        userRepository: UserManager,
        configRepository: AuthRepository,
        dispatchers: DispatcherProvider
    ): ActiveChatsSource<OrderChatId> {
        // whatGetter and pollingMsFactory are lambdas, so the orders and the session config are
        // read each time the checker invokes them, not once here. whatGetter passes 10 to
        // getRecentOrders and maps each order through adaptId. The polling interval converts
        // seconds to milliseconds, so a refreshInterval of 30 gives 30000 ms; a value too large
        // for milliseconds saturates at Long.MAX_VALUE, as TimeUnit does.
        return ActiveChatsChecker(
            whatGetter = { ordersRepository.getRecentOrders(10).map { it.adaptId() } },
            chatConnector = chatConnector,
            chatAvailabilityChecker = OrderChatAvailabilityChecker,
            ticketInfoFactory = OrderChatItemFactory(userRepository),
            pollingMsFactory = {
                val chatConfig = configRepository.getSession().config
                TimeUnit.SECONDS.toMillis(chatConfig.refreshInterval)
            },
            ioContext = dispatchers.mainDispatcher
        )
    }

    fun withFeatureFlag(
        checker: ActiveChatsSource<OrderChatId>,
        featureManager: FeedManager
    ): ActiveChatsSource<OrderChatId> {
        // The bound reference evaluates featureManager.feedState once, here, and later reads
        // chatEnabled from that same feedState object. If feedState is replaced afterwards, the
        // gate does not see the new one.
        return FeatureGatedSource(checker, featureManager.feedState::chatEnabled)
    }

    fun createChatAvailabilityFactory(
        ordersTracker: OrdersTracker,
        dispatchers: DispatcherProvider,
        featureManager: FeedManager
    ): OrderChatFactory {
        // Uses the same OrderChatAvailabilityChecker object as createChatAvailabilityChecker.
        // Unlike the other methods here, it hands over the whole DispatcherProvider rather than a
        // single dispatcher.
        return DefaultOrderChatFactory(
            OrderChatAvailabilityChecker,
            ordersTracker,
            dispatchers,
            featureManager
        )
    }

    fun createChatApi(chatInitializationProvider: ChatConnection): ChatTicketRepository {
        // Consumers receive the result of wrapWithLogs rather than the raw SendBirdChatApi. The
        // interface class argument lets that result be returned as ChatTicketRepository.
        return SendBirdChatApi(chatInitializationProvider)
            .wrapWithLogs(ChatTicketRepository::class.java, "Invocation", false)
    }

    fun createChatNotificationHandler(): PendingIntentFactory {
        // ChatPushExtrasWriter appears both under one key of this map and as the separate second
        // constructor argument below.
        val handlersMap = mapOf(
            "NOW_GROUP_CHAT" to ChatPushExtrasWriter,
            "SENDBIRD_DESK_CHANNEL_CUSTOM_TYPE" to ChatBroadcastFactory
        )
        return CompositePendingIntentFactory(handlersMap, ChatPushExtrasWriter)
    }

    /**
     * Creates a new ChannelStateRegistry on each call, with its return type inferred as the
     * concrete class. asChannelEventDispatcher exposes it as ChannelStateProvider.
     */
    fun createGlobalChannelDispatcher() = ChannelStateRegistry()

    fun createConnectionHandler(
        connectionDispatcher: ConnectionObserver,
        ticketUpdateDispatcher: TicketObservableFactory
    ): ChatStatusProvider {
        return ChatStatusRegistry(connectionDispatcher, ticketUpdateDispatcher)
    }

    /**
     * ConnectionStateHolder is referenced as an object, so every call returns the same shared
     * instance.
     */
    fun createConnectionDispatcher(): ConnectionObserver = ConnectionStateHolder
}
