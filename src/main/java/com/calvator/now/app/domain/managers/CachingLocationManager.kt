/*
 * Tracks the device position through the fused location provider and publishes it as a state flow
 * that moves from NoLocation to ActiveLocation coordinates, then to FoundAddress once reverse
 * geocoding succeeds. App-wide pause and resume events drive a shared callback: resume starts a
 * one-fix request when none is active and the last fix is stale, and pause removes it.
 * fetchLocation is a separate one-off path that tries the cached last fix, then a single fresh
 * update. Every accepted fix is written to locationRepository first, because
 * reverseGeocodeLocation reads its coordinates from there rather than from the fix. locationInfo,
 * lastLocation and continuousRequestsActive are shared between the main-looper callbacks and
 * coroutines.
 */
package com.calvator.now.app.domain.managers

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import android.os.SystemClock
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.engagement.LocationRepository as LocationManager
import app.engagement.LocationRepository.LocationState
import app.engagement.LocationRepository.LocationState.ActiveLocation
import app.engagement.LocationRepository.LocationState.FoundAddress
import app.engagement.LocationRepository.LocationState.NoLocation
import api.model.LocationInfo
import address.usecase.ReverseGeocodeLocationUseCase
import app.location.data.LocationRepository
import app.order.tracking.launch
import geo.Location as GeoLocation
import app.coroutines.DispatcherProvider
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.coroutines.resume

