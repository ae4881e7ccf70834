/*
 * Contract for reading past search queries as plain strings, or Failure with no detail.
 */
package app.search.usecase

import app.domain.common.SuspendSupplier

interface SearchHistoryUseCase : SuspendSupplier<SearchHistoryUseCase.Result> {
    sealed class Result {
        data class Success(val items: List<String>) : Result()
        object Failure : Result()
    }

    override suspend fun run(): Result
}
