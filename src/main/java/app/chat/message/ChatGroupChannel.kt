package app.chat.message

/**
 * Snapshot of a group channel. As a data class, its equality covers every field, members included.
 */
data class ChatGroupChannel(
    override val id: String,
    val customType: String?,
    val unreadCount: Int,
    val isTyping: Boolean,
    val memberCount: Int,
    val members: List<ChatUser>
) : ChatChannel
