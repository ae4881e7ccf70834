package chat.messages.store

import app.chat.message.ChatMessage
import app.core.rx.Observable

/**
 * Stores the messages for a specific ticket
 */
interface MessageStore {
    /**
     * Observes ticket messages
     */
    fun observeMessages(): Observable<Result<List<ChatMessage>>>

    suspend fun deleteMessage(messageId: String)

    suspend fun clearHistory()

    suspend fun loadOlderMessages()

    suspend fun sendMessage(content: String)

    suspend fun refresh()

    suspend fun setArchived(ticketId: String, isArchived: Boolean)

    suspend fun setPriority(ticketId: String, priority: Int)

    /**
     * Called when the providing cache drops this store.
     */
    fun close()
}
