/*
 * Supplies uptime in milliseconds since boot, which stops advancing during deep sleep.
 */
package app.performance.startup.time

class SystemTimeProvider : TimeProvider {
    override fun now(): Long = android.os.SystemClock.uptimeMillis()
}
