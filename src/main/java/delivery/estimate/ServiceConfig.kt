/*
 * Holds per-service settings for the send and buy variants. Both variants carry mutable status,
 * currency and box size, and the buy variant adds an order cap and a cost estimate.
 */
package delivery.estimate

import payment.Currency

sealed class ServiceConfig {

    /**
     * All three values are nullable. isAvailable treats a null status as unavailable, so only
     * AVAILABLE yields true.
     */
    abstract val serviceStatus: ServiceStatus?
    abstract val currency: Currency?
    abstract val sizeOfTheBox: String?

    fun isAvailable() = serviceStatus?.let { it == ServiceStatus.AVAILABLE } ?: false

    data class SendConfig(
        override var serviceStatus: ServiceStatus? = null,
        override var currency: Currency? = null,
        override var sizeOfTheBox: String? = null
    ) : ServiceConfig()

    /**
     * maxOrderCap is 0 when it is not set.
     */
    data class BuyConfig(
        override var serviceStatus: ServiceStatus? = null,
        override var currency: Currency? = null,
        override var sizeOfTheBox: String? = null,
        var maxOrderCap: Int = 0,
        var estimatedOrderValue: EstimatedCost? = null
    ) : ServiceConfig()
}
