package app.chat.model

import chat.connection.ChatConnection
import app.chat.message.ChatMessage
import app.chat.message.ChatUser
import app.chat.message.UserChatMessage
import app.chat.message.toChatMessage
import app.chat.message.toUserMessage
import com.sendbird.android.UserMessage
import k.r.a.y
import desk.ticket.f_2
import kotlinx.coroutines.yield
import kotlin.coroutines.suspendCoroutine

/**
 * Wraps callback-based ticket calls as suspend functions that return Result. Each continuation
 * must be resumed exactly once, because a second resume throws IllegalStateException.
 */
class SendBirdChatApi(
    private val chatInitializationProvider: ChatConnection
) : ChatTicketRepository {
    override suspend fun disconnect() {
        // suspendCoroutine cannot be cancelled, so yield() is the last point where a cancelled
        // caller stops before the request goes out.
        yield()
        suspendCoroutine<Unit> { c ->
            y.X(UnitActionCallback(DisconnectContinuation(c)))
        }
    }
    suspend fun getPrevMessages(
        ticketChannelUrl: String,
        id: Long,
        limit: Int,
        exclusive: Boolean
    ): Result<List<k.r.a.f_2>> {
        return getSendBirdTicket(ticketChannelUrl)
            .mapCatching { ticket ->
                yield()
                // getOrThrow turns a callback failure into an exception that mapCatching catches,
                // so callers get one flat Result instead of a nested one.
                suspendCoroutine<Result<List<k.r.a.f_2>>> { c ->
                    ticket.l().e(
                        id, exclusive, limit, false,
                        k.r.a.e_2.i.ALL, null, MessageListCallback(ContinuationResultCallback(c))
                    )
                }.getOrThrow()
            }
    }

    override suspend fun getTicket(ticketChannelUrl: String): Result<ChatTicket> {
        return getSendBirdTicket(ticketChannelUrl).map { ticket ->
            ticket.toChatTicket()
        }
    }

    /**
     * Most ticket operations start with this lookup. If it fails, that failure is returned
     * unchanged and the following step never runs.
     */
    suspend fun getSendBirdTicket(ticketChannelUrl: String): Result<f_2> {
        yield()
        return suspendCoroutine { c ->
            f_2.k(
                ticketChannelUrl, TicketCallback(ContinuationResultCallback(c))
            )
        }
    }

    override suspend fun getPrevMessages(
        ticketChannelUrl: String,
        id: Long,
        pageSize: Int
    ): Result<List<ChatMessage>> {
        // The ticket is fetched here and again inside the other getPrevMessages. Conversion uses
        // channel.l() from this first fetch.
        return getSendBirdTicket(ticketChannelUrl)
            .mapCatching { channel ->
                getPrevMessages(ticketChannelUrl, id, pageSize, false).map { messages ->
                    messages.map { message -> message.toChatMessage(channel.l()) }
                }.getOrThrow()
            }
    }

    override suspend fun auth(
        agentId: String,
        ticketChannelUrl: String
    ): Result<Unit> {
        yield()
        return suspendCoroutine { c ->
            k.r.b.a.e_2.b(
                agentId, ticketChannelUrl,
                ErrorCallback(AuthContinuation(c))
            )
        }
    }

    /**
     * The orderId is sent under the "order-id" key, and each returned ticket is converted with
     * toChatTicket.
     */
    override suspend fun getOpenTickets(orderId: String): Result<List<ChatTicket>> {
        yield()
        return suspendCoroutine<Result<List<f_2>>> { c ->
            f_2.p(
                0, mapOf("order-id" to orderId),
                OpenTicketsListener(ContinuationResultCallback(c))
            )
        }.map { chatTicketList -> chatTicketList.map { it.toChatTicket() } }
    }

    override suspend fun getClosedTickets(orderId: String): Result<List<ChatTicket>> {
        yield()
        return suspendCoroutine<Result<List<f_2>>> { c ->
            f_2.n(
                0, mapOf("order-id" to orderId),
                ClosedTicketsListener(ContinuationResultCallback(c))
            )
        }.map { chatTicketList -> chatTicketList.map { it.toChatTicket() } }
    }

    override suspend fun getTicketDetail(userToken: String, nickName: String): Result<ChatUser> {
        return suspendCoroutine { c ->
            chatInitializationProvider.updateUser(userToken, nickName, ResumeCallback(c))
        }
    }

    override suspend fun submitFeedback(ticketChannelUrl: String, messageId: Long, rating: Int): Result<ChatTicket> {
        // A failed message lookup makes getOrNull return null, which throws the
        // IllegalStateException. A missing or non-UserMessage first message makes the cast throw
        // instead. Either way the outer mapCatching returns the exception as a failure.
        return getSendBirdTicket(ticketChannelUrl).mapCatching { ticket ->
            val rateUserMsg = getPrevMessages(ticketChannelUrl, messageId, 0, true)
                .map { messages -> messages.firstOrNull() as UserMessage }
                .getOrNull()
                ?: throw IllegalStateException(
                    "Can not rate experience, " +
                            "because message with id = $messageId is not UserMessage, but it should be"
                )
            yield()
            suspendCoroutine<Result<f_2>> { c ->
                ticket.y(
                    rateUserMsg, rating, null,
                    SatisfactionCallback(ContinuationResultCallback(c))
                )
            }.getOrThrow()
        }.map { it.toChatTicket() }
    }

    override suspend fun closeTicket(ticketChannelUrl: String, messageId: Long, isYes: Boolean): Result<ChatTicket> {
        // The message is looked up the same way as in submitFeedback and must be a UserMessage.
        return getSendBirdTicket(ticketChannelUrl).mapCatching { ticket ->
            val confirmationUserMsg = getPrevMessages(ticketChannelUrl, messageId, 0, true)
                .map { messages -> messages.firstOrNull() as UserMessage }
                .getOrNull()
                ?: throw IllegalStateException(
                    "Can not close ticket, " +
                            "because message with id = $messageId is not UserMessage, but it should be"
                )
            yield()
            suspendCoroutine<Result<f_2>> { c ->
                ticket.g(
                    confirmationUserMsg, isYes,
                    ConfirmCallback(ContinuationResultCallback(c))
                )
            }.getOrThrow()
        }.map { it.toChatTicket() }
    }

    /**
     * mapCatching turns an exception from the typing call into a failed Result.
     */
    override suspend fun startTyping(ticketChannelUrl: String): Result<Unit> {
        return getSendBirdTicket(ticketChannelUrl).mapCatching { ticket ->
            ticket.l().k0()
        }
    }

    override suspend fun reopenTicket(ticketChannelUrl: String): Result<ChatTicket> {
        return getSendBirdTicket(ticketChannelUrl).mapCatching { ticket ->
            yield()
            suspendCoroutine<Result<f_2>> { c ->
                ticket.v(ReopenCallback(ContinuationResultCallback(c)))
            }.getOrThrow()
        }.map { it.toChatTicket() }
    }

    override suspend fun markMessagesAsRead(ticketChannelUrl: String): Result<Unit> {
        return getSendBirdTicket(ticketChannelUrl).mapCatching { ticket ->
            ticket.l().S()
        }
    }

    /**
     * No lookup runs first, because the ticket is built from the participant's title, userName and
     * properties.
     */
    override suspend fun createTicket(participant: ChatParticipant): Result<ChatTicket> {
        yield()
        return suspendCoroutine<Result<f_2>> { c ->
            f_2.h(
                participant.title,
                participant.userName,
                null,
                participant.properties,
                TicketResultCallback(ContinuationResultCallback(c))
            )
        }.map { it.toChatTicket() }
    }

    override suspend fun sendMessage(ticketChannelUrl: String, messageId: String): Result<UserChatMessage> {
        return getSendBirdTicket(ticketChannelUrl).mapCatching { ticket ->
            yield()
            suspendCoroutine<Result<UserMessage>> { c ->
                ticket.l().m(
                    messageId, ChannelCallback(ContinuationResultCallback(c))
                )
            }.getOrThrow()
        }.map { msg -> msg.toUserMessage() }
    }

    override suspend fun finishTyping(ticketChannelUrl: String): Result<Unit> {
        return getSendBirdTicket(ticketChannelUrl).mapCatching { ticket ->
            ticket.l().z()
        }
    }
}
