package app.clock

import java.util.concurrent.TimeUnit

object SystemClock2: TimeSource {

    override fun currentTimeMillis(): Long {
        // Monotonic, not wall-clock, so only differences between two readings mean anything.
        return TimeUnit.NANOSECONDS.toMillis(System.nanoTime())
    }
}
