/*
 * Contract for running a callback now or after a given delay.
 */
package app.job.manager

interface JobExecutor {
    fun execute(callback: () -> Unit)

    fun executeDelayed(delay: Long, callback: () -> Unit)
}
