/*
 * Contract for creating an address from location info, optionally checked against a city.
 */
package address.usecase

import api.model.LocationInfo

interface CreateAddressUseCase {

    suspend fun run(locationInfo: LocationInfo, selected: Boolean, cityId: Int?): Result<LocationInfo>

}
