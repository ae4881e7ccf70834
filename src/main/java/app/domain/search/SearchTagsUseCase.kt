/*
 * Contract for loading tag collections with no input, giving a tag list or Failure.
 */
package app.domain.search

import app.domain.common.SuspendSupplier
import tags.Tag

interface SearchTagsUseCase : SuspendSupplier<SearchTagsUseCase.Result> {

    override suspend fun run(): Result

    sealed class Result {

        data class Success(val tags: List<Tag>) : Result()
        object Failure : Result()
    }
}
