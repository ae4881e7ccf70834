/*
 * Captain record flattened into an Android Parcel and rebuilt by its CREATOR, which must read
 * fields in exactly the order writeToParcel writes them: id, name, mobile, pictureUrl, then
 * location.
 */
package app.order.model

import android.os.Parcel
import android.os.Parcelable
import geo.Location

data class Captain(
    val id: String,
    val name: String,
    val mobile: String?,
    val pictureUrl: String?,
    val location: Location?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(name)
        writeString(mobile)
        writeString(pictureUrl)
        writeParcelable(location, flags)
    }

    companion object CREATOR : Parcelable.Creator<Captain> {
        /**
         * id and name are asserted non-null on read, so a parcel holding null there throws.
         */
        override fun createFromParcel(parcel: Parcel) = Captain(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(Captain::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<Captain?> = Array(size) {
            null
        }
    }
}
