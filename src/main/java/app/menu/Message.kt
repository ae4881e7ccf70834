/*
 * Holds a message with a plain and a localized title and body, plus a MessageStyle, and passes it
 * through an Android Parcel. writeToParcel writes the six simple fields in the order they are
 * declared. createFromParcel reads them back in that same order.
 */
package app.menu

import android.os.Parcel
import android.os.Parcelable

data class Message(
    val id: Int,
    val uid: String,
    val title: String,
    val titleLocalized: String,
    val body: String,
    val bodyLocalized: String,
    val style: MessageStyle
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(uid)
        dest.writeString(title)
        dest.writeString(titleLocalized)
        dest.writeString(body)
        dest.writeString(bodyLocalized)
        // The style writes its own fields into the same parcel, after the body text, which is
        // where createFromParcel expects to read them.
        style.writeToParcel(dest, 0)
    }

    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            return Message(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                MessageStyle.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }
}
