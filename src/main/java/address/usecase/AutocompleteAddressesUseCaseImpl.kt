/*
 * Searches addresses near a location through AddressApi, and turns any thrown error or null list
 * into an empty list.
 */
package address.usecase

import address.api.AddressApi
import api.model.Address
import geo.Location

class AutocompleteAddressesUseCaseImpl(private val addressApi: AddressApi) :
    AutocompleteAddressesUseCase {

    override suspend fun run(location: Location, query: String): List<Address> {
        // Because runCatching swallows network and HTTP errors, callers cannot tell a failed call
        // from a search with no matches.
        return runCatching {
            addressApi.searchAddresses(location.lat, location.lng, query)
        }.getOrNull()?.addresses ?: emptyList()
    }

}
