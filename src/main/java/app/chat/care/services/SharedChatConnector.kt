package app.chat.care.services

import app.chat.model.ChatParticipant
import app.chat.model.ChatTicket
import app.core.rx.newLockedMap
import app.util.coroutines.deferScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Deferred

/**
 * Keeps one connection job per ticket key, so that all callers sharing this instance agree on
 * only one connection attempt at a time.
 */
class SharedChatConnector(
    private val chatStarter: ChatStarter, private val ioContext: CoroutineContext
) : ChatStarterCallback {
    private val connectionJobs = newLockedMap<Deferred<Result<ChatTicket>>>()

    override fun releaseTicket(ticketInfo: ChatParticipant) {
        // Starts or reuses the connection job without waiting for it.
        launchConnectionJob(ticketInfo)
    }

    override suspend fun startChat(ticketInfo: ChatParticipant): Result<ChatTicket> {
        // The shared job's result is ignored; after it finishes, each caller runs its own
        // startChat.
        val connectionJob = connectionJobs.read { jobs -> jobs[ticketInfo.key()] } ?: launchConnectionJob(ticketInfo)
        connectionJob.await()
        return chatStarter.startChat(ticketInfo)
    }

    private fun launchConnectionJob(ticketInfo: ChatParticipant): Deferred<Result<ChatTicket>> {
        val existingJob = connectionJobs.read { jobs -> jobs[ticketInfo.key()] }
        if (existingJob != null && !existingJob.isCompleted) return existingJob
        var job = deferScope(ioContext) {
            chatStarter.startChat(ticketInfo)
        }
        // Another caller may have stored a running job since the read above.
        connectionJobs.write { jobs ->
            val curr = jobs[ticketInfo.key()]
            if (curr != null && !curr.isCompleted) {
                job = curr
            } else {
                // Any job replaced here has already completed, so its cancel has no effect.
                jobs.put(ticketInfo.key(), job)?.cancel()
                // Only the stored job is started; a job that lost the race is dropped.
                job.start()
            }
        }
        return job
    }
}
