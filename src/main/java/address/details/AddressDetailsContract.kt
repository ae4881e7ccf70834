/*
 * Receives the new-address form's input. The shown view calls onInitialize before attaching its
 * text watchers, so text set during start is not reported back. After that, each edit arrives as
 * the field's whole current text, and onSaveClicked asks the presenter to save.
 */
package address.details

import api.model.LocationInfo
import app.resources.Presenter

/**
 * The new-address form's presenter, as AddressDetailsFragment and NewAddressDetailsFragment drive
 * it.
 */
interface AddressDetailsContract : Presenter<AddressDetailsView> {
    fun onInitialize()
    fun onNicknameChanged(nickname: String)
    fun onAddressTypeChanged(type: LocationInfo.PlaceType?)
    fun onAreaChanged(area: String)
    fun onBuildingChanged(building: String)
    fun onStreetChanged(street: String)
    fun onDoorNumberChanged(number: String)
    fun onDirectionsChanged(note: String)
    fun onSaveToggled(isOn: Boolean)
    fun onSaveClicked()
}
