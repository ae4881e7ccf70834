/*
 * Calls the presenter makes to draw rows and progress, return a chosen address, close, and request
 * location permission.
 */
package address.listpicker

import api.model.AddressItem as LocationItem
import k.h.d.util.PermissionResult

interface AddressPickerView {

    fun showProgress(show: Boolean)
    fun close()
    fun showAddresses(items: List<LocationState>)
    fun returnSelectedLocation(locationItem: LocationItem)
    suspend fun requestLocationPermission(): PermissionResult
    fun showHideSuccess()
    fun getRemovalListener(): RemovalErrorListener
}
