package app.usecase

import api.model.Faq
import app.cache.inject.AuthRepository
import app.network.api.ApiService

class GetFaqUseCaseImpl(
    private val api: ApiService,
    private val configRepository: AuthRepository
) : GetFaqUseCase {
    /**
     * Exceptions from the settings lookup or the request become a failed Result.
     */
    override suspend fun run(): Result<List<Faq>> = runCatching {
        api.getFaqs(configRepository.getSettings().language).faqs
    }
}
