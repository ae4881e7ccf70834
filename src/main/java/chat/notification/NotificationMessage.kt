/*
 * Carries the channel, sender name, text and timestamp of one notification, and flattens them to
 * and from an Android Parcel in a single fixed field order.
 */
package chat.notification

import android.os.Parcel
import android.os.Parcelable

data class NotificationMessage(
    val channelId: String,
    val channelCustomType: String?,
    val senderName: String,
    val message: String,
    val timestamp: Long
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * channelCustomType is the only nullable field, and writeString records null so the reading
     * side gets null back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelId)
        parcel.writeString(channelCustomType)
        parcel.writeString(senderName)
        parcel.writeString(message)
        parcel.writeLong(timestamp)
    }

    companion object CREATOR : Parcelable.Creator<NotificationMessage> {
        /**
         * Reads fields back in write order, and only the second string may be null, because the !!
         * on the other strings throws if a null appears there.
         */
        override fun createFromParcel(parcel: Parcel): NotificationMessage =
            NotificationMessage(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )

        override fun newArray(size: Int): Array<NotificationMessage?> = arrayOfNulls(size)
    }
}
