/*
 * Switches the chat session between users: connectUser and disconnectUser each cancel any active
 * job, launch the change in a new job on ioContext and wait for it. Inside the job,
 * unsafeTerminate tears down the previous user, then connect connects, registers the push user and
 * authenticates. userId holds the current user and chatJob the latest job.
 */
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
    private var userId: String? = null
    private var chatJob: Job? = null

    override suspend fun connectUser(userId: String) {
        if (userId == this.userId) return

        // Only one job may change userId at a time.
        chatJob?.takeIf(Job::isActive)?.cancelAndJoin()

        chatJob = launchScope(ioContext) {
            // Checked again inside the job, because userId may change while the earlier job is
            // being cancelled.
            if (userId == this@ApiChatInitializer.userId) {
                return@launchScope
            }

            val previousId = this@ApiChatInitializer.userId
            previousId?.let { unsafeTerminate() }

            this@ApiChatInitializer.userId = userId

            val appToken = tokenProvider.channelId
            val result = connect(userId, appToken)

            // Fall back to the previous chat when connecting to the new one fails
            if (result.isFailure) {
                // Switching from "a" to "b": if connecting "b" fails, userId goes back to "a" and
                // "a" is reconnected. With no previous user, userId goes back to null.
                this@ApiChatInitializer.userId = previousId
                previousId?.let { connect(it, appToken) }
            }
        }

        chatJob?.join()
    }

    override suspend fun disconnectUser() {
        if (userId == null) {
            return
        }

        chatJob?.takeIf(Job::isActive)?.cancelAndJoin()

        // userId may have changed while the earlier job was being cancelled.
        if (userId != null) {
            chatJob = launchScope(ioContext) {
                unsafeTerminate()
                userId = null
            }

            chatJob?.join()
        }
    }

    suspend fun connect(userId: String, appToken: String): Result<Unit> {
        val result = chatApi.connectUser(userId, appToken)

        // A failed connect returns before the push user is registered.
        result.exceptionOrNull()?.let {
            return Result.failure(it)
        }

        pushController.registerUser()
        // A failed auth, or an exception thrown by it, becomes the returned failure, and the push
        // user stays registered.
        return runCatching {
            chatApi.auth(userId, appToken).getOrThrow()
        }
    }

    suspend fun unsafeTerminate() {
        pushController.unregisterUser()
        chatApi.disconnect()
    }
}
