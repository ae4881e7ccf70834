/*
 * Aligns the saved city and selected location with a requested city ID or address, then refreshes
 * the info config. run picks a target city ID and compares it with the stored city. It then
 * resolves currentCity from the address or the ID. If the target differs from the stored city,
 * updateCity saves currentCity, or asks the fallback interactor to choose a city, before running
 * app setup.
 */
package app.domain.configuration

import api.model.AddressItem
import k.h.d.t.repository.LocationItemsRepository
import app.cache.inject.CityStore
import app.cache.location.FallbackCityInteractor
import app.coroutines.DispatcherProvider
import app.domain.user.UserRemovalAction
import app.util.coroutines.runScope
import geo.City
import timber.log.Timber

class UpdateAppStateUseCase constructor(
    private val cityRepository: CityStore,
    private val setupAppOpenUseCase: SetupAppOpenUseCase,
    private val updateCityByLocationInteractor: FallbackCityInteractor,
    private val locationItemsRepository: LocationItemsRepository,
    private val updateInfoConfigUseCase: UpdateInfoConfigUseCase,
    private val dispatchers: DispatcherProvider,
) : UserRemovalAction {

    override suspend fun run(cityID: Int?, location: AddressItem?) {
        var newCityId: Int? = null
        // An explicit cityID takes precedence over the address's city ID when both are given.
        if (cityID != null) newCityId = cityID
        else if (location != null) newCityId = location.locationInfo?.cityId

        val savedCity = cityRepository.getCurrentCity()
        // true when the requested city is the one already saved, so no city update is needed
        val res = newCityId == savedCity?.id && (newCityId != null || savedCity != null)

        // This must run before updateCity, because it sets the currentCity that updateCity saves.
        // currentCity is a field, so a call without a location or city ID reuses the value from an
        // earlier call.
        if (location != null) resolveCityFromLocation(location)
        // An explicit cityID overrides whatever the address resolution left in currentCity; the
        // lookup is skipped when currentCity already has that ID.
        if (cityID != null && currentCity?.id != cityID) currentCity = cityRepository.getCityById(cityID)
        Timber.d("UpdateAppStateInteractor -> shouldUpdateCity: ${!res}")

        if (!res) {
            updateCity(currentCity)
        }

        // Any exception from the config refresh is caught and dropped, so this step never fails
        // run.
        runCatching {
            updateInfoConfigUseCase.updateInfoConfig()
        }
    }

    /**
     * Fills currentCity and currentCityId from the address and records it as the selected item.
     */
    private suspend fun resolveCityFromLocation(
        location: AddressItem
    ) {
        // Re-sending the already selected item changes nothing, so currentCity keeps its value
        // from an earlier call.
        if (locationItemsRepository.getCurrentItem() == location) {
            return
        } else if (location is AddressItem.RecentAddress) {
            // Only positive city IDs are looked up and saved; the ID is still recorded below even
            // when it is zero or negative.
            if ((location).locationInfo.cityId > 0) {
                currentCity = cityRepository.getCityById((location).locationInfo.cityId)
                currentCity?.let {
                    cityRepository.saveCity(it)
                    Timber.d("UpdateAppStateInteractor -> We picked an address and we dont have a current city id, refreshed it to: $it")
                }
            }

            currentCityId = (location).locationInfo.cityId
            locationItemsRepository.setSelectedItem(location)
        } else {
            Timber.d("UpdateAppStateInteractor -> New location, figuring out what city this belongs to...")

            // Any other address type has its location passed to the fallback interactor, whose
            // returned city becomes currentCity.
            currentCity = updateCityByLocationInteractor.run(
                FallbackCityInteractor.Input(
                    location.locationInfo.location
                )
            )
            Timber.d("UpdateAppStateInteractor -> Found city: $currentCity")
            currentCityId = currentCity?.id
            locationItemsRepository.setSelectedItem(location)
        }
    }

    /**
     * A non-null city is saved directly, while null lets the fallback interactor select a city;
     * app setup then runs on the main dispatcher either way.
     */
    private suspend fun updateCity(city: City?) {
        if (city != null) {
            cityRepository.saveCity(city)
        } else {
            Timber.d("UpdateAppStateInteractor -> Finding city...")
            runScope(dispatchers.mainDispatcher) {
                updateCityByLocationInteractor.run(
                    FallbackCityInteractor.Input(shouldSelectCity = true)
                )
            }
        }
        Timber.d("UpdateAppStateInteractor -> Running app open..")
        runScope(dispatchers.mainDispatcher) {
            setupAppOpenUseCase.run()
        }
    }

    private var currentCityId: Int? = null

    /**
     * This stays null until an address or city ID resolves a city, and it keeps that value across
     * calls on the same instance.
     */
    private var currentCity: City? = null
}
