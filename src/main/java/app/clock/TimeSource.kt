package app.clock

/**
 * Supplies a millisecond reading. SystemClock2 takes it from a monotonic counter, not wall time.
 */
interface TimeSource {

    fun currentTimeMillis(): Long
}
