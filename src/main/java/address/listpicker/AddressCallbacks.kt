package address.listpicker

import api.model.LocationInfo

/**
 * Receives address list events; pos gives the position of the affected item.
 */
interface AddressCallbacks {
    fun onAddressClick(locationInfo: LocationInfo)
    fun onAddressUpdated(locationInfo: LocationInfo, fromMap: Boolean, pos: Int)
    fun onAddressAction(sourceClick: Boolean, type: Int?, pos: Int)
}
