/*
 * Finds the user's City. In superapp mode it first reuses the stored city when the service area
 * result matches it; otherwise it asks the API for the city at the current location. A successful
 * API answer is saved to the city store and the user record. Any exception on either path is
 * logged and returned as a GeneralNetworkException failure rather than thrown.
 */
package app.cache.location

import app.area.id.AreaIdResult
import app.area.id.AreaIdSource
import app.bootstrap.config.ApplicationConfig
import app.cache.inject.CityStore
import app.cache.inject.UserManager
import app.engagement.LocationRepository
import app.network.api.ApiService
import com.calvator.core.network.GeneralNetworkException
import com.calvator.core.network.NoInternetException
import com.calvator.core.network.UnauthorizedException
import geo.City
import network.result.errorMessage
import timber.log.Timber

class GetCityByLocationImpl(
    private val api: ApiService,
    private val locationManager: LocationRepository,
    private val cityRepository: CityStore,
    private val userRepository: UserManager,
    private val applicationConfig: ApplicationConfig,
    private val serviceAreaProvider: AreaIdSource,
    private val idsMapper: IntResolver
) : GetCityByLocation {

    override suspend fun getCity(): Result<City> {
        return try {
            if (applicationConfig.runningSuperapp) resolveFromCache() else fetchFromApi()
        } catch (e: Exception) {
            Timber.e(e)
            // The exception's own message is kept, and only a null message gets the fallback text.
            Result.failure(GeneralNetworkException(e.message ?: "Exception during get city by location"))
        }
    }

    private fun resolveFromCache(): Result<City> {
        val city = when (val result = serviceAreaProvider.areaIdResult) {
            is AreaIdResult.Found -> {
                if (isCurrentCity(result.areaId)) cityRepository.getCurrentCity()
                else null
            }
            else -> null
        }

        // A missing area id, a mismatch or a null stored city all fall through to the network
        // call.
        return city?.let { Result.success(it) } ?: fetchFromApi()
    }

    /**
     * Both checks must hold: the stored city equals the user's city, and its id equals idsMapper's
     * result for areaId. With no user and no stored city the first check passes, but a null id
     * never equals an Int, so the cache is skipped.
     */
    private fun isCurrentCity(areaId: Int) =
        cityRepository.getCurrentCity() == userRepository.getUser()?.city &&
                cityRepository.getCurrentCity()?.id == idsMapper.resolve(areaId)

    private fun fetchFromApi(): Result<City> {
        val location = locationManager.getCurrentLocation()
        return api.getCityByLocation(
            latitude = location.lat,
            longitude = location.lng
        )
            .execute()
            .let { response ->
                val body = response.body()

                if (response.isSuccessful && body != null) {
                    Result.success(body)
                } else {
                    Result.failure(
                        when (response.code()) {
                            // Only 401 is reported as unauthorized; any other failure, including a
                            // 200 with a null body, becomes NoInternetException.
                            401 -> UnauthorizedException(message = response.errorMessage())
                            else -> NoInternetException(message = response.errorMessage())
                        }
                    )
                }
            }
            .also { result ->
                result.getOrNull()?.also { city ->
                    cityRepository.saveCity(city)
                    // Runs only for a success, so failed calls leave the stored city and user
                    // unchanged.
                    userRepository.updateCity(city)
                }
            }
    }
}
