/*
 * Receives the edit-address screen's input, with SheetContract as the view it drives. Each field
 * edit arrives as its own call. A moved pin arrives as a latitude and longitude pair. Removal
 * comes through onRemoveAddressConfirmed, which takes no argument.
 */
package address.edit.presenter

import api.model.LocationInfo
import app.resources.Presenter

/**
 * The edit-address screen's input to its logic, typed as a Presenter of SheetContract.
 */
interface EditAddressDetailsPresenterContract: Presenter<SheetContract> {

    fun onAddressTypeChanged(placeType: LocationInfo.PlaceType?)

    fun onRemoveAddressConfirmed()

    fun onDirectionsChanged(note: String)

    fun onAreaChanged(area: String)

    fun onNicknameChanged(nickname: String)

    fun onStreetChanged(street: String)

    fun onDoorNumberChanged(number: String)

    fun onBuildingChanged(building: String)

    fun onPinLocationChanged(latitude: Double, longitude: Double)

    fun onSaveClicked()

    fun onInitialize()
}
