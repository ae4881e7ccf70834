package app.checkout.support.validation

import api.model.AddressItem

/**
 * Actions the address section of checkout can take, from loading the address to saving delivery
 * instructions.
 */
interface AddressActions {
    fun loadAddress()
    fun showDeliveryInfo()
    fun goBack()
    fun updateDeliveryOption(itemIndex: Int)
    fun updateInstructions(instructions: String)
    fun toggleNoContactDelivery()
    fun setNoContactDelivery(isChecked: Boolean)
    fun onLocationSelected(locationItem: AddressItem)
    fun onDoorOptionSelected(itemIndex: Int)
    fun saveInstructions()
}
