package app.chat.care.services

import app.chat.model.ChatParticipant
import app.chat.model.ChatTicket
import app.core.rx.newLockedMap
import app.util.coroutines.deferScope
import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Deferred

/**
 * Keeps one connection job per ticket key, so that all callers sharing this instance agree on
 * only one connection attempt at a time.
 */
class SharedChatConnector(
    private val chatStarter: ChatStarter, private val ioContext: CoroutineContext
) : ChatStarterCallback {
    private val connectionJobs = newLockedMap<String, Deferred<Result<ChatTicket>>>()

    override fun releaseTicket(ticketInfo: ChatParticipant) {
        // Starts or reuses the connection job without waiting for it.
        launchConnectionJob(ticketInfo)
    }

    override suspend fun startChat(ticketInfo: ChatParticipant): Result<ChatTicket> {
        // The shared job's result is ignored; after it finishes, each caller runs its own
        // startChat.
        val connectionJob = connectionJobs.lock.read { connectionJobs.map[ticketInfo.getOrderId()] } ?: launchConnectionJob(ticketInfo)
        connectionJob.await()
        return chatStarter.startChat(ticketInfo)
    }

    private fun launchConnectionJob(ticketInfo: ChatParticipant): Deferred<Result<ChatTicket>> {
        val existingJob = connectionJobs.lock.read { connectionJobs.map[ticketInfo.getOrderId()] }
        if (existingJob != null && !existingJob.isCompleted) return existingJob
        var job = deferScope(ioContext) {
            chatStarter.startChat(ticketInfo)
        }
        // Another caller may have stored a running job since the read above.
        connectionJobs.lock.write {
            val jobs = connectionJobs.map
            val curr = jobs[ticketInfo.getOrderId()]
            if (curr != null && !curr.isCompleted) {
                job = curr
            } else {
                // Any job replaced here has already completed, so its cancel has no effect.
                jobs.put(ticketInfo.getOrderId(), job)?.cancel()
                // Only the stored job is started; a job that lost the race is dropped.
                job.start()
            }
        }
        return job
    }
}
