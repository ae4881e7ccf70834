/*
 * Represents a message about ending a chat, with text and a status of waiting, confirmed or
 * declined. It is parcelled in the same order as the admin message: id, timestamps, inline sender,
 * text, then status. As a data class, its equality covers all six fields.
 */
package app.chat.message

import android.os.Parcel
import android.os.Parcelable

data class EndChatMessage(
    override val id: String,
    override val createdAt: Long,
    override val updatedAt: Long,
    override val sender: ChatUser,
    val message: String,
    val status: EndChatStatus
) : ChatMessage {

    class EndChatMessageCreator : Parcelable.Creator<EndChatMessage> {
        override fun createFromParcel(parcel: Parcel) =
            EndChatMessage(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                ChatUser.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                EndChatStatus.valueOf(parcel.readString()!!)
            )

        override fun newArray(size: Int) = arrayOfNulls<EndChatMessage>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeLong(createdAt)
        dest.writeLong(updatedAt)
        sender.writeToParcel(dest, 0)
        dest.writeString(message)
        // Stores the status by constant name and restores it with valueOf. A name with no matching
        // constant makes reading throw IllegalArgumentException.
        dest.writeString(status.name)
    }

    enum class EndChatStatus {
        WAITING, CONFIRMED, DECLINED
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EndChatMessage> = EndChatMessageCreator()
    }
}
