package app.domain.orders

import app.coroutines.DispatcherProvider
import app.util.coroutines.asyncScope
import app.util.coroutines.launchScope
import k.h.n.e.api.OrdersApi
import delivery.estimate.OrderCancellationReasonResponse
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Fetches the cancellation reasons from the [api] and caches them. If a pre-fetch or a first-time fetch is
 * in progress concurrent [fetch] calls will await for the same [Deferred].
 */
class OrderApiCancellationReasonsFetcher(
    private val api: OrdersApi,
    private val dispatchers: DispatcherProvider
): CancellationReasonsFetcher {

    /**
     * Null until the first fetch or preFetch. After that, every fetch reuses this result,
     * including a failed one, until preFetch replaces it.
     */
    private var cachedResult: Deferred<Result<OrderCancellationReasonResponse>>? = null

    private val mutex = Mutex()

    /**
     * The lock covers only picking or creating the deferred. The await runs outside it, so callers
     * do not queue behind the request.
     */
    override suspend fun fetch(): Result<OrderCancellationReasonResponse> =
        mutex.withLock {
            cachedResult ?: createFetchDeferred().also { cachedResult = it }
        }.await()

    /**
     * Always starts a new request and cancels the previous one if it is still running.
     */
    override fun preFetch() {
        launchScope(dispatchers.mainDispatcher) {
            mutex.withLock { reset() }
        }
    }

    private fun createFetchDeferred() =
        asyncScope(dispatchers.mainDispatcher) {
            runCatching { api.getOrderReasons() }
        }

    private fun reset() {
        cachedResult?.takeIf { it.isActive }?.cancel()
        cachedResult = createFetchDeferred()
    }
}
