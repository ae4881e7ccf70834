package app.resources4

import api.model.Faq

interface FaqSource {
    /**
     * Suspends while loading, and both success and failure come back wrapped in the Result.
     */
    suspend fun getFaqs(): Result<List<Faq>>
}
