/*
 * Holds a chat message with its text and a status, and flattens it to and from an Android Parcel
 * in a single fixed field order.
 */
package app.chat.message

import android.os.Parcel
import android.os.Parcelable

data class UserChatMessage(
    override val id: String,
    override val createdAt: Long,
    override val updatedAt: Long,
    override val sender: ChatUser,
    val message: String,
    val status: MessageStatus
) : ChatMessage {
    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel exactly, and status is stored by its enum name,
     * so renaming a constant stops that name from being read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(createdAt)
        parcel.writeLong(updatedAt)
        sender.writeToParcel(parcel, 0)
        parcel.writeString(message)
        parcel.writeString(status.name)
    }

    companion object CREATOR : Parcelable.Creator<UserChatMessage> {
        /**
         * Reads fields back in write order, and MessageStatus.valueOf throws
         * IllegalArgumentException when the stored name matches no constant, for example
         * "DELIVERED".
         */
        override fun createFromParcel(parcel: Parcel): UserChatMessage =
            UserChatMessage(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                ChatUser.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                MessageStatus.valueOf(parcel.readString()!!)
            )

        override fun newArray(size: Int): Array<UserChatMessage?> = arrayOfNulls(size)
    }

    enum class MessageStatus {
        PENDING,
        SENT,
        ERROR,
        READ
    }
}
