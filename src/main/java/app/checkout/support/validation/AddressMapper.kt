/*
 * Turns an AddressItem into the cart's address row state and its optional error.
 */
package app.checkout.support.validation

import api.model.AddressItem
import mirorex.CartItem

interface AddressMapper {
    fun mapLocationStatus(item: AddressItem): CartItem.Address.AddressError?
    fun mapAddressState(item: AddressItem): CartItem.Address
}
