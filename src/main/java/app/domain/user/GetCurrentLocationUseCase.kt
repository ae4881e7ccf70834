/*
 * Declares a suspending call that yields location info wrapped in a Result.
 */
package app.domain.user

import api.model.LocationInfo

interface GetCurrentLocationUseCase {
    suspend operator fun invoke(): Result<LocationInfo>
}
