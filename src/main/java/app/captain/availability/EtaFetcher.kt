/*
 * Contract for getting an order estimate, requesting it early, and cancelling it.
 */
package app.captain.availability

import delivery.estimate.OrderEstimate

interface EtaFetcher {
    suspend fun fetch(): Result<OrderEstimate>
    fun preFetch()
    fun cancel()
}
