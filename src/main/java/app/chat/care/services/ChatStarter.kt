package app.chat.care.services

import app.chat.model.ChatParticipant
import app.chat.model.ChatTicket

/**
 * Responsible for starting a chat and providing its [ChatTicket]
 * for the given [ChatParticipant].
 */
interface ChatStarter {

    /**
     * Resets internal state or cached data for a fresh chat session.
     *
     * Default implementation does nothing.
     */
    fun reset() = Unit

    /**
     * Starts a chat for the provided participant.
     *
     * @param participant The participant for whom to start a chat.
     *
     * @return [Result] containing the [ChatTicket] on success or failure on error.
     */
    suspend fun startChat(participant: ChatParticipant): Result<ChatTicket>
}
