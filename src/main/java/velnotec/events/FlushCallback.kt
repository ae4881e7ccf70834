/*
 * Single-method callback with no arguments; VelnotecComponent supplies a SessionRecoveryService
 * for it.
 */
package velnotec.events

fun interface FlushCallback {
    fun onFlush()
}
