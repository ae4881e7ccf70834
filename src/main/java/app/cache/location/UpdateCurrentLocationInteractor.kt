/*
 * Declares a supplier that refreshes the current location and reports success with its info,
 * absence, or failure.
 */
package app.cache.location

import api.model.LocationInfo
import app.domain.common.SuspendSupplier

interface UpdateCurrentLocationInteractor :
    SuspendSupplier<UpdateCurrentLocationInteractor.Result> {
    sealed class Result {
        data class Success(
            val locationInfo: LocationInfo,
        ) : Result()

        object NotFound : Result()

        object Failure : Result()
    }
}
