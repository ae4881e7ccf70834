/*
 * Turns the argument-keyed fetcher into a single cached value by keying everything on Unit, and
 * gates fetch and refresh on isEnabled.
 */
package app.fetch

import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber

abstract class BaseFetcher<R>(private val dispatcher: CoroutineDispatcher) : Fetcher<R> {
    private val argFetcher = object : BaseArgFetcher<R, Unit>(dispatcher) {
        override suspend fun loadData(args: Unit): Result<R> =
                fetchData()
    }

    /**
     * When disabled, the failure is logged and returned without creating or reading a cache entry.
     * refresh then does nothing, while cancel still clears the cache.
     */
    override suspend fun fetch(): Result<R> =
            if (!isEnabled()) disabledResult()
            else argFetcher.fetch(Unit)

    override fun refresh() {
        if (isEnabled()) argFetcher.preFetch(Unit)
    }

    override fun cancel() {
        argFetcher.cancelAll()
    }

    open fun isEnabled() = true

    abstract suspend fun fetchData(): Result<R>

    private fun disabledResult(): Result<R> =
            IllegalStateException("Trying to get fetcher result when feature is disabled")
                    .also { Timber.e(it) }
                    .let { Result.failure(it) }
}
