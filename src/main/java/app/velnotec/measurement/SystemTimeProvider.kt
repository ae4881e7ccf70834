/*
 * Gives the current time in milliseconds to TimeProvider callers through nowMillis.
 */
package app.velnotec.measurement

import app.analytics.util.nowMillis
import velnotec.time.TimeProvider

class SystemTimeProvider : TimeProvider {
    override fun currentTimeMillis(): Long {
        return nowMillis()
    }
}
