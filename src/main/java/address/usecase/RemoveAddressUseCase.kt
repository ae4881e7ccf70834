/*
 * Contract for removing an address by id and returning the resulting location items.
 */
package address.usecase

import api.model.AddressItem

interface RemoveAddressUseCase {

    suspend fun run(addressId: Int): Result<List<AddressItem>>

}
