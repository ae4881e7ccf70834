/*
 * Contract for fetching address suggestions that match a text query near a location.
 */
package address.usecase

import api.model.Address
import geo.Location

interface AutocompleteAddressesUseCase {

    suspend fun run(location: Location, query: String): List<Address>

}
