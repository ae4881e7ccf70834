package address.edit.presenter

import api.model.LocationInfo

interface SheetContract {

    fun setEnabled(value: Boolean)

    fun onAddressSaved()

    fun onAddressRemoved()

    fun showCurrentLocation(location: LocationInfo)

    fun showSelectedLocation(location: LocationInfo)

    fun setLoading(value: Boolean)

    /**
     * Supplies the error messages shown by the sheet.
     */
    val callbacks: SheetCallbacks
}
