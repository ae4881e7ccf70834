/*
 * Runs work repeatedly on ioContext while there are observers and emits each result through a
 * PlainSubject. The observer count reported by holder drives starting and cancelling the polling
 * job, which is held in an AtomicReference. The delay is requested from pollingMsFactory before
 * every wait, so the interval can change between polls.
 */
package app.core.rx

import app.util.coroutines.launchScope
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PollingSubject<T>(
    private val work: suspend () -> T,
    private val pollingMsFactory: () -> Long,
    private val ioContext: CoroutineContext
) : Observable<T> {
    private val holder = SubscriptionCounter()
    private val subject = PlainSubject<T>()
    private val job = AtomicReference<Job?>()

    init {
        // Polls while there are observers and stops when the last one leaves
        holder.observeCount { count ->
            val current = job.getAndSet(null)
            if (count == 0 && current != null) {
                current.cancel()
            } else if (count > 0 && current == null) {
                startPolling()
            } else if (!job.compareAndSet(null, current)) {
                current?.cancel()
            }
        }
    }
    override fun observe(onChange: (T) -> Unit): Disposable = holder.subscribe(subject.observe(onChange))

    private fun startPolling() {
        val currentJob = launchScope(ioContext) {
            while (isActive) {
                try {
                    val invoke = work()
                    subject.emit(invoke)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the loop ends rather than being swallowed as a
                    // failed poll.
                    throw e
                } catch (e: Exception) {
                    // A failed poll emits nothing; polling goes on at the next interval.
                }
                delay(pollingMsFactory())
            }
        }
        // A job is started here only if it is the one stored in job.
        if (job.compareAndSet(null, currentJob)) {
            currentJob.start()
        }
    }
}
