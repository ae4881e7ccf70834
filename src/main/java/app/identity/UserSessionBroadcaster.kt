package app.identity

import app.auth.AuthEvent
import app.auth.AuthEventSource
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel

class UserSessionBroadcaster() : AuthEventSource {
    /**
     * Buffer of one; only subscriptions opened before a send receive that event.
     */
    private val events = BroadcastChannel<AuthEvent>(1)

    private val listeners = mutableListOf<suspend (AuthEvent) -> Unit>()

    override fun getEvents(): ReceiveChannel<AuthEvent> = events.openSubscription()

    suspend fun onLogout() {
        // The channel event is sent before any listener runs.
        events.send(AuthEvent.LOGOUT_EVENT)
        // Iterate over a copy so listeners may register others while being notified.
        listeners.toList().forEach { it(AuthEvent.LOGOUT_EVENT) }
    }

    fun addListener(block: suspend (AuthEvent) -> Unit) {
        listeners.add(block)
    }
}
