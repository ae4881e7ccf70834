/*
 * Milliseconds from System.nanoTime, useful only for measuring elapsed intervals.
 */
package app.clock

import java.util.concurrent.TimeUnit

object SystemTimeSource: TimeSource {

    override fun currentTimeMillis(): Long {
        return TimeUnit.NANOSECONDS.toMillis(System.nanoTime())
    }
}
