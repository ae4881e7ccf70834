/*
 * Computes a delivery estimate for the draft order kept in repository and lets callers share one
 * in-flight request. fetch reuses cachedFetch or starts a request under the mutex. preFetch drops
 * the current request and starts a new one once pickup and drop-off both exist, so a later fetch
 * can reuse it. Each request calls POST or GET depending on feed state and saves a successful
 * estimate to repository.estimate.
 */
package app.captain.availability

import api.model.ServerError as ApiError
import api.model.EstimationRequestBody
import api.model.LocationInfo
import api.model.OrderItem
import k.h.n.e.api.OrdersApi
import delivery.estimate.OrderEstimate
import delivery.estimate.OrderFlow
import app.coroutines.DispatcherProvider
import app.feed.FeedManager
import app.order.model.OrderBuyingItem
import app.util.coroutines.asyncScope
import app.util.coroutines.launchScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import geo.Location
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException

class ApiEtaFetcher(
    private val gson: Gson,
    private val repository: OrderDraftState,
    private val api: OrdersApi,
    private val dispatchers: DispatcherProvider,
    private val featureManager: FeedManager,
) : EtaFetcher {

    /**
     * Volatile because cancel reads and clears this without taking the mutex.
     */
    @Volatile
    private var cachedFetch: Deferred<Result<OrderEstimate>>? = null
    private val mutex = Mutex()

    /**
     * The deferred is chosen under the lock, but await runs after the lock is released, so a slow
     * request does not block cancel or preFetch.
     */
    override suspend fun fetch(): Result<OrderEstimate> {
        return mutex.withLock {
            // A finished deferred is never cleared here, so a completed success or failure is
            // returned again until cancel or preFetch replaces it.
            cachedFetch ?: createFetcher(
                repository.pickup.locationInfo,
                repository.dropOff.locationInfo,
                repository.fulfillmentType,
                repository.items
            ).also {
                cachedFetch = it
            }
        }.await()
    }

    override fun preFetch() {
        // Cancellation happens right away, outside the lock, so even when no new request can
        // start, the old estimate is discarded.
        cancel()
        launchScope(dispatchers.mainDispatcher) {
            mutex.withLock {
                // Without both endpoints, cachedFetch stays null, and the next fetch builds a
                // request from whatever the repository holds then.
                if (repository.hasPickup() && repository.hasDropOff())
                    recreateFetch()
            }
        }
    }

    override fun cancel() {
        val last = cachedFetch
        cachedFetch = null
        last?.cancel()
    }

    private fun recreateFetch() {
        // Only a still-running request is cancelled; a completed one is simply replaced.
        cachedFetch?.takeIf { it.isActive }?.cancel()
        cachedFetch = createFetcher(
            repository.pickup.locationInfo,
            repository.dropOff.locationInfo,
            repository.fulfillmentType,
            repository.items
        )
    }

    private fun createFetcher(
        from: LocationInfo,
        to: LocationInfo,
        flow: OrderFlow,
        items: List<OrderBuyingItem>,
    ) = asyncScope(dispatchers.mainDispatcher) {
        runCatching {
            if (featureManager.feedState.isEnabledForEta())
                requestEta(from, to, flow, items)
            else api.getDeliveryEstimates(
                from.latitude,
                from.longitude,
                to.latitude,
                to.longitude,
                flow.value
            )
        }.fold(
            onSuccess = { estimation ->
                repository.estimate = estimation
                Result.success(estimation)
            },
            onFailure = { throwable ->
                // A 400 response may carry a typed error in its body; fall back to the HTTP error otherwise
                if (throwable is HttpException && throwable.code() == 400) {
                    // If the body is missing or cannot be parsed, the original HttpException is
                    // returned instead.
                    runCatching { throwable.response()?.errorBody()?.string()?.let { json ->
                        gson.fromJson<ApiError>(
                            json, object : TypeToken<ApiError>() {}.type
                        )
                    } }.getOrNull()?.let { Result.failure(it) } ?: Result.failure(throwable)
                } else Result.failure(throwable)
            }
        )
    }

    private suspend fun requestEta(
        from: LocationInfo,
        to: LocationInfo,
        flow: OrderFlow,
        items: List<OrderBuyingItem>,
    ) = api.postDeliveryEstimates(
        EstimationRequestBody(
            Location(from.latitude, from.longitude),
            Location(to.latitude, to.longitude),
            flow.value,
            when (flow) {
                // Item lines are sent only for the BUY flow; every other flow sends null.
                OrderFlow.BUY -> items.map { OrderItem(it.name, it.count) }
                else -> null
            }
        )
    )
}
