package app.captain.availability

import api.model.Faq
import k.h.n.e.api.OrdersApi
import app.coroutines.DispatcherProvider
import app.util.coroutines.asyncScope
import app.util.coroutines.launchScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class OrdersApiFaqFetcher(
    private val api: OrdersApi,
    private val dispatchers: DispatcherProvider,
) : FaqFetcher {
    /**
     * Once completed, its result, success or failure, is returned to every later fetch until
     * preFetch replaces it.
     */
    private var fetcher: Deferred<Result<List<Faq>>>? = null
    private val mutex = Mutex()

    // Callers share one pending request; it is only created when none exists yet.
    override suspend fun fetch(): Result<List<Faq>> {
        val fetcher = mutex.withLock {
            this.fetcher ?: createFetcher().also { this.fetcher = it }
        }
        return fetcher.await()
    }

    override fun preFetch() {
        launchScope(dispatchers.mainDispatcher) {
            mutex.withLock {
                restartFetcher()
            }
        }
    }

    private fun createFetcher(): Deferred<Result<List<Faq>>> =
        asyncScope(dispatchers.mainDispatcher) {
            // Errors from getFaqs come back as a failed Result.
            runCatching {
                api.getFaqs().faqs.orEmpty()
            }
        }

    private fun restartFetcher() {
        // A still-running request is kept; a new one only takes the place of a completed one.
        if (fetcher?.isActive == true) return
        fetcher = createFetcher()
    }
}
