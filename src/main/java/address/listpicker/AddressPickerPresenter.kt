package address.listpicker

import app.address.picker.LocationItem
import app.resources.Presenter

/**
 * Receives the user actions from the list rows, the search bar, the removal dialog and back
 * presses.
 */
interface AddressPickerPresenter : Presenter<AddressPickerView> {

    fun onAddressSelected(locationItem: LocationItem)
    fun onSearchedAddressClicked(searchedAddress: AddressItem.Search)
    fun onAddNewAddressClick()
    fun onBackPressed()
    fun onEditAddressClicked(address: AddressItem.Saved)
    fun onHideAddressClicked(address: AddressItem.Saved)
    /**
     * Nullable here, although the fragment always passes a non-null query.
     */
    fun onSearchTextChanged(text: String?)
    fun confirmRemoveAddress(address: AddressItem.Saved)
    fun onSearchClicked()
}
