/*
 * Reads stored queries from the history store and returns them as Success, in the store's order.
 */
package app.search.usecase

import app.search.history.SearchHistoryStore as SearchHistoryRepository
import timber.log.Timber

internal class SearchHistoryUseCaseImpl(
    private val searchHistoryRepository: SearchHistoryRepository
) : SearchHistoryUseCase {
    override suspend fun run() =
        try {
            val items = searchHistoryRepository.getQueries()
            SearchHistoryUseCase.Result.Success(items)
        } catch (e: Exception) {
            Timber.e(e, "Failed getting search history")
            SearchHistoryUseCase.Result.Failure
        }
}
