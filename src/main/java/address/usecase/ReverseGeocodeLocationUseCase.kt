/*
 * Contract for resolving a location into location info, wrapped in a Result.
 */
package address.usecase

import api.model.LocationInfo
import geo.Location

interface ReverseGeocodeLocationUseCase {

    suspend fun run(location: Location): Result<LocationInfo>

}
