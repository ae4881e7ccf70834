/*
 * Parcelable options the picker opens with; mode selects its layout, title and search bar.
 */
package address.listpicker

import android.os.Parcelable
import api.model.LocationInfo
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Args(
    val restaurantId: Int?,
    val isCurrentLocationSelectedInitially: Boolean,
    val mode: AddressScreenMode,
    val preselectedLocationInfo: LocationInfo?
) : Parcelable
