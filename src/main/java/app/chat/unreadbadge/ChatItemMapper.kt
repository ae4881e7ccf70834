package app.chat.unreadbadge

/**
 * The mapper from a chat's subject (e.g. an order) to its chat-list row.
 */
interface ChatItemMapper<in T> {
    fun toItem(what: T): ChatInfoItem
}
