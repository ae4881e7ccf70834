/*
 * Declares a per-ticket message store: a stream of Result-wrapped message lists, plus suspend
 * operations for sending, paging, ending and rating a chat.
 */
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

    suspend fun resendMessage(id: String)

    suspend fun requestPreviousMessages()

    suspend fun requestLastMessages()

    suspend fun sendMessage(text: String)

    suspend fun preload()

    suspend fun endChat(id: String, confirmed: Boolean)

    suspend fun rateExperience(id: String, rating: Int)

    /**
     * TicketStore's cache calls this whenever it drops a store.
     */
    fun close()
}
