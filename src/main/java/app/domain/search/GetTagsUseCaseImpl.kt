/*
 * Fetches cuisines for the given ids from the tags repository and turns any thrown Exception into
 * Failure instead of propagating it.
 */
package app.domain.search

import app.tags.repository.GlobalTagsRepository

class GetTagsUseCaseImpl(
    private val globalTagsRepository: GlobalTagsRepository
) : GetTagsUseCase {


    override suspend fun run(input: GetTagsUseCase.Input): GetTagsUseCase.Result =
        try {
            val tags = globalTagsRepository.fetchCuisinesByIds(input.ids)
            GetTagsUseCase.Result.Success(tags)
        } catch (e: Exception) {
            GetTagsUseCase.Result.Failure
        }

}
