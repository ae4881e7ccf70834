/*
 * Sets a restaurant's favorite state for non-guest users and rejects guests before the repository
 * is touched.
 */
package app.restaurant.favorite

import app.cache.inject.UserManager
import app.domain.favorites.CatalogPresenter
import app.restaurant.favorite.ToggleFavoriteUseCase.Input
import app.restaurant.favorite.ToggleFavoriteUseCase.ToggleFavoriteResult
import app.restaurant.favorite.ToggleFavoriteUseCase.ToggleFavoriteResult.ToggleFavoriteFailure
import app.restaurant.favorite.ToggleFavoriteUseCase.ToggleFavoriteResult.ToggleFavoriteGuestRejected
import app.restaurant.favorite.ToggleFavoriteUseCase.ToggleFavoriteResult.ToggleFavoriteSuccess
import app.user.model.UserType

class ToggleFavoriteInteractorImpl(
    private val favoriteRepository: CatalogPresenter,
    private val userRepository: UserManager,
) : ToggleFavoriteUseCase {

    override suspend fun run(input: Input): ToggleFavoriteResult {
        // Only a user whose type is GUEST is rejected; a null user passes this check and reaches
        // setFavorite.
        return if (userRepository.getUser()?.getUserType() == UserType.GUEST) {
            ToggleFavoriteGuestRejected
        } else try {
            // isFavorite is passed on as given, including null when the caller omits it.
            favoriteRepository.setFavorite(input.restaurant.id, input.isFavorite)
            ToggleFavoriteSuccess
        } catch (e: Exception) {
            // Any exception from the repository becomes a failure result instead of propagating.
            ToggleFavoriteFailure
        }
    }
}
