package app.search.usecase

import app.search.repository.SearchHistoryRepository

internal class SaveSearchQueryUseCaseImpl(
    private val searchHistoryRepository: SearchHistoryRepository
) : SaveSearchQueryUseCase {
    override suspend fun run(input: SaveSearchQueryUseCase.Input) =
        try {
            // Any exception from saving becomes Failure and is not passed along.
            searchHistoryRepository.saveQuery(input.query)
            SaveSearchQueryUseCase.Output.Success
        } catch (e: Exception) {
            SaveSearchQueryUseCase.Output.Failure
        }
}
