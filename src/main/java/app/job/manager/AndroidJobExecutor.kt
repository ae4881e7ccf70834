/*
 * Runs callbacks on a Reaktive IO scheduler, either right away or after a timer. It hands out one
 * shared executor through a lazily filled atomic reference.
 */
package app.job.manager

import com.badoo.reaktive.completable.completableFromFunction
import com.badoo.reaktive.completable.completableTimer
import com.badoo.reaktive.completable.subscribeOn
import com.badoo.reaktive.completable.subscribe
import com.badoo.reaktive.scheduler.Scheduler
import com.badoo.reaktive.scheduler.createIoScheduler
import kotlinx.atomicfu.atomic

class AndroidJobExecutor private constructor() : JobExecutor {
    private val scheduler: Scheduler = createIoScheduler()

    /**
     * Wraps the callback in a completable subscribed on the IO scheduler, so the callback runs on
     * that scheduler instead of the caller's thread.
     */
    override fun execute(callback: () -> Unit) {
        completableFromFunction {
            callback()
        }
            .subscribeOn(scheduler)
            .subscribe()
    }

    override fun executeDelayed(delay: Long, callback: () -> Unit) {
        // The callback runs on the same IO scheduler once the timer for the given delay completes.
        completableTimer(delay, scheduler).subscribe {
            callback()
        }
    }

    companion object {
        private val instanceProvider: kotlinx.atomicfu.AtomicRef<AndroidJobExecutor?> = atomic(null)

        val instance: JobExecutor
            get() {
                // compareAndSet stores only while the reference is empty. Concurrent first calls
                // therefore settle on one instance, and every later call returns that stored one.
                instanceProvider.compareAndSet(null, AndroidJobExecutor())

                return instanceProvider.value!!
            }
    }
}
