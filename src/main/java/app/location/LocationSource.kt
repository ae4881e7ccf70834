/*
 * Declares suspending access to the last known location and a network status result.
 */
package app.location

import android.location.Location
import app.location.area.LocationResult

interface LocationSource {
    suspend fun getLastLocation(): Location?
    suspend fun getNetworkStatus(): LocationResult
}
