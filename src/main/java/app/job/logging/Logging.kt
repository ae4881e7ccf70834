/*
 * Holds the shared job logger, which by default is a console logger wrapped in DelegatingLogger.
 * Callers read Logging.instance.logger on each use, so assigning a new logger affects later
 * messages.
 */
package app.job.logging

import kotlinx.atomicfu.AtomicRef
import kotlinx.atomicfu.atomic

internal class Logging {
    private val lazyLogger: AtomicRef<JobLogger> = atomic(DelegatingLogger(ConsoleLogger()))

    var logger: JobLogger
        get() = lazyLogger.value
        set(value) {
            lazyLogger.value = value
        }

    internal class ConsoleLogger : JobLogger {
        override fun info(message: String) {
            println("JobSchedulerLogger INFO: $message")
        }

        override fun error(message: String?, throwable: Throwable?) {
            println("JobSchedulerLogger ERROR: $message, ${throwable?.message}")
        }
    }

    companion object {
        val instance = Logging()
    }
}
