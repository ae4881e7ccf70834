package app.chat.care.services

import app.chat.model.ChatParticipant
import app.chat.model.ChatTicket

/**
 * Callback interface for starting chats and releasing their tickets.
 */
interface ChatStarterCallback {

    /**
     * Starts a chat for the given participant.
     *
     * @param participant The [ChatParticipant] initiating the chat.
     * @return A [Result] containing the [ChatTicket] if started successfully, or failure if an error occurs.
     */
    suspend fun startChat(participant: ChatParticipant): Result<ChatTicket>

    /**
     * Releases the given participant's ticket.
     *
     * @param participant The [ChatParticipant] whose ticket should be released.
     */
    fun releaseTicket(participant: ChatParticipant)

}
