package app.chat.unreadbadge

/**
 * The chat-list row model: one open chat as shown in the chat button's list. The title is either
 * text ([title]) or a string resource ([titleId], 0 when the text is used).
 */
data class ChatInfoItem(
    val id: String,
    val title: String?,
    val titleId: Int,
    val unreadCount: Int,
    val iconId: Int
)
