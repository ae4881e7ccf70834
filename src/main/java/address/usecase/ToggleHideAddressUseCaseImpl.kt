/*
 * Sets an address's hidden state through AddressesRepository, then clears LocationItemsRepository
 * and sets its selected item to null. Both repository steps run whichever branch was taken, and
 * run only if the address call returns without throwing.
 */
package address.usecase

import k.h.d.t.repository.AddressesRepository
import k.h.d.t.repository.LocationItemsRepository

class ToggleHideAddressUseCaseImpl(
    private val addressesRepository: AddressesRepository,
    private val locationItemsRepository: LocationItemsRepository
) : ToggleHideAddressUseCase {

    override suspend fun run(addressId: Int, hide: Boolean) {
        if (hide) {
            addressesRepository.removeAddress(addressId)
        } else {
            addressesRepository.deleteAddress(addressId)
        }
        // Runs after either call, so afterwards no item stays selected.
        locationItemsRepository.clear()
        locationItemsRepository.setSelectedItem(null)
    }

}
