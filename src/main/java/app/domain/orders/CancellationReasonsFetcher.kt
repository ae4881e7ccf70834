package app.domain.orders

import delivery.estimate.OrderCancellationReasonResponse

/**
 * Works as a cache for cancellation reason fetches.
 */
interface CancellationReasonsFetcher {

    /**
     * Fetch or reuse cancellation provider request.
     */
    suspend fun fetch(): Result<OrderCancellationReasonResponse>

    /**
     * Notify the fetcher to perform a pre-fetch.
     */
    fun preFetch()
}
