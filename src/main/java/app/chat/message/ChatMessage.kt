package app.chat.message

import android.os.Parcelable

/**
 * Shared shape of chat messages: parcelable, with an id, two timestamps and a sender.
 */
interface ChatMessage : Parcelable {
    val id: String

    val createdAt: Long

    val updatedAt: Long

    val sender: ChatUser
}
