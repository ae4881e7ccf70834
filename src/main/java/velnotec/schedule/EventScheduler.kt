package velnotec.schedule

/**
 * A simple scheduler interface for starting to schedule events.
 */
interface EventScheduler {
    /**
     * Returns true if a scheduled task exists and has not been disposed, false otherwise.
     */
    val isRunning: Boolean

    /**
     * Takes the delay in milliseconds before action, plus a way to stop it.
     */
    fun schedule(delayMillis: Long, action: () -> Unit)
    fun stop()
}
