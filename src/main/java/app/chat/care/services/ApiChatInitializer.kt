package app.chat.care.services

import app.res.drawable.ChannelIdProvider
import app.chat.model.ChatTicketRepository
import app.chat.notification.ChatUserRegistry
import app.util.coroutines.launchScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

internal class ApiChatInitializer(
    private val pushController: ChatUserRegistry,
    private val tokenProvider: ChannelIdProvider,
    private val chatApi: ChatTicketRepository,
    private val ioContext: CoroutineContext
) : TicketSessionApi {

    @Volatile
    private var chatId: String? = null
    private var chatJob: Job? = null

    override suspend fun closeTicket(chatId: String) {
        // Checked again inside the job, because a cancelled job may already have set this id.
        if (chatId == this.chatId) return

        // Only one job may change chatId at a time.
        chatJob?.takeIf(Job::isActive)?.cancelAndJoin()

        chatJob = launchScope(ioContext) {
            if (chatId == this@ApiChatInitializer.chatId) {
                return@launchScope
            }

            val previousId = this@ApiChatInitializer.chatId
            previousId?.let { unsafeTerminate() }

            this@ApiChatInitializer.chatId = chatId

            val appToken = tokenProvider.channelId
            val result = connect(chatId, appToken)

            // Fall back to the previous chat when connecting to the new one fails
            if (result.isFailure) {
                // The previous chat was already disconnected, so it is reconnected; that
                // reconnect's result is ignored.
                this@ApiChatInitializer.chatId = previousId
                previousId?.let { connect(it, appToken) }
            }
        }

        chatJob?.join()
    }

    override suspend fun refreshTickets() {
        if (chatId == null) {
            return
        }

        chatJob?.takeIf(Job::isActive)?.cancelAndJoin()

        if (chatId != null) {
            chatJob = launchScope(ioContext) {
                unsafeTerminate()
                chatId = null
            }

            chatJob?.join()
        }
    }

    suspend fun connect(chatId: String, appToken: String): Result<Unit> {
        val result = chatApi.getTicketDetail(chatId, appToken)

        // A failed ticket lookup returns before the push user is registered.
        result.exceptionOrNull()?.let {
            return Result.failure(it)
        }

        pushController.registerUser()
        return runCatching {
            chatApi.auth(chatId, appToken).getOrThrow()
        }
    }

    /**
     * Checks no state; call only from inside chatJob, after any earlier job has been cancelled.
     */
    suspend fun unsafeTerminate() {
        pushController.unregisterUser()
        chatApi.disconnect()
    }
}
