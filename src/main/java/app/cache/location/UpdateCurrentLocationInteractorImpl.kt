/*
 * Refreshes the device location through the repository, then reads the stored location info and
 * maps the outcome onto the three result cases.
 */
package app.cache.location

import app.analytics.adjust.EventTrackers
import app.engagement.LocationRepository
import timber.log.Timber

class UpdateCurrentLocationInteractorImpl(
    private val locationManager: LocationRepository,
    private val debugTracker: EventTrackers,
) : UpdateCurrentLocationInteractor {

    override suspend fun run(): UpdateCurrentLocationInteractor.Result {
        try {
            debugTracker.actionTracker.trackTap()
            // Any exception while tracking or fetching ends the call with Failure before the read
            // is attempted.
            locationManager.fetchLocation()
        } catch (e: Exception) {
            Timber.e(e, "Failed updating current location")
            return UpdateCurrentLocationInteractor.Result.Failure
        }

        return try {
            debugTracker.actionTracker.trackView()
            // A null info after a successful fetch yields NotFound rather than Failure.
            locationManager.getLocationInfo()?.let {
                UpdateCurrentLocationInteractor.Result.Success(it)
            } ?: UpdateCurrentLocationInteractor.Result.NotFound
        } catch (e: Exception) {
            Timber.e(e, "Failed updating current location")
            UpdateCurrentLocationInteractor.Result.Failure
        }
    }
}
