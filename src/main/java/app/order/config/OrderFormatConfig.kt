package app.order.config

/**
 * The session config the API serves at app open and AuthRepository caches: order limits and the
 * number separators prices are formatted with.
 */
data class OrderFormatConfig(
    val ordersConfig: OrdersConfig? = null,
    val formats: Formats? = null,
    val config: ChatPollingConfig = ChatPollingConfig(),
    val orderTimer: OrderTimer = OrderTimer()
)

/**
 * How long, in seconds, a placed order can still be cancelled before the tracking screen confirms
 * it (OrderTrackingPresenter's countdown). The default is a guess; the app-open config sets it.
 */
data class OrderTimer(
    val countdownSeconds: Int = 10
)

/**
 * How often, in seconds, the open order chats are polled (ChatModule's availability checker).
 */
data class ChatPollingConfig(
    val refreshInterval: Long = 30
)

data class OrdersConfig(
    val maxTakeAwayOrdersPerSlot: Int,
    val maxUpcomingOrdersTakeAway: Int,
    val maxUpcomingOrdersDelivery: Int
)

/**
 * Null or empty separators keep the locale's own.
 */
data class Formats(
    val decimalPoint: String? = null,
    val thousandsSeparator: String? = null
)
