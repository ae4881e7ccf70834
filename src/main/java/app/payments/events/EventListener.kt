/*
 * Single-method callback that is handed each PayEvent one at a time.
 */
package app.payments.events

interface EventListener {
    fun onEvent(event: PayEvent)
}
