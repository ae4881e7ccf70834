/*
 * Checks whether captains are available at a stored location by calling the orders API, and turns
 * the server's captains-not-available error into LowCaptainAvailabilityException. updateLocation
 * records the coordinates and starts a request in the background, while fetch awaits that request
 * or starts one itself. A mutex guards the shared deferred, so concurrent callers share one
 * request. updateLocation must run before fetch.
 */
package app.captain.availability

import api.model.ServerError as ApiError
import api.model.ApiErrorCode
import k.h.n.e.api.OrdersApi
import app.coroutines.DispatcherProvider
import app.util.coroutines.asyncScope
import app.util.coroutines.launchScope
import com.calvator.now.melneto.domain.LowCaptainAvailabilityException
import com.google.gson.Gson
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import payment.errors.mapResult

class ApiCaptainAvailabilityFetcher(
        private val repository: OrderDraftState,
        private val api: OrdersApi,
        private val gson: Gson,
        private val dispatchers: DispatcherProvider
) : EtaSource {

    private var preFetchLatitude: Double? = null
    private var preFetchLongitude: Double? = null

    /**
     * Keeps the latest request even after it finishes, so later fetch calls get the same finished
     * result until updateLocation replaces it.
     */
    private var fetchDeferred: Deferred<Result<Unit>>? = null

    private val mutex = Mutex()

    override suspend fun fetch(): Result<Unit> {
        // Both coordinates are set only by updateLocation, so calling fetch before it throws.
        if (preFetchLatitude == null || preFetchLongitude == null) throw IllegalArgumentException("fetch() should not be called without preceding preFetch()")
        // Reuse the request started by updateLocation, if any; the result is awaited outside the lock
        val deferred = mutex.withLock {
            fetchDeferred ?: fetchAsync().also { fetchDeferred = it }
        }
        return deferred.await()
    }

    override fun updateLocation(latitude: Double, longitude: Double) {
        preFetchLatitude = latitude
        preFetchLongitude = longitude
        launchScope(dispatchers.mainDispatcher) {
            mutex.withLock {
                // Only a still-running request is cancelled; a finished one is just replaced.
                fetchDeferred?.takeIf { it.isActive }?.cancel()
                fetchDeferred = fetchAsync()
            }
        }
    }

    private fun fetchAsync(): Deferred<Result<Unit>> = asyncScope(dispatchers.mainDispatcher) {
        fetchInternal()
    }

    /**
     * The API call's exception is caught, passed through mapResult with gson, and then folded so
     * that only success or failure remains; the response itself is discarded.
     */
    private suspend fun fetchInternal(): Result<Unit> = runCatching {
        api.getCaptainAvailability(
                checkNotNull(preFetchLatitude),
                checkNotNull(preFetchLongitude),
                repository.fulfillmentType.value
        )
        Unit
    }.mapResult(gson)
            .fold(
                    onSuccess = {
                        Result.success(Unit)
                    },
                    onFailure = { throwable ->
                        Result.failure(
                                when (throwable) {
                                    is ApiError -> when (throwable.errorCode) {
                                        // Only this error code is replaced; other server errors
                                        // and non-server failures pass through unchanged.
                                        ApiErrorCode.CAPTAINS_NOT_AVAILABLE -> LowCaptainAvailabilityException(
                                                throwable.localizedMessage
                                        )
                                        else -> throwable
                                    }
                                    else -> throwable
                                }
                        )
                    }
            )
}
