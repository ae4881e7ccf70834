/*
 * Keeps the message list of one chat ticket in memory and publishes it, or an error, to observers
 * through messagesState. Messages come from three places: history pages fetched from api, messages
 * and read flags pushed by the channel subscriptions made in init, and the user's own messages.
 * The user's messages are shown as PENDING first and then replaced, by id, with their SENT or
 * ERROR copy. Every list change goes through publishMessages while mutex is held, and mutex also
 * guards pendingIds. Failed sends wait in pendingIds until the connection reports CONNECTED or
 * resendMessage is called, and close disposes the three subscriptions.
 */
package chat.messages.store

import app.res.drawable.ChatUser as IdGenerator
import app.chat.channel.ChannelStateProvider
import app.chat.channel.ConnectionObserver
import app.chat.message.AdminChatMessage
import app.chat.message.ChatMessage
import app.chat.message.ChatUser
import app.chat.message.EndChatMessage
import app.chat.message.RateExperienceChatMessage
import app.chat.message.UserChatMessage
import app.chat.model.ChatTicket
import app.chat.model.ChatTicketRepository
import app.chat.model.ConnectionState
import app.core.rx.Disposable
import app.core.rx.Observable
import app.core.rx.ValueSubject
import app.core.rx.replaceLast as replaceLastOf
import app.util.coroutines.launchScope
import chat.util.format.currentTimeMillis
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

