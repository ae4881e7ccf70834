/*
 * Fetches FAQs with the stored settings key. Missing settings or call errors become a failed
 * Result, and null faqs become an empty list.
 */
package app.usecase

import api.model.Faq
import app.cache.inject.AuthRepository
import app.network.api.ApiService
import app.resources4.FaqSource

class GetFaqUseCaseImpl(
    private val api: ApiService,
    private val configRepository: AuthRepository
) : FaqSource {
    override suspend fun getFaqs(): Result<List<Faq>> = runCatching {
        api.getFaqs(configRepository.getSettings()!!.key).faqs.orEmpty()
    }
}
