/*
 * Writes a delivery estimate and fee into a Parcel, then rebuilds it by reading the five fields
 * back in the order they were written.
 */
package app.menu

import android.os.Parcel
import android.os.Parcelable

data class Delivery(
    val average: Int,
    val range: String,
    val unit: String,
    val unitLocalized: String?,
    val fee: Double
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(average)
        writeString(range)
        writeString(unit)
        writeString(unitLocalized)
        writeDouble(fee)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Delivery> {
        override fun createFromParcel(parcel: Parcel): Delivery = with(parcel) {
            // The reads must follow the order in writeToParcel; only unitLocalized may come back
            // null, and a null range or unit fails at the !! here.
            Delivery(readInt(), readString()!!, readString()!!, readString(), readDouble())
        }

        override fun newArray(size: Int): Array<Delivery?> = arrayOfNulls(size)
    }
}
