package address.edit.presenter

import api.model.LocationInfo

interface SheetContract {

    fun setEnabled(value: Boolean)

    fun onConfirm()

    fun showEmptyState()

    fun showCurrentLocation(location: LocationInfo)

    fun showSelectedLocation(location: LocationInfo)

    fun setLoading(value: Boolean)

    /**
     * Supplies the lifecycle and form-error hooks used by the sheet.
     */
    val callbacks: SheetCallbacks
}
