/*
 * Contract for listing addresses close to a given location.
 */
package address.usecase

import api.model.Address
import geo.Location

interface NearbyAddressesUseCase {

    suspend fun run(location: Location): List<Address>

}
