package app

import app.analytics.adjust.TrackerGroup
import app.payments.events.AppContext
import app.payments.events.EventListener
import app.payments.events.Marker
import app.payments.events.NameProvider
import app.payments.events.PaymentConfig
import app.payments.events.PaymentDependencies
import app.payments.events.PaymentEvent

class AnalyticsProvider(
    private val trackersManager: TrackerGroup,
    private val userInfoProvider: NameProvider,
    private val configurationProvider: AppContext,
    private val authenticationProvider: PaymentConfig
) : PaymentDependencies {
    override fun getSettings(): AppContext = configurationProvider
    override fun getConfig(): PaymentConfig = authenticationProvider
    override fun getSession(): NameProvider = userInfoProvider
    /**
     * Each call builds a new NoOpProvider instance.
     */
    override fun getAnalyticsSink(): Marker = NoOpProvider()
    /**
     * Each event goes to every tracker, with the event type's name passed as the flow.
     */
    override fun getEventListener(): EventListener = object : EventListener {
        override fun onEvent(event: PaymentEvent) {
            // keep only the String-valued properties of the event
            val queryableMap = event.properties
                .filter { property -> property.value is String }
            // The filter runs once per event, so every tracker receives the same map; a property
            // with a non-String value never reaches any tracker.
            trackersManager.forEachTracker {
                trackEvent(
                    event.name,
                    flow = event.eventType.name,
                    parameters = queryableMap
                )
            }
        }
    }
}
