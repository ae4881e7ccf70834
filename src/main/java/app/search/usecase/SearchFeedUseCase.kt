/*
 * Contract for loading the search feed, giving the feed on success or a Failure with no detail.
 */
package app.search.usecase

import app.discover.model.SearchFeed
import app.domain.common.SuspendSupplier

interface SearchFeedUseCase : SuspendSupplier<SearchFeedUseCase.Result> {
    sealed class Result {
        data class Success(val searchFeed: SearchFeed) : Result()
        object Failure : Result()
    }

    override suspend fun run(): Result
}
