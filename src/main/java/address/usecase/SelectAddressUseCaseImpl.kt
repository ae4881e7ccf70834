package address.usecase

import k.h.d.t.repository.AddressesRepository
import k.h.d.t.repository.LocationItemsRepository

class SelectAddressUseCaseImpl(
    private val addressesRepository: AddressesRepository,
    private val locationItemsRepository: LocationItemsRepository
) : SelectAddressUseCase {

    override suspend fun run(addressId: Int, remove: Boolean) {
        if (remove) {
            addressesRepository.removeAddress(addressId)
        } else {
            addressesRepository.deleteAddress(addressId)
        }
        // Runs after either call, so afterwards no item stays selected.
        locationItemsRepository.clear()
        locationItemsRepository.setSelectedItem(null)
    }

}
