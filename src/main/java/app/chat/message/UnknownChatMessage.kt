/*
 * Holds a chat message whose content is kept as one meta string, and flattens it to and from an
 * Android Parcel in a single fixed field order.
 */
package app.chat.message

import android.os.Parcel
import android.os.Parcelable

data class UnknownChatMessage(
    override val id: String,
    override val createdAt: Long,
    override val updatedAt: Long,
    override val sender: ChatUser,
    val meta: String
) : ChatMessage {
    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel exactly, and the sender is written inline, so
     * ChatUser's own layout sits between updatedAt and meta.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(createdAt)
        parcel.writeLong(updatedAt)
        sender.writeToParcel(parcel, 0)
        parcel.writeString(meta)
    }

    companion object CREATOR : Parcelable.Creator<UnknownChatMessage> {
        /**
         * Reads fields back in write order, and the !! calls throw a NullPointerException if the
         * parcel holds null where id or meta should be.
         */
        override fun createFromParcel(parcel: Parcel): UnknownChatMessage =
            UnknownChatMessage(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                ChatUser.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<UnknownChatMessage?> = arrayOfNulls(size)
    }

}
