/*
 * Stores location info for an address, preferring the reverse-geocoded result and building one
 * from the address fields when that yields nothing.
 */
package app.cache.location

import address.usecase.ReverseGeocodeLocationUseCase
import api.model.Address
import api.model.LocationInfo
import app.engagement.LocationRepository
import app.order.tracking.asyncIO
import timber.log.Timber

class SaveFallbackAddressLocationInteractorImpl(
    private val reverseGeocodeLocationUseCase: ReverseGeocodeLocationUseCase,
    private val locationManager: LocationRepository
) : FlagAddressLookup {
    /**
     * Geocoding runs through asyncIO and is awaited, so run suspends until it finishes; in the
     * fallback, missing area and building become empty strings.
     */
    override suspend fun run(input: Address): Boolean {
        Timber.i("SaveFallbackAddressLocationInteractor -> consuming $input")

        // When reverse geocoding fails, build the location info from the address itself
        val locationInfo =
            asyncIO { reverseGeocodeLocationUseCase.run(input.getLocation()) }.await().getOrNull()
                ?: LocationInfo(
                    location = input.getLocation(),
                    area = input.getArea().orEmpty(),
                    building = input.getBuilding().orEmpty(),
                    street = input.getStreet()
                )

        locationManager.setLocationInfo(locationInfo)

        Timber.i("SaveFallbackAddressLocationInteractor -> Done: $locationInfo")

        // Returns true whenever the info has been handed to the repository.
        return true
    }
}
