/*
 * Implements the chat ticket repository over the SendBird Desk SDK by turning each callback-based
 * SDK call into a suspending function that returns a Result. Most per-ticket operations first
 * fetch the Ticket by channel URL through getSendBirdTicket, then act on it inside mapCatching, so
 * a failed fetch or a failed action both surface as a failed Result. SDK tickets are converted
 * with toChatTicket before they leave the class, which keeps no state beyond the connection used
 * by connectUser.
 */
package app.chat.model

import chat.connection.ChatConnection
import app.chat.message.ChatMessage
import app.chat.message.ChatUser
import app.chat.message.UserChatMessage
import app.chat.message.toChatMessage
import app.chat.message.toChatUserMessage
import com.sendbird.android.UserMessage
import com.sendbird.android.SendBird
import desk.ticket.Ticket
import kotlinx.coroutines.yield
import kotlin.coroutines.suspendCoroutine

class SendBirdChatApi(
    private val chatInitializationProvider: ChatConnection
) : ChatTicketRepository {
    /**
     * yield throws first if the caller is already cancelled, because the suspendCoroutine that
     * follows does not react to cancellation; the coroutine then waits until the disconnect
     * callback resumes it.
     */
    override suspend fun disconnect() {
        yield()
        suspendCoroutine<Unit> { c ->
            SendBird.disconnect(UnitActionCallback(ResumeWithUnit(c)))
        }
    }
    /**
     * Returns raw SDK messages from getPreviousMessagesById for the given id, limit and exclusive
     * flag. The inner suspendCoroutine yields its own Result, and getOrThrow moves a failure into
     * the outer mapCatching, so fetch and query errors come back as one failed Result.
     */
    suspend fun getPrevMessages(
        ticketChannelUrl: String,
        id: Long,
        limit: Int,
        exclusive: Boolean
    ): Result<List<com.sendbird.android.BaseMessage>> {
        return getSendBirdTicket(ticketChannelUrl)
            .mapCatching { ticket ->
                yield()
                suspendCoroutine<Result<List<com.sendbird.android.BaseMessage>>> { c ->
                    ticket.getMessage().getPreviousMessagesById(
                        id, exclusive, limit, false,
                        com.sendbird.android.BaseChannel.MessageTypeFilter.ALL, null, ChannelListCallback(ResumeWithResult(c))
                    )
                }.getOrThrow()
            }
    }

    /**
     * Uses map rather than mapCatching, so an exception thrown by toChatTicket reaches the caller
     * instead of becoming a failed Result.
     */
    override suspend fun getTicket(ticketChannelUrl: String): Result<ChatTicket> {
        return getSendBirdTicket(ticketChannelUrl).map { ticket ->
            ticket.toChatTicket()
        }
    }

    /**
     * Each call does a fresh fetch by channel URL and nothing is cached between calls.
     */
    suspend fun getSendBirdTicket(ticketChannelUrl: String): Result<Ticket> {
        yield()
        return suspendCoroutine { c ->
            Ticket.fetchByChannelUrl(
                ticketChannelUrl, ChannelReadRelay(ResumeWithResult(c))
            )
        }
    }

    /**
     * pageSize is passed as the limit, with exclusive set to false, and each SDK message is then
     * mapped to a ChatMessage.
     */
    override suspend fun getPrevMessages(
        ticketChannelUrl: String,
        id: Long,
        pageSize: Int
    ): Result<List<ChatMessage>> {
        // The ticket is fetched here and again inside the other getPrevMessages. Conversion uses
        // channel.getMessage() from this first fetch.
        return getSendBirdTicket(ticketChannelUrl)
            .mapCatching { channel ->
                getPrevMessages(ticketChannelUrl, id, pageSize, false).map { messages ->
                    messages.map { message -> message.toChatMessage(channel.getMessage()) }
                }.getOrThrow()
            }
    }

    /**
     * Returns whatever Result the callback wrapper around c produces once authenticate reports
     * back.
     */
    override suspend fun auth(
        userId: String,
        accessToken: String
    ): Result<Unit> {
        yield()
        return suspendCoroutine { c ->
            com.sendbird.desk.android.SendBirdDesk.authenticate(
                userId, accessToken,
                ErrorCallback(ResumeWithExceptionOrUnit(c))
            )
        }
    }

    /**
     * Requests only the single page for the first argument 0, with a map pairing "order-id" with
     * orderId, and converts each SDK ticket with toChatTicket.
     */
    override suspend fun getOpenTickets(orderId: String): Result<List<ChatTicket>> {
        yield()
        return suspendCoroutine<Result<List<Ticket>>> { c ->
            Ticket.getOpenTickets(
                0, mapOf("order-id" to orderId),
                OpenTicketsListener(ResumeWithResult(c))
            )
        }.map { chatTicketList -> chatTicketList.map { it.toChatTicket() } }
    }

    /**
     * Follows the same shape as getOpenTickets, but goes through the list callback.
     */
    override suspend fun getClosedTickets(orderId: String): Result<List<ChatTicket>> {
        yield()
        return suspendCoroutine<Result<List<Ticket>>> { c ->
            Ticket.getClosedTickets(
                0, mapOf("order-id" to orderId),
                ClosedTicketsListener(ResumeWithResult(c))
            )
        }.map { chatTicketList -> chatTicketList.map { it.toChatTicket() } }
    }

    /**
     * Delegates to the injected ChatConnection without a yield beforehand, and the Result comes
     * straight from its callback.
     */
    override suspend fun connectUser(userId: String, accessToken: String): Result<ChatUser> {
        return suspendCoroutine { c ->
            chatInitializationProvider.connectUser(userId, accessToken, ResumeCallback(c))
        }
    }

    /**
     * Looks up the message to rate with limit 0 and exclusive true, then takes the first one
     * returned as a UserMessage. The lookup, the cast and the submission all run inside
     * mapCatching, so any of them failing gives a failed Result.
     */
    override suspend fun submitFeedback(ticketChannelUrl: String, messageId: Long, rating: Int): Result<ChatTicket> {
        return getSendBirdTicket(ticketChannelUrl).mapCatching { ticket ->
            val rateUserMsg = getPrevMessages(ticketChannelUrl, messageId, 0, true)
                .map { messages -> messages.firstOrNull() as UserMessage }
                .getOrNull()
                ?: throw IllegalStateException(
                    "Can not rate experience, " +
                            "because message with id = $messageId is not UserMessage, but it should be"
                )
            // This is the last cancellation check before the non-cancellable wait on
            // submitSatisfaction.
            yield()
            suspendCoroutine<Result<Ticket>> { c ->
                ticket.submitSatisfaction(
                    rateUserMsg, rating, null,
                    ChannelMessageRelay(ResumeWithResult(c))
                )
            }.getOrThrow()
        }.map { it.toChatTicket() }
    }

    /**
     * Finds the confirmation message the same way as submitFeedback, forwards isYes to
     * respondToConfirmation, and converts the updated ticket.
     */
    override suspend fun closeTicket(ticketChannelUrl: String, messageId: Long, isYes: Boolean): Result<ChatTicket> {
        return getSendBirdTicket(ticketChannelUrl).mapCatching { ticket ->
            val confirmationUserMsg = getPrevMessages(ticketChannelUrl, messageId, 0, true)
                .map { messages -> messages.firstOrNull() as UserMessage }
                .getOrNull()
                ?: throw IllegalStateException(
                    "Can not close ticket, " +
                            "because message with id = $messageId is not UserMessage, but it should be"
                )
            yield()
            suspendCoroutine<Result<Ticket>> { c ->
                ticket.respondToConfirmation(
                    confirmationUserMsg, isYes,
                    ChannelCompletionRelay(ResumeWithResult(c))
                )
            }.getOrThrow()
        }.map { it.toChatTicket() }
    }

    /**
     * Only the ticket fetch suspends here. startTyping is called directly, and mapCatching catches
     * anything it throws.
     */
    override suspend fun startTyping(ticketChannelUrl: String): Result<Unit> {
        return getSendBirdTicket(ticketChannelUrl).mapCatching { ticket ->
            ticket.getMessage().startTyping()
        }
    }

    /**
     * Reopens the fetched ticket and returns the SDK's resulting ticket converted to a ChatTicket.
     */
    override suspend fun reopenTicket(ticketChannelUrl: String): Result<ChatTicket> {
        return getSendBirdTicket(ticketChannelUrl).mapCatching { ticket ->
            yield()
            suspendCoroutine<Result<Ticket>> { c ->
                ticket.reopen(ChannelTypingRelay(ResumeWithResult(c)))
            }.getOrThrow()
        }.map { it.toChatTicket() }
    }

    /**
     * Like startTyping, this marks the channel read without waiting on any callback.
     */
    override suspend fun markMessagesAsRead(ticketChannelUrl: String): Result<Unit> {
        return getSendBirdTicket(ticketChannelUrl).mapCatching { ticket ->
            ticket.getMessage().markAsRead()
        }
    }

    /**
     * Needs no prior fetch, because the title, user name and properties all come from the
     * participant.
     */
    override suspend fun createTicket(participant: ChatParticipant): Result<ChatTicket> {
        yield()
        return suspendCoroutine<Result<Ticket>> { c ->
            Ticket.createTicket(
                participant.getTitle(),
                participant.getUserName(),
                null,
                participant.getProperties(),
                ChannelUpdateRelay(ResumeWithResult(c))
            )
        }.map { it.toChatTicket() }
    }

    /**
     * Sends the text on the ticket's message channel and converts the returned UserMessage with
     * toChatUserMessage.
     */
    override suspend fun sendMessage(ticketChannelUrl: String, text: String): Result<UserChatMessage> {
        return getSendBirdTicket(ticketChannelUrl).mapCatching { ticket ->
            yield()
            suspendCoroutine<Result<UserMessage>> { c ->
                ticket.getMessage().sendUserMessage(
                    text, ChannelCallback(ResumeWithResult(c))
                )
            }.getOrThrow()
        }.map { msg -> msg.toChatUserMessage() }
    }

    /**
     * The counterpart of startTyping, calling endTyping on the same channel object.
     */
    override suspend fun finishTyping(ticketChannelUrl: String): Result<Unit> {
        return getSendBirdTicket(ticketChannelUrl).mapCatching { ticket ->
            ticket.getMessage().endTyping()
        }
    }
}
