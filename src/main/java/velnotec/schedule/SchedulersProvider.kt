package velnotec.schedule

import com.badoo.reaktive.scheduler.createMainScheduler
import com.badoo.reaktive.scheduler.Scheduler

interface SchedulersProvider {

    val ioScheduler: Scheduler
    val computationScheduler: Scheduler
    val mainScheduler: Scheduler
    val singleScheduler: Scheduler
    companion object {
        /**
         * createMainScheduler() runs once, when the companion object is first initialized.
         */
        init {
            createMainScheduler()
        }
    }
}
