/*
 * Adds latitude, longitude and city headers to each request. Coordinates fall back from the
 * current location item, to the last known location, to 0.0. The city falls back from the selected
 * city to the user's city.
 */
package app.network.interceptor

import k.h.d.t.repository.LocationItemsRepository
import app.cache.inject.CityStore
import app.cache.inject.UserManager
import app.location.data.LocationRepository
import app.network2.catchBadNetwork
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class LocationHeadersInterceptor(
    private val locationRepository: LocationRepository,
    private val locationItemsRepository: LocationItemsRepository,
    private val cityRepository: CityStore,
    private val userRepository: UserManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return with(chain.request().newBuilder()) {
            // Lat and Lng are appended before City-Id. All three use addHeader, so existing values
            // are not replaced.
            addLatLngHeaders(this)
            addCityIdHeader(this)
            chain.catchBadNetwork(build())
        }
    }

    /**
     * No City-Id header is sent when neither the current city nor the user's city has an id.
     */
    private fun addCityIdHeader(requestBuilder: Request.Builder) {
        (cityRepository.getCurrentCity() ?: userRepository.getUser()?.city)?.id
            ?.let { requestBuilder.addHeader("City-Id", it.toInt().toString()) }
    }

    private fun addLatLngHeaders(requestBuilder: Request.Builder) {
        // Latitude and longitude are resolved separately, so they may come from different sources.
        // With none available, both headers are sent as 0.0.
        val lat = locationItemsRepository.getCurrentItem()?.locationInfo?.latitude
            ?: locationRepository.location?.lat ?: 0.0
        val lng = locationItemsRepository.getCurrentItem()?.locationInfo?.longitude
            ?: locationRepository.location?.lng ?: 0.0

        with(requestBuilder) {
            addHeader("Lat", lat.toString())
            addHeader("Lng", lng.toString())
        }
    }

}
