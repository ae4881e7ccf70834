package app.order.tracking

/**
 * Holds no state, so one instance serves every caller needing an empty Runnable.
 */
object NoOpRunnable : Runnable {
    override fun run() {
        // No op
    }
}
