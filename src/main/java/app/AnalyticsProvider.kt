/*
 * Supplies the payment module's dependencies by handing back the injected settings, config and
 * session objects, an empty marker, and a listener that forwards payment events to analytics. Each
 * event is passed to every tracker in the group with its name, its type name as the category, and
 * only its String-valued properties as attributes.
 */
package app

import app.analytics.adjust.TrackerGroup
import app.payments.events.AppContext
import app.payments.events.EventListener
import app.payments.events.Marker
import app.payments.events.NameProvider
import app.payments.events.PaymentConfig
import app.payments.events.PaymentDependencies
import app.payments.events.PayEvent

class AnalyticsProvider(
    private val trackersManager: TrackerGroup,
    private val userInfoProvider: NameProvider,
    private val configurationProvider: AppContext,
    private val authenticationProvider: PaymentConfig
) : PaymentDependencies {
    override val settings: AppContext get() = configurationProvider
    override val config: PaymentConfig get() = authenticationProvider
    override val session: NameProvider get() = userInfoProvider
    /**
     * Each read creates a new NoOpProvider instance.
     */
    override val analyticsSink: Marker get() = NoOpProvider()
    /**
     * A new listener object is built on every read; it holds no state, so separate instances
     * behave the same.
     */
    override val eventListener: EventListener get() = object : EventListener {
        override fun onEvent(event: PayEvent) {
            // keep only the String-valued properties of the event
            val queryableMap = event.properties
                .filter { property -> property.value is String }.mapValues { it.value as String }
            // Every tracker receives the same filtered map, so properties {"amount" to 5,
            // "currency" to "EUR"} reach each tracker as {"currency" to "EUR"}.
            trackersManager.forEachTracker {
                trackCustomEvent(
                    event.name,
                    category = event.eventType.name,
                    attributes = queryableMap
                )
            }
        }
    }
}