class DefaultMessagesStore(
    private val userId: String,
    private val ticket: ChatTicket,
    private val api: ChatTicketRepository,
    private val idGenerator: IdGenerator,
    private val ioContext: CoroutineContext,
    eventDispatcher: ChannelStateProvider,
    connectionDispatcher: ConnectionObserver,
) : MessageStore {

    private val mutex = Mutex()
    /**
     * Holds the last published value; an error replaces the list here but leaves the field
     * messages unchanged, so the next publish shows the list again.
     */
    private val messagesState = ValueSubject<Result<List<ChatMessage>>>(Result.success(emptyList()))
    /**
     * Cleared by requestPreviousMessages once a page comes back with fewer than 25 items, which
     * stops further paging.
     */
    private var hasMoreMessages = true
    /**
     * Local ids of user messages whose send failed; they are kept in order and can be retried
     * later.
     */
    private var pendingIds: List<String> = emptyList()

    private val messageSubscription: Disposable
    private val readSubscription: Disposable
    private val connectionSubscription: Disposable
    @Volatile private var connectionState = ConnectionState.CONNECTING
    /**
     * Mirror of the last successful list; lookups by id and the paging cursor read it.
     */
    @Volatile private var messages: List<ChatMessage> = emptyList()

    init {
        messageSubscription = eventDispatcher.getChannelState(ticket.id)
            .getReceivedMessages()
            .observe(::messageReceived)

        readSubscription = eventDispatcher.getChannelState(ticket.id)
            .isRead()
            .observe(::messagesWereRead)

        // Each connection change is recorded for sendMessage, and a change to CONNECTED also
        // starts a retry of everything in pendingIds.
        connectionSubscription = connectionDispatcher.observe { newConnectionState ->
            connectionState = newConnectionState
            if (newConnectionState == ConnectionState.CONNECTED) {
                resendAllFailedMessages()
            }
        }
    }


    /**
     * The queue is taken and emptied in one locked step, so ids that fail again are added back by
     * sendAll and not lost or sent twice. Ids whose message is gone or is not a UserChatMessage
     * are dropped.
     */
    private fun resendAllFailedMessages() {
        if (pendingIds.isNotEmpty()) {
            launchScope(ioContext) {
                val pendingMessages = mutex.withLock {
                    val ids = pendingIds
                    pendingIds = emptyList()

                    ids.mapNotNull {
                        val message = messages.find { m -> m.id == it }
                        if (message is UserChatMessage) {
                            message
                        } else {
                            null
                        }
                    }
                }
                // Sending happens outside the lock, because updateMsgs and the pendingIds update
                // take mutex themselves.
                sendAll(pendingMessages)
            }
        }
    }

    /**
     * Never throws on an api failure. A success keeps the local id, so later lookups still find
     * the message, and is marked SENT; a failure returns the original as ERROR.
     */
    private suspend fun send(message: UserChatMessage): UserChatMessage {
        val newMessage = api.sendMessage(ticket.id, message.message)
            .onFailure {
                Timber.e(it, "Could not send message $message")
            }.getOrNull()

        return newMessage?.copy(
            id = message.id,
            status = UserChatMessage.MessageStatus.SENT
        ) ?: message.copy(status = UserChatMessage.MessageStatus.ERROR)
    }

    // Tries up to three times; messages that still fail are kept as pending.
    private suspend fun sendAll(messages: List<UserChatMessage>) {
        // With messages A, B and C where only B fails every time, round one publishes A and C as
        // SENT, rounds two and three each retry only B, and B's id then joins pendingIds.
        var messagesToSend = messages
        repeat(3) {
            if (messagesToSend.isNotEmpty()) {
                val newMessages = messagesToSend.map { send(it) }
                messagesToSend = newMessages.filter { it.status == UserChatMessage.MessageStatus.ERROR }
                // Only successes are published, so messages that still fail keep their current
                // status on screen.
                updateMsgs(newMessages.filter { it.status != UserChatMessage.MessageStatus.ERROR })
            }
        }

        if (messagesToSend.isNotEmpty()) {
            mutex.withLock {
                this.pendingIds = this.pendingIds + messagesToSend.map { it.id }
            }
        }
    }

    /**
     * Makes one attempt while the connection is not CONNECTED and two while it is; a message that
     * fails both times is queued in pendingIds. The final SENT or ERROR copy is always published.
     */
    private suspend fun sendMessage(message: UserChatMessage) {
        var newMessage = send(message)

        if (newMessage.status == UserChatMessage.MessageStatus.ERROR) {
            if (connectionState != ConnectionState.CONNECTED) {
                mutex.withLock {
                    this.pendingIds = this.pendingIds + newMessage.id
                }
            } else {
                // try send again
                newMessage = send(message)
                if (newMessage.status == UserChatMessage.MessageStatus.ERROR) {
                    mutex.withLock {
                        this.pendingIds = this.pendingIds + newMessage.id
                    }
                }
            }
        }

        updateMsg(newMessage)
    }

    private fun publishMessages(newMessages: List<ChatMessage>) {
        messages = newMessages
        messagesState.value = (Result.success(newMessages))
    }

    private fun replaceMessage(messages: MutableList<ChatMessage>, newMessage: ChatMessage): Boolean {
        return messages.replaceLast(newMessage) { it.id == newMessage.id }
    }

    private fun <T : Any> MutableList<T>.replaceLast(element: T, predicate: (T) -> Boolean): Boolean {
        return replaceLastOf(element, predicate)
    }

    /**
     * Takes a copy of the list, swaps in the message with the same id and publishes the copy, so
     * observers never see a list being changed.
     */
    private suspend fun updateMsg(message: UserChatMessage) = mutex.withLock {
        val messages = this.messages.toMutableList()
        replaceMessage(messages, message)
        publishMessages(messages)
    }

    private suspend fun updateMsgs(newMessages: List<UserChatMessage>) = mutex.withLock {
        val messages = this.messages.toMutableList()
        newMessages.forEach { replaceMessage(messages, it) }
        publishMessages(messages)
    }

    /**
     * Only stops the channel and connection callbacks; coroutines already launched still finish
     * and publish.
     */
    override fun close() {
        messageSubscription.dispose()
        readSubscription.dispose()
        connectionSubscription.dispose()
    }

    override suspend fun endChat(id: String, confirmed: Boolean) {
        // The lookup happens before the id check, but a missing or other-typed message only skips
        // the local status change; the api call still goes ahead.
        val endChatMessage = mutex.withLock { messages.findLast { it.id == id } } as? EndChatMessage
        // Ids that are not numbers, such as those of local messages that were never sent, cannot
        // be sent to the api, so an error is published.
        val msgId = id.toLongOrNull()

        if (msgId == null) {
            emitError(endChatErrorMessage(id))
            return
        }

        // On failure the error is published and the local message keeps its old status.
        api.closeTicket(ticket.id, msgId, confirmed)
            .getOrElse {
                messagesState.value = (Result.failure(it))
                return
            }

        endChatMessage?.let {
            mutex.withLock {
                val messages = this.messages.toMutableList()
                val newStatus = if (confirmed) EndChatMessage.EndChatStatus.CONFIRMED else EndChatMessage.EndChatStatus.DECLINED

                messages.replaceLast(it.copy(status = newStatus)) { message -> it.id == message.id }

                publishMessages(messages)
            }
        }
    }

    /**
     * Works like endChat: the api call comes first, and only if it succeeds is the local message
     * marked CONFIRMED with the given rating.
     */
    override suspend fun rateExperience(id: String, rating: Int) {
        val experienceMessage = mutex.withLock { messages.findLast { it.id == id } } as? RateExperienceChatMessage
        val msgId = id.toLongOrNull()

        if (msgId == null) {
            emitError(rateExperienceErrorMessage(id))
            return
        }

        api.submitFeedback(ticket.id, msgId, rating)
            .getOrElse {
                messagesState.value = (Result.failure(it))
                return
            }

        experienceMessage?.let {
            mutex.withLock {
                val messages = this.messages.toMutableList()

                messages.replaceLast(
                    it.copy(status = RateExperienceChatMessage.Status.CONFIRMED, rating = rating)
                ) { msg -> it.id == msg.id }

                publishMessages(messages)
            }
        }
    }

    /**
     * Loads the first page only while nothing is loaded; later calls do nothing.
     */
    override suspend fun preload() {
        if (messages.isEmpty()) {
            requestLastMessages()
        }
    }

    override fun observeMessages(): Observable<Result<List<ChatMessage>>> = messagesState

    /**
     * Works only for an id that is still in pendingIds, which keeps a message from being resent
     * twice at once. The message is shown as PENDING again before sendMessage runs outside the
     * lock.
     */
    override suspend fun resendMessage(id: String) {
        val messageWithFailure: UserChatMessage? = mutex.withLock {
            val ids = pendingIds.toMutableList()
            if (ids.remove(id)) {
                pendingIds = ids
                val failureMessage = messages.findLast { it.id == id } as? UserChatMessage

                failureMessage?.copy(status = UserChatMessage.MessageStatus.PENDING)?.also {
                    val messages = messages.toMutableList()
                    replaceMessage(messages, it)
                    messages.replaceLast(it) { msg -> msg.id == id }
                    publishMessages(messages)
                }
            } else {
                null
            }
        }
        messageWithFailure?.let {
            sendMessage(it)
        }
    }

    /**
     * The lock is held across the network call, so a second call waits and then pages from the new
     * oldest message instead of asking for the same page again.
     */
    override suspend fun requestPreviousMessages() {
        mutex.withLock {
            if (!hasMoreMessages) return

            if (messages.isEmpty()) {
                messagesState.value = (
                    Result.failure(IllegalStateException("Ticket: ${ticket.id}. Messages can't be empty"))
                )
                return
            } else {
                // The first element is the oldest because new pages are put in front and received
                // messages are sorted by createdAt. A non-numeric id ends paging silently.
                val oldestMessage = messages[0].id.toLongOrNull() ?: return

                val result = api.getPrevMessages(ticket.id, oldestMessage, 25)

                if (result.isSuccess) {
                    val messages = result.getOrThrow().map { toViewerMessage(userId, it) }
                    // For example, a page of 10 messages sets the flag to false, and a full page
                    // of 25 leaves it true.
                    hasMoreMessages = messages.size >= 25
                    publishMessages(messages + this.messages)
                } else {
                    messagesState.value = (Result.failure(result.exceptionOrNull() ?: IllegalStateException()))
                }
            }
        }
    }

    /**
     * With no messages the first page is loaded. With 12 loaded, fewer than 25, one more older
     * page is requested. With 25 or more, nothing happens.
     */
    override suspend fun requestLastMessages() {
        if (messages.isEmpty()) {
            startRequestingLastMessages()
        } else if (messages.size < 25) {
            requestPreviousMessages()
        }
    }

    override suspend fun sendMessage(text: String) {
        val time = currentTimeMillis()
        // The local id used to match the server reply and any retry to this message.
        val newId = idGenerator.userId
        val message = UserChatMessage(
            id = newId,
            createdAt = time,
            updatedAt = time,
            sender = ChatUser(userId),
            message = text,
            status = UserChatMessage.MessageStatus.PENDING,
        )
        // The PENDING message is published before any network call, so it shows at once.
        mutex.withLock {
            val messages = messages.toMutableList()

            messages.add(message)

            publishMessages(messages)
        }

        sendMessage(message)
    }

    /**
     * Builds the first page from the ticket's known last message. Up to 25 earlier messages are
     * fetched by its numeric id, and the last message is added at the end. A missing last message
     * or a non-numeric id publishes an error instead.
     */
    private suspend fun startRequestingLastMessages() {
        val lastMessage = ticket.lastMsg
        if (lastMessage == null) {
            messagesState.value = (Result.failure(IllegalStateException()))
            return
        }
        val lastId = lastMessage.id.toLongOrNull()
        if (lastId == null) {
            messagesState.value = (Result.failure(IllegalStateException()))
            return
        }

        val result = api.getPrevMessages(ticket.id, lastId, 25)
        if (result.isFailure) {
            messagesState.value = (Result.failure(result.exceptionOrNull() ?: IllegalStateException()))
        } else {
            val messages = result.getOrThrow().map { toViewerMessage(userId, it) }

            // Replaces the whole list rather than merging, so anything received before this point
            // is dropped from the published list.
            mutex.withLock {
                val messages = messages.toMutableList()
                messages.add(toViewerMessage(userId, lastMessage))
                publishMessages(messages)
            }
        }
    }

    private fun endChatErrorMessage(id: String): String =
        "Can not end chat because message has id $id which is not a number somehow (it is possible only for temp messages)"

    // Messages written by other users are shown as admin messages.
    private fun toViewerMessage(sessionUserId: String, message: ChatMessage): ChatMessage {
        if (message is UserChatMessage && sessionUserId != message.sender.id) {
            return AdminChatMessage(
                id = message.id,
                createdAt = message.createdAt,
                updatedAt = message.updatedAt,
                sender = message.sender,
                message = message.message
            )
        }

        return message
    }

    /**
     * Work runs on ioContext, so the callback returns at once; later updates wait for mutex.
     */
    private fun messageReceived(message: ChatMessage) {
        launchScope(ioContext) {
            mutex.withLock {
                val messages = messages.toMutableList()
                messages.add(toViewerMessage(userId, message))

                // Sorting by createdAt places a pushed message by its time, even if it arrived out
                // of order.
                messages.sortBy { it.createdAt }

                publishMessages(messages)
            }
        }
    }

    /**
     * A false flag is ignored, so no message ever goes back from READ to SENT. Only SENT messages
     * become READ; PENDING and ERROR ones stay as they are.
     */
    private fun messagesWereRead(read: Boolean) {
        if (read) {
            launchScope(ioContext) {
                mutex.withLock {
                    val messages = messages
                        .map { if (it is UserChatMessage && it.status == UserChatMessage.MessageStatus.SENT) it.copy(status = UserChatMessage.MessageStatus.READ) else it }
                    publishMessages(messages)
                }
            }
        }
    }

    private fun emitError(message: String) {
        messagesState.value = (Result.failure(IllegalStateException(message)))
    }

    private fun rateExperienceErrorMessage(id: String): String =
        "Can not rate experience because message has id $id which is not a number somehow (it is possible only for temp messages)"
}
