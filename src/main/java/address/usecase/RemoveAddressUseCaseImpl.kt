/*
 * Handles an address id against the location-items store and returns the item list to show
 * afterwards. If the id is unknown to AddressesRepository, the result is a failure. Otherwise
 * selectItem is called; when the id was the selected one, the store is cleared, the selection is
 * reset and the items are rebuilt through GetLocationAndAddressesUseCase.
 */
package address.usecase

import api.model.AddressItem
import k.h.d.t.repository.AddressesRepository
import k.h.d.t.repository.LocationItemsRepository
import app.domain.user.GetLocationAndAddressesUseCase
import timber.log.Timber

class RemoveAddressUseCaseImpl(
    private val addressesRepository: AddressesRepository,
    private val locationItemsRepository: LocationItemsRepository,
    private val getLocationAndAddressesUseCase: GetLocationAndAddressesUseCase
) : RemoveAddressUseCase {

    override suspend fun run(addressId: Int): Result<List<AddressItem>> {
        return try {
            // The selected id is read before selectItem runs, so addressSelected reflects the
            // selection as it was on entry.
            val selectedId = locationItemsRepository.getSelectedId()
            // A null selected id never counts as a match.
            val addressSelected = selectedId != null && addressId == selectedId
            if (addressesRepository.hasAddress(addressId)) {
                locationItemsRepository.selectItem(addressId)
                if (addressSelected) {
                    locationItemsRepository.clear()
                    locationItemsRepository.setSelectedItem(null)
                    val items = getLocationAndAddressesUseCase.run(true)
                    Result.success(items)
                } else {
                    Result.success(locationItemsRepository.getItems())
                }
            } else {
                // An unknown id fails with a bare Exception that carries no message.
                Result.failure(Exception())
            }
        } catch (e: Exception) {
            Timber.e(e)
            Result.failure(e)
        }
    }

}
