package velnotec.schedule

import k.f.a.f.g_2
import k.f.a.f.i

class DelayedEventScheduler(private val schedulersProvider: SchedulersProvider) : EventScheduler {
    /**
     * Holds only the latest task. It starts as null, so isRunning is false and stop does nothing
     * until schedule is first called.
     */
    private val currentTaskState: r.b.f_2<k.f.a.d.c?> = r.b.b.d(null)

    /**
     * {@inheritDoc}
     */
    override val isRunning: Boolean
        get() {
            val retrieved = getCurrentTask()
            return retrieved != null && !retrieved.h()
        }

    /**
     * Each call replaces the held task without stopping the earlier one, so stop and isRunning
     * only see the latest task.
     */
    override fun schedule(delayMillis: Long, action: () -> Unit) {
        // The subscription is kept so that it can be checked and stopped later.
        setCurrentTask(
            k.f.a.f.f_2.b(
                g_2.a(i.a(delayMillis, schedulersProvider.computationScheduler), schedulersProvider.mainScheduler),
                false,
                null,
                null
            ) { action() }
        )
    }

    private fun getCurrentTask() = currentTaskState.b()

    private fun setCurrentTask(currentTask: k.f.a.d.c?) {
        this.currentTaskState.c(currentTask)
    }

    /**
     * {@inheritDoc}
     */
    override fun stop() {
        val retrieved = getCurrentTask()
        // Uses the same test as isRunning before calling g(), so a missing task is skipped.
        if (retrieved != null && !retrieved.h()) {
            retrieved.g()
        }
    }
}
