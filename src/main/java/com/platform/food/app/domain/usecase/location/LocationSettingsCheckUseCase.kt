package com.platform.food.app.domain.usecase.location

import android.content.Context
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import kotlinx.coroutines.tasks.await

/**
 * The location-settings check the splash runs first. It asks Play services whether the device
 * settings satisfy a high-accuracy location request. When they don't, the failure is a
 * ResolvableApiException, which the splash resolves with the system dialog and then retries; any
 * other failure ends in a retry as well.
 */
class LocationSettingsCheckUseCase(private val context: Context) {

    suspend fun run() {
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY))
            .build()
        LocationServices.getSettingsClient(context).checkLocationSettings(request).await()
    }
}
