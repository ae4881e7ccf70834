package address.mappicker

import api.model.Address
import geo.Location as Location2

interface AddressPickerRouter {

    /**
     * The presenter passes 3004 as requestCode to both methods.
     */
    fun selectAddress(address: Address, optionalSave : Boolean, restaurantId : Int?,
                      requestCode : Int)
    fun returnLocation(location: Location2, optionalSave : Boolean, restaurantId : Int?,
                      requestCode : Int)
}
