/*
 * Loads addresses with refresh passed as fetchNetwork and maps a null list to AddressesEmpty. An
 * empty list still yields Success, and exceptions are not caught here.
 */
package app.cache.location

import k.h.d.t.repository.AddressesRepository

class AddressesUseCaseImpl(private val addressesRepository: AddressesRepository) : AddressesUseCase {

    override suspend fun run(refresh: Boolean): AddressesUseCase.AddressesResult {
        val addresses = addressesRepository.getAddresses(fetchNetwork = refresh)
        return if (addresses == null) {
            AddressesUseCase.AddressesResult.AddressesEmpty
        } else {
            AddressesUseCase.AddressesResult.Success(addresses)
        }
    }
}
