/*
 * Memoizes one asynchronous load per argument. fetch hands every caller with the same argument the
 * same Deferred. preFetch swaps in a fresh load for that argument. cancelAll drops the whole map
 * and cancels every pending load in it.
 */
package app.fetch

import app.util.coroutines.asyncScope
import app.util.coroutines.launchScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class BaseArgFetcher<R, A>(private val dispatcher: CoroutineDispatcher) {
    @Volatile
    private var cache: HashMap<A, Deferred<Result<R>>> = HashMap()
    private val fetcherMutex = Mutex()

    open suspend fun fetch(arg: A): Result<R> {
        // Only the cache lookup is locked; awaiting happens outside the lock
        return fetcherMutex.withLock {
            // A finished Result stays in the map, including a Result.failure returned by loadData,
            // so later fetch calls for this argument get it back until preFetch or cancelAll
            // replaces the entry.
            cache.getOrPut(arg) {
                runAsync(arg)
            }
        }.await()
    }

    open fun cancelAll() {
        val cache = this.cache
        this.cache = HashMap()
        cache.forEach { it.value.cancel() }
    }

    open fun preFetch(args: A) {
        launchScope(dispatcher) {
            fetcherMutex.withLock {
                refresh(args)
            }
        }
    }

    private fun refresh(args: A) {
        val from = cache.get(args)
        if (from != null) {
            // Callers still awaiting the cancelled Deferred get a CancellationException, not the
            // result of the new load.
            if (from.isActive) from.cancel()
        }
        cache[args] = runAsync(args)
    }

    private fun runAsync(args: A) =
            asyncScope(dispatcher) {
                loadData(args)
            }


    abstract suspend fun loadData(args: A): Result<R>
}
