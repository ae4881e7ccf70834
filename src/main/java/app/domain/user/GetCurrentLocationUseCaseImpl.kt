/*
 * Wraps the repository's current coordinates in location info marked as the current location.
 */
package app.domain.user

import app.engagement.LocationRepository
import api.model.LocationInfo
import geo.Location

/**
 * Builds the location info from the current coordinates
 */
class GetCurrentLocationUseCaseImpl(
    private val locationManager: LocationRepository,
) : GetCurrentLocationUseCase {
    override suspend fun invoke(): Result<LocationInfo> {
        val currentLocation = locationManager.getCurrentLocation().let { cc -> Location(lat = cc.lat, lng = cc.lng) }
        val location = LocationInfo(
            location = currentLocation,
            isCurrentLocation = true,
        )

        // There is no failure path here: an exception from the repository propagates instead of
        // becoming a failed Result.
        return Result.success(location)
    }
}
