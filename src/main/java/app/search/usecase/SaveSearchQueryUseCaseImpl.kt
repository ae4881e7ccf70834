/*
 * Adds the query to the history store and maps the outcome to Success or Failure.
 */
package app.search.usecase

import app.search.history.SearchHistoryStore as SearchHistoryRepository

internal class SaveSearchQueryUseCaseImpl(
    private val searchHistoryRepository: SearchHistoryRepository
) : SaveSearchQueryUseCase {
    override suspend fun run(input: SaveSearchQueryUseCase.Input) =
        try {
            searchHistoryRepository.addQuery(input.query)
            SaveSearchQueryUseCase.Output.Success
        } catch (e: Exception) {
            SaveSearchQueryUseCase.Output.Failure
        }
}
