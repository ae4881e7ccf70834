/*
 * Reads collections from the search repository and returns Failure only when it yields null;
 * exceptions are not caught here.
 */
package app.domain.search

import app.search.history.SearchRepository

class SearchTagsUseCaseImpl(
    private val searchRepository: SearchRepository
) : SearchTagsUseCase {

    override suspend fun run(): SearchTagsUseCase.Result {

        val tags = searchRepository.getCollections()

        return if (tags != null) SearchTagsUseCase.Result.Success(tags)
        else SearchTagsUseCase.Result.Failure
    }

}
