package app.chat.model

import android.os.Parcel
import android.os.Parcelable
import app.chat.message.ChatMessage

/**
 * [ChatTicket] is a class holding information about a chat session.
 *
 * @param id The ticket channel url
 * @param lastMsg The last message in the ticket
 * @param unreadCount The number of unread messages in the ticket
 * @param agentId The Sendbird user id of the assigned agent
 * @param status The current [TicketStatus] of the ticket
 *
 */
class ChatTicket(
    val id: String,
    val agentId: String?,
    val lastMsg: ChatMessage?,
    val unreadCount: Int,
    val status: TicketStatus
) : Parcelable {

    /**
     * Represents the current status of a [ChatTicket]
     */
    enum class TicketStatus {
        /**
         * The ticket is currently assigned to an agent
         */
        ASSIGNED,

        /**
         * The ticket has not been assigned to any agent yet
         */
        UNASSIGNED,

        /**
         * The ticket has been closed
         */
        CLOSED,

        /**
         * The ticket is being initialized.
         */
        INITIALIZED;

        /**
         * Any name that matches no constant exactly, including a different letter case, falls back
         * to INITIALIZED instead of throwing.
         */
        companion object {
            /**
             * Converts the enum name to a [TicketStatus] instance
             *
             * @param status The enum name
             *
             * @return The corresponding status, or [INITIALIZED] if none matches
             */
            fun fromName(status: String): TicketStatus {
                // The comparison is exact and case-sensitive, so "assigned" yields INITIALIZED.
                for (value in values()) {
                    if (value.name == status)
                        return value
                }
                return INITIALIZED
            }
        }
    }

    /**
     * All five fields take part, and hashCode uses the same set; keep the two in step when adding
     * a field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ChatTicket) return false

        if (id != other.id) return false
        if (agentId != other.agentId) return false
        if (lastMsg != other.lastMsg) return false
        if (unreadCount != other.unreadCount) return false
        if (status != other.status) return false

        return true
    }

    /**
     * A null agentId or lastMsg contributes 0 to the hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (agentId?.hashCode() ?: 0)
        result = 31 * result + (lastMsg?.hashCode() ?: 0)
        result = 31 * result + unreadCount
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChatTicket(id=$id, agentId=$agentId, lastMsg=$lastMsg, unreadCount=$unreadCount, status=$status)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel: id, agentId, lastMsg,
     * unreadCount, status name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(agentId)
        parcel.writeParcelable(lastMsg, flags)
        parcel.writeInt(unreadCount)
        parcel.writeString(status.name)
    }

    class ChatTicketCreator : Parcelable.Creator<ChatTicket> {
        override fun createFromParcel(parcel: Parcel): ChatTicket {
            // id is never null when written, so the non-null assertion holds for parcels written
            // above.
            val id = parcel.readString()!!
            val agentId = parcel.readString()
            // ChatTicket's class loader is passed to resolve the concrete ChatMessage type.
            val lastMsg = parcel.readParcelable<ChatMessage>(ChatTicket::class.java.classLoader)
            val unreadCount = parcel.readInt()
            // valueOf throws on an unknown name; status.name written above always round-trips.
            val ticketStatus = TicketStatus.valueOf(parcel.readString()!!)
            return ChatTicket(id, agentId, lastMsg, unreadCount, ticketStatus)
        }

        override fun newArray(size: Int): Array<out ChatTicket?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ChatTicket> = ChatTicketCreator()
    }
}
