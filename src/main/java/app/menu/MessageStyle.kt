/*
 * Holds a background color, an optional background URL and a text color for a message, and parcels
 * them as three strings in a fixed order.
 */
package app.menu

import android.os.Parcel
import android.os.Parcelable

data class MessageStyle(
    val backgroundColor: String,
    val backgroundUrl: String?,
    val textColor: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backgroundColor)
        // Only this string may be null, so createFromParcel reads it without the non-null
        // assertion it uses for the other two.
        dest.writeString(backgroundUrl)
        dest.writeString(textColor)
    }

    companion object CREATOR : Parcelable.Creator<MessageStyle> {
        override fun createFromParcel(parcel: Parcel): MessageStyle {
            return MessageStyle(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MessageStyle?> {
            return arrayOfNulls(size)
        }
    }
}
