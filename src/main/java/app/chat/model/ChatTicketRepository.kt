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
     * Answers the agent's `Rate the experience` message of a ticket.
     *
     * @param ticketChannelUrl The chat ticket id
     * @param messageId The id of the rating request message
     * @param rating The rating, 1 to 5
     *
     * @return [Result] containing the [ChatTicket] if successful
     */
    suspend fun submitFeedback(ticketChannelUrl: String, messageId: Long, rating: Int): Result<ChatTicket>

    /**
     * Loads the messages of a chat ticket sent before a message.
     *
     * @param ticketChannelUrl The chat ticket id to load the messages from
     * @param id The id of the message to load the messages before
     * @param pageSize The amount of messages to load
     *
     * @return [Result] containing the list of [ChatMessage]s if successful
     */
    suspend fun getPrevMessages(ticketChannelUrl: String, id: Long, pageSize: Int): Result<List<ChatMessage>>

    /**
     * Reopens a closed chat ticket with an id
     *
     * @param ticketChannelUrl Chat ticket id to reopen
     *
     * @return [Result] containing the [ChatTicket] on success
     */
    suspend fun reopenTicket(ticketChannelUrl: String): Result<ChatTicket>

    /**
     * Answers the agent's "is your issue solved?" message of a ticket; yes closes the ticket.
     *
     * @param ticketChannelUrl The chat ticket id
     * @param messageId The id of the confirmation request message
     * @param isYes The customer's answer
     *
     * @return [Result] containing the [ChatTicket] on success
     */
    suspend fun closeTicket(ticketChannelUrl: String, messageId: Long, isYes: Boolean): Result<ChatTicket>

    /**
     * Tells the agent that the customer stopped typing in a chat ticket.
     *
     * @param ticketChannelUrl The chat ticket id
     */
    suspend fun finishTyping(ticketChannelUrl: String): Result<Unit>

    /**
     * Sends a text message in a ticket
     *
     * @param ticketChannelUrl The channel to send the message to
     * @param text The message text
     */
    suspend fun sendMessage(ticketChannelUrl: String, text: String): Result<UserChatMessage>

    /**
     * Signs the customer in to the Sendbird Desk ticket system.
     *
     * @param userId The Sendbird user id
     * @param accessToken The access token
     */
    suspend fun auth(userId: String, accessToken: String): Result<Unit>

    /**
     * Disconnects from the Sendbird chat server
     */
    suspend fun disconnect()

    /**
     * Gets the open (unassigned or assigned) tickets of an order.
     *
     * @param orderId The order id to retrieve tickets for.
     *
     * @return [Result] containing a list of open [ChatTicket]s.
     */
    suspend fun getOpenTickets(orderId: String): Result<List<ChatTicket>>

    /**
     * Gets the closed tickets of an order.
     *
     * @param orderId The order id to retrieve tickets for.
     *
     * @return [Result] containing a list of closed [ChatTicket]s.
     */
    suspend fun getClosedTickets(orderId: String): Result<List<ChatTicket>>

    /**
     * Connects the chat user to Sendbird.
     *
     * @param userId The Sendbird user id.
     * @param accessToken The access token.
     */
    suspend fun connectUser(userId: String, accessToken: String): Result<ChatUser>

    /**
     * Gets a chat ticket with an id
     *
     * @param id The chat ticket id to load
     *
     * @return [Result] containing the [ChatTicket] if successful
     */
    suspend fun getTicket(id: String): Result<ChatTicket>

    /**
     * Tells the agent that the customer is typing in a chat ticket
     *
     * @param ticketChannelUrl The chat ticket id
     */
    suspend fun startTyping(ticketChannelUrl: String): Result<Unit>

    /**
     * Marks the messages of a chat ticket as read
     *
     * @param ticketChannelUrl The chat ticket id
     */
    suspend fun markMessagesAsRead(ticketChannelUrl: String): Result<Unit>

    /**
     * Creates a chat ticket with a [ChatParticipant]
     *
     * @param participant The user and order that you wish to create a ticket for
     */
    suspend fun createTicket(participant: ChatParticipant): Result<ChatTicket>
}
