/*
 * Fetches one ticket from the repository and emits each successful result to observers. Observing
 * subscribes to the subject and to channel state, fetching once right away and again on every
 * channel callback. An atomic reference holds the current fetch, so a call made during an
 * unfinished fetch starts no other.
 */
package app.chat.care.services

import app.chat.channel.ChatState
import app.chat.model.ChatTicket
import app.chat.model.ChatTicketRepository
import app.core.rx.PlainSubject
import app.util.coroutines.createLazy
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

class TicketUpdateTrigger(
    private val ticketId: String,
    private val chatApi: ChatTicketRepository,
    private val channelSubject: ChatState,
    private val ioContext: CoroutineContext
) : TicketObservable {
    private val updateJob = AtomicReference<Job>()
    private val subject = PlainSubject<ChatTicket>()

    override fun observe(onChange: (ChatTicket) -> Unit) =
        subject.observe(onChange) + channelSubject { update() }.also {
            update()
        }

    fun update() {
        val previousJob = updateJob.getAndSet(null)
        // An unfinished job is put back; if another job took its place meanwhile, it is cancelled.
        if (previousJob != null && !previousJob.isCompleted) {
            if (!updateJob.compareAndSet(null, previousJob)) previousJob.cancel()
        } else {
            createLazy(ioContext) {
                with(chatApi.getTicket(ticketId)) {
                    // Failed results are dropped, so observers only see loaded tickets.
                    if (isSuccess) {
                        subject.emit(getOrThrow())
                    }
                }
            }.also {
                // The lazy job starts only if it claimed the empty slot; otherwise it never runs.
                if (updateJob.compareAndSet(null, it)) it.start()
            }
        }
    }
}
