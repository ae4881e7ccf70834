/*
 * Rating-request message: status is matched from the payload by exact constant name, and rating is
 * 0 when no score was given.
 */
package app.chat.message

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RateExperienceChatMessage(
    override val id: String,
    override val createdAt: Long,
    override val updatedAt: Long,
    override val sender: ChatUser,
    val status: Status,
    val rating: Int,
) : ChatMessage {

    enum class Status {
        WAITING,
        CONFIRMED,
    }
}
