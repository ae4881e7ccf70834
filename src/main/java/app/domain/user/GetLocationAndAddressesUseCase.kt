/*
 * Declares a suspending fetch of address items, which can first clear addresses or take a city id.
 */
package app.domain.user

import api.model.AddressItem

interface GetLocationAndAddressesUseCase {
    suspend fun run(clearAddresses: Boolean = false, cityId:Int? = null): List<AddressItem>
}
