package address.listpicker

import api.model.LocationInfo

/**
 * Navigation out of the address list: to editing an address, to its details, or to the location
 * picker.
 */
interface AddressCallbacks {
    fun openEditDetails(locationInfo: LocationInfo)
    fun openAddressDetails(locationInfo: LocationInfo, fromCheckout: Boolean, requestCode: Int)
    fun openLocationPicker(optionalSave: Boolean, restaurantId: Int?, requestCode: Int)
}
