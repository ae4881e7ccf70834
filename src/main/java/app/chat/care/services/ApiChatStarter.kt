package app.chat.care.services

import app.chat.model.ChatParticipant
import app.chat.model.ChatTicket
import app.chat.model.ChatTicketRepository
import chat.messages.store.MessageStoreProvider

/**
 * Default [ChatStarter] that starts chat using the robust decision tree:
 * 1. Check if participant has an open (unassigned or assigned) ticket.
 * 2. If not, check if they have any closed tickets.
 * 3. If not, create a new ticket.
 */
internal class ApiChatStarter(
    private val chatApi: ChatTicketRepository,
    private val store: MessageStoreProvider
) : ChatStarter {

    /**
     * Attempts to start a chat for the given [participant].
     *
     * @param participant The participant for whom the chat should be started
     * @return Result containing the assigned or newly created [ChatTicket], or failure if the ticket could not be started
     */
    override suspend fun startChat(participant: ChatParticipant): Result<ChatTicket> =
        // Check for open tickets first
        chatApi.getOpenTickets(participant.getOrderId()).mapCatching { assigned ->
            // Check for closed tickets if none are open
            if (assigned.isNotEmpty()) {
                // When several tickets are open, only the first one is used by the
                // next step.
                assigned
            } else {
                // getOrThrow inside mapCatching turns a failed lookup into a failure of the whole
                // chain, so no new ticket is created in that case.
                chatApi.getClosedTickets(participant.getOrderId()).getOrThrow()
            }
        }.mapCatching { tickets ->
            // Create new ticket if none found
            tickets.firstOrNull() ?: chatApi.createTicket(participant).getOrThrow()
        }.onSuccess { store.getOrCreateMessageStore(it).preload() }
}
