/*
 * Suspend lookup that returns the MessageStore for a chat ticket, creating one if none is cached.
 */
package chat.messages.store

import app.chat.model.ChatTicket

interface MessageStoreProvider {
    suspend fun getOrCreateMessageStore(ticket: ChatTicket): MessageStore
}
