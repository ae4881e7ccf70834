package address.details

import android.os.Parcelable
import api.model.Address
import api.model.LocationInfo
import geo.Location
import kotlinx.android.parcel.Parcelize

/**
 * What the new-address form starts from: a picked address, a saved location or a bare map
 * position. fromCheckout turns on the optional-save mode; openKeyBoard carries the id the created
 * address is checked against (the restaurant the picker was opened for).
 */
@Parcelize
data class AddressDetailsArgs(
    val address: Address? = null,
    val location: Location? = null,
    val locationInfo: LocationInfo? = null,
    val fromCheckout: Boolean = false,
    val openKeyBoard: Int? = null
) : Parcelable
