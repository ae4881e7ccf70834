/*
 * Contract for loading cuisines by an id string, giving the cuisine list or a single failure
 * value.
 */
package app.domain.search

import api.model.Cuisine
import app.domain.common.SuspendFunction

interface GetTagsUseCase : SuspendFunction<GetTagsUseCase.Result, GetTagsUseCase.Input> {

    data class Input(
        val ids: String
    )

    sealed class Result {
        data class Success(val tags: List<Cuisine>) : Result()
        object Failure : Result()
    }
}
