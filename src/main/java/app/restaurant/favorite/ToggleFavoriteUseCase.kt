/*
 * Contract for changing a restaurant's favorite flag: the input carries the restaurant and an
 * optional target state, and the results separate success, failure and a rejected guest user.
 */
package app.restaurant.favorite

import app.domain.common.SuspendFunction
import app.menu.Restaurant

interface ToggleFavoriteUseCase :
    SuspendFunction<ToggleFavoriteUseCase.ToggleFavoriteResult, ToggleFavoriteUseCase.Input> {

    data class Input(
        val restaurant: Restaurant,
        val isFavorite: Boolean? = null
    )

    sealed class ToggleFavoriteResult {
        object ToggleFavoriteFailure : ToggleFavoriteResult()
        object ToggleFavoriteSuccess : ToggleFavoriteResult()
        object ToggleFavoriteGuestRejected : ToggleFavoriteResult()
    }
}
