/*
 * Contract for a restaurant search filtered by optional cuisine ids, tag ids and an optional
 * section, yielding tags or Failure.
 */
package app.domain.search

import app.domain.common.SuspendFunction
import tags.Tag

interface SearchRestaurantsUseCase :
        SuspendFunction<SearchRestaurantsUseCase.Result, SearchRestaurantsUseCase.Input> {

    data class Input(
        val cuisineIds: String?,
        val tagIds: String?,
        val section: String? = null
    )

    sealed class Result {
        data class Success(val tags: List<Tag>) : Result()
        object Failure : Result()
    }
}
