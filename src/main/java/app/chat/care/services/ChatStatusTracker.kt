/*
 * Derives one agent status for a ticket from two inputs, the connection state and whether the
 * ticket is assigned. Each observe call subscribes to both sources, whose events update shared
 * volatile fields and recompute the status, which is pushed to observers only when it changes.
 */
package app.chat.care.services

import app.chat.channel.ConnectionObserver
import app.chat.model.AgentStatus
import app.chat.model.ChatTicket
import app.chat.model.ConnectionState
import app.core.rx.Disposable
import app.core.rx.ValueSubject

/**
 * Reactive status tracker for a specific chat ticket.
 * Combines connection and ticket events into a single agent-style status.
 */
internal class ChatStatusTracker(
    private val connectionDispatcher: ConnectionObserver,
    private val ticketUpdateSubject: TicketObservable
) : ChatStatusSource {

    @Volatile
    private var assigned = false
    private val status = ValueSubject(AgentStatus.CONNECTING)
    @Volatile
    private var connectionState: ConnectionState = ConnectionState.CONNECTING

    override fun observe(onChange: (AgentStatus) -> Unit): Disposable {
        val statusDisposable = status.observe(onChange)
        val connectionDisposable = connectionDispatcher.observe {
            connectionState = it
            updateStatus()
        }

        val ticketDisposable = ticketUpdateSubject.observe {
            assigned = it.status == ChatTicket.TicketStatus.ASSIGNED
            updateStatus()
        }

        // The returned value combines the status, connection and ticket subscriptions, so each
        // observe call must dispose its own result.
        return statusDisposable + connectionDisposable + ticketDisposable
    }

    private fun updateStatus() {
        val current = status.value
        // Connection takes priority over assignment: an assigned ticket while disconnected still
        // reads CONNECTING; only once CONNECTED does assignment choose ONLINE or AWAY.
        val next = when {
            connectionState != ConnectionState.CONNECTED -> AgentStatus.CONNECTING
            assigned -> AgentStatus.ONLINE
            else -> AgentStatus.AWAY
        }

        when(next != current) {
            true -> status.value = next
            false -> Unit
        }
    }
}
