package address.listpicker

import api.model.AddressItem as LocationItem
import app.resources.Presenter

/**
 * Receives the user actions from the list rows, the search bar and the removal dialog.
 */
interface AddressPickerPresenter : Presenter<AddressPickerView> {

    fun onAddressSelected(locationItem: LocationItem)
    fun onSearchedAddressClicked(searchedAddress: LocationState.Search)
    fun onAddNewAddressClick()
    fun onSearchCancelled()
    fun onEditAddressClicked(address: LocationState.Saved)
    fun onHideAddressClicked(address: LocationState.Saved)
    fun onSearchTextChanged(text: String)
    fun onRemoveAddressConfirmed(address: LocationState.Saved)
    fun onSearchClicked()
}
