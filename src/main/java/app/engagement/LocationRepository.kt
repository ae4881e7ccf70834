/*
 * Declares a location source made up of a StateFlow of LocationState, a suspending fetch, a get
 * and set pair for LocationInfo, the current Location and an active flag.
 */
package app.engagement

import api.model.LocationInfo
import geo.Location
import kotlinx.coroutines.flow.StateFlow

interface LocationRepository {


    fun getStateFlow(): StateFlow<LocationState>
    suspend fun fetchLocation()
    fun getLocationInfo(): LocationInfo?
    fun setLocationInfo(locationInfo: LocationInfo)
    fun getCurrentLocation(): Location
    fun isActive(): Boolean

    /**
     * Every state is exactly one of three things: raw coordinates, a resolved address or no
     * location.
     */
    sealed class LocationState {
        data class ActiveLocation(
                val latitude: Double,
                val longitude: Double
        ) : LocationState()

        data class FoundAddress(val locationInfo: LocationInfo) : LocationState()

        object NoLocation : LocationState()
    }
}
