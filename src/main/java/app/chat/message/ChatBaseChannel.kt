/*
 * Represents a channel known only by its id. Equality, hash and text all derive from that id
 * alone.
 */
package app.chat.message

class ChatBaseChannel(
    override val id: String
) : ChatChannel {
    override fun equals(other: Any?) = this === other || (other is ChatBaseChannel && id == other.id)

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "ChatBaseChannel(id=$id)"
    }
}
