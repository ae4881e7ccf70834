/*
 * Fetches the first nearby address for a location and converts it with toDraft; any thrown error
 * is captured as a failed Result.
 */
package address.usecase

import address.api.AddressApi
import api.model.LocationInfo
import geo.Location

class ReverseGeocodeLocationUseCaseImpl(private val api: AddressApi) :
    ReverseGeocodeLocationUseCase {

    override suspend fun run(location: Location): Result<LocationInfo> = runCatching {
        api.getNearby(location.lat, location.lng)
    }.map { it.toDraft() }

}
