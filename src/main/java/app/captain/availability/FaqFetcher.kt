package app.captain.availability

import api.model.Faq2

interface FaqFetcher {
    suspend fun fetch(): Result<List<Faq2>>
    /**
     * Starts a fetch ahead of time without waiting for its result.
     */
    fun preFetch()
}
