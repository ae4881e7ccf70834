/*
 * Publishes login and logout events in two ways: first to the broadcast channel read through
 * events, then to each registered suspend listener in the order they were added.
 */
package app.identity

import app.auth.AuthEvent
import app.auth.AuthEventSource
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel

class UserSessionBroadcaster() : AuthEventSource {
    /**
     * Capacity 1 buffers a single event, and send suspends while a subscriber has not yet taken
     * the previous one.
     */
    private val channel = BroadcastChannel<AuthEvent>(1)

    private val listeners = mutableListOf<suspend (AuthEvent) -> Unit>()

    /**
     * Each access opens a new subscription, which receives only the events sent after it opens.
     */
    override val events: ReceiveChannel<AuthEvent> get() = channel.openSubscription()

    suspend fun onLogout() {
        channel.send(AuthEvent.LOGOUT_EVENT)
        // Iterate over a copy so listeners may register others while being notified.
        listeners.toList().forEach { it(AuthEvent.LOGOUT_EVENT) }
    }

    suspend fun onLogin() {
        channel.send(AuthEvent.LOGIN_EVENT)
        listeners.toList().forEach { it(AuthEvent.LOGIN_EVENT) }
    }

    fun addListener(block: suspend (AuthEvent) -> Unit) {
        listeners.add(block)
    }
}
