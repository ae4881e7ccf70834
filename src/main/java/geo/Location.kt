/*
 * Parcelable latitude and longitude pair, written to and read back from the parcel in the same
 * order, lat then lng.
 */
package geo

import android.os.Parcel
import android.os.Parcelable

data class Location(
        val lat: Double,
        val lng: Double
) : Parcelable {
    /** Returns true if neither latitude, nor longitude are 0.0 */
    val hasCoordinates: Boolean
        get() = lat.compareTo(0.0) != 0 && lng.compareTo(0.0) != 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
    }

    companion object {
        @JvmField
        val CREATOR = LocationCreator()
    }

    class LocationCreator : Parcelable.Creator<Location> {
        override fun createFromParcel(source: Parcel): Location {
            // Arguments evaluate left to right, so the first read becomes lat, matching
            // writeToParcel.
            return Location(source.readDouble(), source.readDouble())
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
