/*
 * Builds an unselected default address item flagged as the current location, combining coordinates
 * from the location repository with any street, area, city and building details it reports.
 */
package app.domain.user

import app.engagement.LocationRepository
import api.model.AddressItem
import api.model.LocationInfo
import geo.Location

class CreateCurrentLocationItemUseCaseImpl(
    private val locationManager: LocationRepository,
) : CreateCurrentLocationItemUseCase {

    override suspend fun createItem(): AddressItem.DefaultAddress {
        val locationFromGoogleLocation = locationManager.getLocationInfo()
        val currentLocation = locationManager.getCurrentLocation().let { cc -> Location(lat = cc.lat, lng = cc.lng) }
        val location = LocationInfo(
            location = currentLocation,
            street = locationFromGoogleLocation?.street ?: "",
            area = locationFromGoogleLocation?.area ?: "",
            city = locationFromGoogleLocation?.city ?: "",
            building = locationFromGoogleLocation?.building ?: "",
            isCurrentLocation = true,
        )
        return AddressItem.DefaultAddress(locationInfo = location, selected = false)
    }


}
