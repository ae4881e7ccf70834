package address.mappicker

import app.resources.Presenter

interface AddressPickerPresenterContract : Presenter<MapCallbacks> {
    /**
     * Coordinates arrive as separate latitude and longitude doubles, not as a geo.Location.
     */
    fun onPinLocationChanged(lat: Double, lon: Double)
    fun onConfirmPinClicked()
    fun onSearchCancelled()
    fun onSearchClicked()
    fun onAddressClicked(addressItem: AddressListItem.AddressItem)
    fun onCurrentLocationRequested()
    fun onSearchTextChanged(query: String)
}
