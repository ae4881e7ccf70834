package address.edit.presenter

import api.model.LocationInfo
import app.resources.Presenter

/**
 * Screen operations driven by the address edit logic, typed as a Presenter of SheetContract.
 */
interface AddressView: Presenter<SheetContract> {

    fun showLocation(placeType: LocationInfo.PlaceType?)

    fun showProgress()

    fun showError(message: String)

    fun showTitle(title: String)

    fun showAddress(address: String)

    fun showWarning(warning: String)

    fun showSubtitle(subtitle: String)

    fun showHint(hint: String)

    fun moveMapTo(latitude: Double, longitude: Double)

    fun hideKeyboard()

    fun clearMap()
}
