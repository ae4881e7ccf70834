/*
 * Delivers login and logout events to consumers through a coroutine receive channel.
 */
package app.auth

import kotlinx.coroutines.channels.ReceiveChannel

interface AuthEventSource {
    val events: ReceiveChannel<AuthEvent>
}
