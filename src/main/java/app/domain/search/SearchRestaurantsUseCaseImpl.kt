/*
 * Runs the repository search, and returns Failure either when it returns null or when it throws an
 * Exception.
 */
package app.domain.search

import app.restaurant.repo.RestaurantRepository

class SearchRestaurantsUseCaseImpl(
    private val restaurantRepository: RestaurantRepository
) : SearchRestaurantsUseCase {

    override suspend fun run(input: SearchRestaurantsUseCase.Input): SearchRestaurantsUseCase.Result =
        try {
            val tags =
                restaurantRepository.search(input.cuisineIds.orEmpty(), input.tagIds.orEmpty(), input.section)
            if (tags != null) SearchRestaurantsUseCase.Result.Success(tags)
            else SearchRestaurantsUseCase.Result.Failure
        } catch (e: Exception) {
            SearchRestaurantsUseCase.Result.Failure
        }

}
