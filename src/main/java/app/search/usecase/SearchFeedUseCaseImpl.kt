/*
 * Fetches the search config from the repository and wraps it as the feed result.
 */
package app.search.usecase

import app.search.history.SearchRepository
import timber.log.Timber

internal class SearchFeedUseCaseImpl(
    private val searchRepository: SearchRepository
) : SearchFeedUseCase {
    override suspend fun run() =
        try {
            when (val searchFeed = searchRepository.getSearchConfig()) {
                // A null config yields Failure without logging, the same outcome as a thrown
                // exception.
                null -> SearchFeedUseCase.Result.Failure
                else -> SearchFeedUseCase.Result.Success(searchFeed)
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed getting search feed")
            SearchFeedUseCase.Result.Failure
        }
}
