/*
 * Rate-limits an action by remembering when it last ran, measured with the monotonic
 * elapsedRealtime clock.
 */
package app.base

import android.os.SystemClock

class Throttle(private val intervalMillis: Long = 1_000L) {

    private var lastRunTime: Long = 0L
    /**
     * Reading this has a side effect: an unthrottled read records the current time. With the 1000
     * ms default and a last run at 5000, a read at 5400 gives true, and a read at 6100 gives false
     * and moves lastRunTime to 6100.
     */
    val isThrottled: Boolean
        get() = if (SystemClock.elapsedRealtime() - lastRunTime < intervalMillis) {
            true // throttled
        } else {
            lastRunTime = SystemClock.elapsedRealtime()
            false // not throttled
        }
}
