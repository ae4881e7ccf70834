package velnotec.schedule

import com.badoo.reaktive.completable.observeOn
import com.badoo.reaktive.completable.completableTimer
import com.badoo.reaktive.completable.subscribe

class DelayedEventScheduler(private val schedulersProvider: SchedulersProvider) : EventScheduler {
    /**
     * Holds only the latest task. It starts as null, so isRunning is false and stop does nothing
     * until schedule is first called.
     */
    private val currentTaskState: kotlinx.atomicfu.AtomicRef<com.badoo.reaktive.disposable.Disposable?> = kotlinx.atomicfu.atomic(null)

    /**
     * {@inheritDoc}
     */
    override val isRunning: Boolean
        get() {
            val retrieved = getCurrentTask()
            return retrieved != null && !retrieved.isDisposed
        }

    /**
     * Each call replaces the held task without stopping the earlier one, so stop and isRunning
     * only see the latest task.
     */
    override fun schedule(delayMillis: Long, action: () -> Unit) {
        // The subscription is kept so that it can be checked and stopped later.
        setCurrentTask(
            completableTimer(delayMillis, schedulersProvider.computationScheduler).observeOn(schedulersProvider.mainScheduler).subscribe(
                false,
                null,
                null
            ) { action() }
        )
    }

    private fun getCurrentTask() = currentTaskState.value

    private fun setCurrentTask(currentTask: com.badoo.reaktive.disposable.Disposable?) {
        this.currentTaskState.value = currentTask
    }

    /**
     * {@inheritDoc}
     */
    override fun stop() {
        val retrieved = getCurrentTask()
        // Uses the same test as isRunning before calling dispose(), so a missing task is skipped.
        if (retrieved != null && !retrieved.isDisposed) {
            retrieved.dispose()
        }
    }
}
