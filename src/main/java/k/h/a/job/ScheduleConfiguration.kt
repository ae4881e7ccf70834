/*
 * Holds the retry timeout, 5000 ms by default, used for exponential backoff.
 */
package k.h.a.job

class ScheduleConfiguration(
    batchSize: Int = 5,
    private val timeoutMillis: Long = 5000L,
) {
    fun getTimeoutMillis(): Long = timeoutMillis
}
