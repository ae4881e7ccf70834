package app.chat.model

import app.chat.message.toChatMessage
import k.r.a.y
import desk.ticket.f_2

/**
 * The Sendbird channel URL of this ticket
 */
val f_2.appId: String
    get() = l().g()

fun f_2.toChatTicket(): ChatTicket {
    // agentId is null when j() returns null; a status from q() that matches no constant becomes
    // INITIALIZED.
    return ChatTicket(appId, j()?.a(), l().D()?.toChatMessage(), l().K(), ChatTicket.TicketStatus.fromName(q()))
}

/**
 * [toConnectionState] maps a [y.u1] to the corresponding [ConnectionState].
 */
fun y.u1.toConnectionState(): ConnectionState {
    // CLOSING is reported as CLOSED; the exhaustive when stops compiling if y.u1 gains a value.
    return when (this) {
        y.u1.CLOSED -> ConnectionState.CLOSED
        y.u1.CLOSING -> ConnectionState.CLOSED
        y.u1.CONNECTING -> ConnectionState.CONNECTING
        y.u1.OPEN -> ConnectionState.CONNECTED
    }
}
