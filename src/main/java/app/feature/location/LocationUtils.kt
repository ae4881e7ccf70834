/*
 * Reads the device's last known location through the fused location provider, after checking fine
 * location permission and whether location services are on. getNetworkStatus returns a result that
 * names the failed check or carries the location, and getLastLocation passes that result through
 * locationOrNull.
 */
package app.feature.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import app.bootstrap.ListenerRegistry
import app.location.LocationSource
import app.location.area.LocationResult
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.tasks.await

class LocationUtils(
    private val context: Context,
    applicationLifecycleListener: ListenerRegistry,
) : LocationSource {
    /**
     * Created on first use, so the provider client is only obtained once a location is actually
     * requested.
     */
    private val fusedLocationProvider by lazy { LocationServices.getFusedLocationProviderClient(context) }

    override suspend fun getLastLocation(): Location? {
        return getNetworkStatus().locationOrNull()
    }

    override suspend fun getNetworkStatus(): LocationResult {
        if (!hasLocationPermission()) {
            //permission required
            return LocationResult.Unavailable
        }

        if (!isLocationEnabled()) {
            return LocationResult.Disabled
        }
        // Any failure of the lastLocation task is caught and treated like a missing fix, so the
        // caller gets Loading rather than an error.
        val location = runCatching {  fusedLocationProvider.lastLocation.await() }
            .getOrNull()
        if (location == null) {
            return LocationResult.Loading
        }
        return LocationResult.Available(location)
    }


    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun isLocationEnabled(): Boolean {
        return LocationManagerCompat.isLocationEnabled(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    }
}
