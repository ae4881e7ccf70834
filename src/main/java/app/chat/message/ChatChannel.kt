package app.chat.message

/**
 * Common contract for channels: each one exposes a string id.
 */
interface ChatChannel {
    val id: String
}
