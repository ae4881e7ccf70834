/*
 * Fetches nearby addresses from AddressApi, and returns an empty list when the call throws or the
 * response has no list.
 */
package address.usecase

import address.api.AddressApi
import api.model.Address
import geo.Location

class NearbyAddressesUseCaseImpl(private val api: AddressApi) : NearbyAddressesUseCase {

    override suspend fun run(location: Location): List<Address> {
        return runCatching {
            api.getNearbyAddresses(location.lat, location.lng)
        }.getOrNull()?.addresses ?: emptyList()
    }

}
