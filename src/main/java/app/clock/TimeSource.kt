package app.clock

/**
 * Supplies a millisecond reading. SystemTimeSource takes it from a monotonic counter, not wall time.
 */
interface TimeSource {

    fun currentTimeMillis(): Long
}
