/*
 * Looks up a city for the given location, or for the repository's current location when none is
 * given, then records any city found.
 */
package app.cache.location

import app.cache.inject.CityStore
import app.cache.inject.UserManager
import app.engagement.LocationRepository
import geo.City

class FallbackCityInteractorImpl(
    private val locationManager: LocationRepository,
    private val cityRepository: app.cache.inject.CityStore,
    private val userRepository: UserManager,
) : FallbackCityInteractor {

    override suspend fun run(input: FallbackCityInteractor.Input): City? {
        val (location, selectCity) = input

        val city = if (location != null) {
            cityRepository.findCity(location)
        } else {
            cityRepository.findCity(locationManager.getCurrentLocation())
        }

        // The city store saves the city only when the caller set shouldSelectCity; updateCity runs
        // for every non-null city.
        if (city != null && selectCity) cityRepository.saveCity(city)

        if (city != null) userRepository.updateCity(city)
        return city
    }
}
