package app.payments.events

import app.loyalty.databinding2.BaseModule
import app.loyalty.databinding2.ModuleSpec

interface PaymentDependencies {
    val config: PaymentConfig
    val session: NameProvider
    val eventListener: EventListener
    val settings: AppContext
    val analyticsSink: Marker
    /**
     * The getter has no backing field, so each read builds a new BaseModule.
     */
    val tracker: ModuleSpec
        get() = BaseModule()
}
