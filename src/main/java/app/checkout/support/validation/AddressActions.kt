/*
 * Declares the actions of the checkout address row: loading, changing or fixing the address,
 * delivery instructions and the no-contact delivery option.
 */
package app.checkout.support.validation

import api.model.AddressItem

interface AddressActions {
    fun loadAddress()
    fun onSelfDeliveryInfoClicked()
    fun onAddMoreItemsClicked()
    fun changeAddress(requestCode: Int)
    fun updateInstructions(instructions: String)
    fun toggleNoContactDelivery()
    fun setNoContactDelivery(isChecked: Boolean)
    fun onLocationSelected(locationItem: AddressItem)
    fun fixAddress(requestCode: Int)
    fun saveInstructions()
}