class CachingLocationManager
constructor(
    private val context: Context,
    private val reverseGeocodeLocationUseCase: ReverseGeocodeLocationUseCase,
    private val locationRepository: LocationRepository,
    private val dispatchers: DispatcherProvider
) : LocationManager, LifecycleObserver {

    private val locationFlow = MutableStateFlow<LocationState>(NoLocation)
    // Last resolved address. It is set by geocoding success or by setLocationInfo, and reset to
    // null when geocoding fails.
    private var locationInfo: LocationInfo? = null
    // Keeps startContinuousLocationRequests from stacking requests. Every stopLocationUpdates call
    // clears it, including the one made by fetchLocation's one-shot callback.
    private var continuousRequestsActive = false
    // The fix that was last geocoded, which also feeds the staleness check. It is written from the
    // looper callback and from fetchLocation's coroutine.
    @Volatile private var lastLocation: Location? = null

    override fun getStateFlow(): StateFlow<LocationState> = locationFlow

    private val fusedLocationProviderClient by lazy { LocationServices.getFusedLocationProviderClient(context) }

    // Location callbacks registered by this class are delivered on this looper, the main thread.
    private var looper = Looper.getMainLooper()

    // Coordinates are always published. Geocoding runs only when there is no previous fix or the
    // new one lies more than 100 m away. The callback then unregisters itself, so one fix ends the
    // request.
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult?) {
            result?.lastLocation?.let { location ->
                Timber.d("LocationManager -> ${Thread.currentThread()} found new location: $location")
                consumeLocation(location.latitude, location.longitude)
                if (isSignificantMove(lastLocation, location)) {
                    lastLocation = location
                    reverseGeocodeLocation()
                }
                stopLocationUpdates(this)
            }

        }
    }

    // Observing ProcessLifecycleOwner ties the pause and resume handlers to the whole app going to
    // background or foreground, not to a single screen.
    init {
        locationFlow.tryEmit(NoLocation)
        //observe app life cycle
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @SuppressLint("MissingPermission")
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun appEntersBackground() {
        Timber.d("LocationManager -> appEntersBackground()")
        // stop continuous location updates
        stopLocationUpdates(locationCallback)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun appEntersForeground() {
        Timber.d("LocationManager -> appEntersForeground()")
        startContinuousLocationRequests()
    }

    // A null on either side counts as a move, so the first fix always triggers geocoding. At 150 m
    // the result is true; at 80 m it is false.
    private fun isSignificantMove(old: Location?, new: Location?): Boolean {
        return old == null || new == null || old.distanceTo(new) > SIGNIFICANT_MOVE_METERS
    }

    // toMinutes truncates. A fix 12 min old gives 12 > 10, so it refreshes; one 10 min 59 s old
    // gives 10, so it does not. With no lastLocation it always refreshes.
    private fun shouldRefreshLocation(): Boolean {
        val currentTime = SystemClock.elapsedRealtimeNanos()
        lastLocation?.let { lastKnownLoc ->
            val lastLocationNanosOld = currentTime - lastKnownLoc.elapsedRealtimeNanos
            val lastLocationMinutesOld = TimeUnit.NANOSECONDS.toMinutes(lastLocationNanosOld)
            val shouldRefresh = lastLocationMinutesOld > LAST_KNOWN_LOCATION_REFRESH_MINUTES_THRESHOLD
            Timber.d("LocationManager -> shouldRefreshLocation: $shouldRefresh - lastLocationMinutesOld: $lastLocationMinutesOld")
            return shouldRefresh
        }
        return true //should refresh as we've never gotten a location before
    }

    fun startContinuousLocationRequests() {
        if (continuousRequestsActive) return
        if (!shouldRefreshLocation()) return
        //start continuous location updates
        Timber.d("LocationManager -> startContinuousLocationRequests() - Loading...")
        // The permission check comes before the flag is set, so a denied permission leaves the
        // flag false and the next resume can try again.
        if (ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
        continuousRequestsActive = true
        startLocationUpdates(
            CONTINUOUS_LOCATION_UPDATE_SCHEDULE_INTERVAL_SECS,
            CONTINUOUS_LOCATION_UPDATE_SCHEDULE_FASTEST_INTERVAL_SECS,
            locationCallback
        )
    }

    // Each call clears continuousRequestsActive, whichever callback it removes.
    @SuppressLint("MissingPermission")
    private fun stopLocationUpdates(locationCallback: LocationCallback) {
        continuousRequestsActive = false
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    override fun getLocationInfo(): LocationInfo? = locationInfo

    /**
    Get last location
     */
    @SuppressLint("MissingPermission")
    override suspend fun fetchLocation() {
        if (ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
        try {
            // Tasks.await blocks the calling thread for up to 5 s and throws if called on the main
            // thread, so callers must run this suspend function off it.
            var receivedLocation: Location? = Tasks.await(fusedLocationProviderClient.lastLocation, 5, TimeUnit.SECONDS)
            if (receivedLocation == null) {
                //get location
                val timeoutMillis = TimeUnit.SECONDS.toMillis(5)
                // If no update arrives within 5 s, the block yields null, receivedLocation stays
                // null and the method carries on.
                withTimeoutOrNull(timeoutMillis) {
                    receivedLocation = suspendCancellableCoroutine<Location?> { cont ->
                        startLocationUpdates(1, 1, object : LocationCallback() {
                            override fun onLocationResult(result: LocationResult?) {
                                stopLocationUpdates(this)
                                cont.resume(result?.lastLocation)
                            }
                        })
                    }
                }
            }

            receivedLocation?.let { consumeLocation(it.latitude, it.longitude) }

            Timber.d("LocationManager -> last location: $receivedLocation")

            val oldLocation = lastLocation
            val oldLocationInfo = locationInfo
            // If the received fix is null, isSignificantMove is true, so lastLocation is cleared
            // and geocoding uses the coordinates already held by locationRepository. A fix 30 m
            // from the last one, with an address known, takes the else branch.
            if (isSignificantMove(receivedLocation, oldLocation) || oldLocationInfo == null) {
                lastLocation = receivedLocation
                reverseGeocodeLocation()
            } else {
                // Same place with a known address: the cached address is republished without a new
                // geocoding call, on the dispatcher consumeLocation emits on, so it lands after the
                // coordinates.
                launch(dispatchers.defaultDispatcher) { publishLocationInfo(oldLocationInfo) }
            }
        } catch (e: ExecutionException) {
            Timber.e(e)
        } catch (e: InterruptedException) {
            Timber.e(e)
        } catch (e: TimeoutException) {
            Timber.w("No location received for 5 seconds, will continue without location!")
        }
    }

    // Publishes only coordinates to the flow, not FoundAddress, while storing the address and
    // copying its area to the repository.
    override fun setLocationInfo(locationInfo: LocationInfo) {
        consumeLocation(locationInfo.location.lat, locationInfo.location.lng)
        this.locationInfo = locationInfo
        locationRepository.area = this.locationInfo?.area
    }

    // When no location is stored, callers receive (0, 0), which isActive treats as inactive.
    override fun getCurrentLocation(): GeoLocation = locationRepository.location ?: GeoLocation(0.0, 0.0)

    override fun isActive(): Boolean {
        return locationRepository.location.run {
            // 0.0 in either coordinate counts as no location, which includes the (0, 0) default
            // from getCurrentLocation.
            this != null && lat != 0.0 && lng != 0.0
        }
    }

    // The flow emission is launched asynchronously, but the repository write happens before
    // return. A reverseGeocodeLocation call right after this one therefore sees these coordinates.
    fun consumeLocation(latitude: Double, longitude: Double) {
        launch(dispatchers.defaultDispatcher) {
            locationFlow.tryEmit(LocationState.ActiveLocation(latitude, longitude))
        }
        locationRepository.location = GeoLocation(latitude, longitude)
    }

    private fun publishLocationInfo(locationInfo: LocationInfo) {
        this.locationInfo = locationInfo
        locationFlow.tryEmit(FoundAddress(locationInfo))
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates(intervalSeconds: Long, fastestIntervalSeconds: Long, locationCallback: LocationCallback): Unit {
        if (ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
        fusedLocationProviderClient.requestLocationUpdates(
            LocationRequest().apply {
                interval = TimeUnit.SECONDS.toMillis(intervalSeconds)
                fastestInterval = TimeUnit.SECONDS.toMillis(fastestIntervalSeconds)
                numUpdates = 1
                smallestDisplacement = 50.0f //specified in meters
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            },
            locationCallback,
            looper
        )
    }

    // Geocodes whatever coordinates locationRepository holds when the coroutine runs, which may be
    // newer than the triggering fix. The use case itself runs on the main dispatcher.
    private fun reverseGeocodeLocation() {
        launch(dispatchers.defaultDispatcher) {
            try {
                val deliveryLocation = locationRepository.location ?: return@launch
                val result = withContext(dispatchers.mainDispatcher) {
                    reverseGeocodeLocationUseCase.run(deliveryLocation)
                }
                result.onSuccess {
                    Timber.d("LocationManager -> Reversed $it")
                    publishLocationInfo(it)
                }
                // On failure the stale address is dropped and the flow falls back from
                // FoundAddress to plain coordinates.
                if (result.exceptionOrNull() != null) {
                    locationInfo = null
                    locationFlow.tryEmit(ActiveLocation(deliveryLocation.lat, deliveryLocation.lng))
                }
                // On success this copies the new area; after a failure it sets the area to null.
                locationRepository.area = locationInfo?.area
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }

    companion object {
        private const val CONTINUOUS_LOCATION_UPDATE_SCHEDULE_INTERVAL_SECS = 2L
        private const val CONTINUOUS_LOCATION_UPDATE_SCHEDULE_FASTEST_INTERVAL_SECS = 30L
        /**
         * Compared with the fix age after truncation to whole minutes, so a refresh needs at least
         * 11 elapsed minutes.
         */
        private const val LAST_KNOWN_LOCATION_REFRESH_MINUTES_THRESHOLD = 10L // 10 mins
        /**
         * Threshold used by isSignificantMove; distanceTo returns meters.
         */
        private const val SIGNIFICANT_MOVE_METERS = 100.0f
    }
}
