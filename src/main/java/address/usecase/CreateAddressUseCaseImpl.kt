/*
 * Creates an address through AddressesRepository, optionally checks that it belongs to a city, and
 * then records it as a recent location item. The Result from fetchAddress passes through
 * mapCatching, so a ServerError thrown by the city check becomes a failure, and onSuccess runs
 * only when both steps succeed.
 */
package address.usecase

import address.api.AddressErrorCode
import api.model.AddressItem
import api.model.ServerError
import api.model.LocationInfo
import k.h.d.t.repository.AddressesRepository
import k.h.d.t.repository.LocationItemsRepository

class CreateAddressUseCaseImpl(
    private val addressesRepository: AddressesRepository,
    private val locationItemsRepository: LocationItemsRepository
) : CreateAddressUseCase {

    override suspend fun run(locationInfo: LocationInfo, selected: Boolean, cityId: Int?) =
        addressesRepository.fetchAddress(locationInfo)
            .mapCatching {
                // Without a cityId the fetched value passes through unchanged; with one, the
                // result is the city's matching entry rather than the fetched object.
                if (cityId != null) {
                    // The created address must be among the addresses of the given city
                    val addresses = addressesRepository.getAddresses(cityId)
                    // Entries are matched by id; a null list or no matching id yields a
                    // NOT_OPERATIONAL_AREA failure that callers can detect by its code string.
                    addresses?.firstOrNull { a -> a.id == it.id }
                        ?: throw ServerError(
                            "",
                            AddressErrorCode.NOT_OPERATIONAL_AREA.code,
                            errors = emptyList(),
                            _localized = null,
                            message = ""
                        )
                } else {
                    it
                }
            }
            .onSuccess {
                // Stores the result together with the caller's selected flag; a failed fetch or
                // city check skips this step.
                locationItemsRepository.addItem(AddressItem.RecentAddress(it, selected))
            }

}
