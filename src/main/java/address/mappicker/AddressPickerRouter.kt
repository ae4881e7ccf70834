package address.mappicker

import api.model.Address
import geo.Location

/**
 * Hands the picker's result onward: either a chosen Address or a bare location, plus the save
 * flag, restaurant id and request code.
 */
interface AddressPickerRouter {

    fun selectAddress(address: Address, optionalSave : Boolean, restaurantId : Int?,
                      requestCode : Int)
    fun returnLocation(location: Location, optionalSave : Boolean, restaurantId : Int?,
                      requestCode : Int)
}
