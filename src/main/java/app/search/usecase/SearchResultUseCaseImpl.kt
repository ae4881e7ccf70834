/*
 * Runs a catalog search for the input query and wraps a non-null result as Success.
 */
package app.search.usecase

import app.search.history.SearchRepository
import timber.log.Timber

internal class SearchResultUseCaseImpl(
    private val searchRepository: SearchRepository
) : SearchResultUseCase {
    override suspend fun run(input: SearchResultUseCase.Input) =
        try {
            when (val result = searchRepository.searchCatalog(input.query)) {
                // Both a null result and a caught exception end in Failure, but only the exception
                // is logged.
                null -> SearchResultUseCase.Output.Failure
                else -> SearchResultUseCase.Output.Success(result)
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed getting search history")
            SearchResultUseCase.Output.Failure
        }
}
