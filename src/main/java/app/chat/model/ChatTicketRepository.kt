package app.chat.model

import app.chat.message.ChatMessage
import app.chat.message.ChatUser
import app.chat.message.UserChatMessage

/**
 * [ChatTicketRepository] is an interface that defines the contract for interacting with chat tickets.
 * It provides suspending functions for various ticket operations such as loading, refreshing
 * and managing connections.
 */
interface ChatTicketRepository {
    /**
     * Loads a chat ticket with the given ID.
     *
     * @param id The chat ticket id to load
     * @param timestamp A unix timestamp in milliseconds of when to stop loading messages
     * @param messageCount The amount of messages to load into the ticket
     *
     * @return [Result] containing the [ChatTicket] if successful
     */
    suspend fun loadTicket(id: String, timestamp: Long, messageCount: Int): Result<ChatTicket>

    /**
     * Loads the messages of a chat ticket with the given ID.
     *
     * @param ticketId The chat ticket id to load the messages from
     * @param timestamp A unix timestamp in milliseconds of when to stop loading messages
     * @param messageCount The amount of messages to load
     *
     * @return [Result] containing the list of [ChatMessage]s if successful
     */
    suspend fun loadMessages(ticketId: String, timestamp: Long, messageCount: Int): Result<List<ChatMessage>>

    /**
     * Refreshes a chat ticket with an id
     * and replaces its messages and properties
     *
     * @param id Chat ticket id to refresh
     *
     * @return [Result] containing the [ChatTicket] on success
     */
    suspend fun refreshTicket(id: String): Result<ChatTicket>

    /**
     * Refreshes a chat ticket with an id since a specified timestamp
     *
     * @param id The chat ticket id to refresh
     * @param timestamp A unix timestamp in milliseconds until the messages should be refreshed to
     * @param isForward If messages should be refreshed forwards or backwards in time
     *
     * @return [Result] containing the [ChatTicket] on success
     */
    suspend fun getTicketSince(id: String, timestamp: Long, isForward: Boolean): Result<ChatTicket>

    /**
     * Deletes a chat ticket with a id.
     *
     * @param id The chat ticket id to delete
     */
    suspend fun deleteTicket(id: String): Result<Unit>

    /**
     * Gets a chat message in a ticket
     *
     * @param ticketId The channel to get the message from
     * @param messageId The message to load
     */
    suspend fun getMessage(ticketId: String, messageId: String): Result<UserChatMessage>

    /**
     * Establishes a connection to the Sendbird chat ticket system.
     *
     * @param url The SendBird server URL to connect to
     * @param token The authentication token
     */
    suspend fun connect(url: String, token: String): Result<Unit>

    /**
     * Disconnects from the Sendbird chat server
     */
    suspend fun disconnect()

    /**
     * Gets all tickets assigned to a specific agent.
     *
     * @param agentId The Sendbird user id of the agent to retrieve tickets for.
     *
     * @return [Result] containing a list of assigned [ChatTicket]s.
     */
    suspend fun getAssignedTickets(agentId: String): Result<List<ChatTicket>>

    /**
     * Gets all unassigned tickets.
     *
     * @param agentId The Sendbird user id of the agent to retrieve tickets for.
     *
     * @return [Result] containing a list of unassigned [ChatTicket]s.
     */
    suspend fun getUnassignedTickets(agentId: String): Result<List<ChatTicket>>

    /**
     * Gets information about the ticketing system.
     *
     * @param endpoint The endpoint for the system information.
     * @param sendBirdKey The SendBird key.
     */
    suspend fun getTicketDetail(endpoint: String, sendBirdKey: String): Result<ChatUser>

    /**
     * Gets a chat ticket with an id
     *
     * @param id The chat ticket id to load
     *
     * @return [Result] containing the [ChatTicket] if successful
     */
    suspend fun getTicket(id: String): Result<ChatTicket>

    /**
     * Closes a chat ticket with an id
     *
     * @param id The chat ticket id to close
     */
    suspend fun closeTicket(id: String): Result<Unit>

    /**
     * Reopens a chat ticket with an id
     *
     * @param id The chat ticket id to reopen
     */
    suspend fun reopenTicket(id: String): Result<Unit>

    /**
     * Creates a chat ticket with a [ChatParticipant]
     *
     * @param participant The user and order that you wish to create a ticket for
     */
    suspend fun createTicket(participant: ChatParticipant): Result<ChatTicket>
}
