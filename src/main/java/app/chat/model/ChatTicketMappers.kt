package app.chat.model

import app.chat.message.toChatMessage
import com.sendbird.android.SendBird
import desk.ticket.Ticket

/**
 * The Sendbird channel URL of this ticket
 */
val Ticket.appId: String
    get() = getMessage().getUrl()

fun Ticket.toChatTicket(): ChatTicket {
    // agentId is null when getAssignedAgent() returns null; a status from getStatus() that matches no constant becomes
    // INITIALIZED.
    return ChatTicket(appId, getAssignedAgent()?.getUserId(), getMessage().getLastMessage()?.toChatMessage(), getMessage().getUnreadMessageCount(), ChatTicket.TicketStatus.fromName(getStatus()))
}

/**
 * [toConnectionState] maps a [SendBird.ConnectionState] to the corresponding [ConnectionState].
 */
fun SendBird.ConnectionState.toConnectionState(): ConnectionState {
    // CLOSING is reported as CLOSED; the exhaustive when stops compiling if SendBird.ConnectionState gains a value.
    return when (this) {
        SendBird.ConnectionState.CLOSED -> ConnectionState.CLOSED
        SendBird.ConnectionState.CLOSING -> ConnectionState.CLOSED
        SendBird.ConnectionState.CONNECTING -> ConnectionState.CONNECTING
        SendBird.ConnectionState.OPEN -> ConnectionState.CONNECTED
    }
}
