package app.search.usecase

import app.search.history.SearchHistoryStore as SearchHistoryRepository

internal class SearchHistoryUseCaseImpl(
    private val searchHistoryRepository: SearchHistoryRepository
) : SearchHistoryUseCase {
    override suspend fun run() =
        try {
            // An empty history is still Success; only a thrown exception gives Failure.
            val items = searchHistoryRepository.getQueries()
            SearchHistoryUseCase.Result.Success(items)
        } catch (e: Exception) {
            timber.log.Timber.e(e, "Failed getting search history")
            SearchHistoryUseCase.Result.Failure
        }
}
