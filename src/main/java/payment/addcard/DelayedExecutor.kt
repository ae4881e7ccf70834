/*
 * Schedules an action to run once a given number of milliseconds has passed.
 */
package payment.addcard

interface DelayedExecutor {
    fun schedule(action: () -> Unit, delayMillis: Long)
}
