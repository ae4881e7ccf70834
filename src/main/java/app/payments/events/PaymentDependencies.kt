package app.payments.events

import app.pay.tracking.Tracker

interface PaymentDependencies {
    val config: PaymentConfig
    val session: NameProvider
    val eventListener: EventListener
    val settings: AppContext
    val analyticsSink: Marker
    /**
     * The getter has no backing field, so each read builds a new tracker that sends nothing.
     */
    val tracker: Tracker
        get() = object : Tracker {}
}
