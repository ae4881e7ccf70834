/*
 * Outcome of handling a silent message; swallowNotification defaults to false.
 */
package app.braze.notification

data class BrazeSilentMessageResult(
    val handled: Boolean,
    val swallowNotification: Boolean = false
)
