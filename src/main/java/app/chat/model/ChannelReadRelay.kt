package app.chat.model

import com.sendbird.android.SendBirdException
import desk.ticket.Ticket

/**
 * [ChannelReadRelay] is a class that wraps a function callback that relays a ticket with an optional [SendBirdException] for error handling
 *
 * @property function The function to invoke on [ChannelReadRelay.onResult]
 */
class ChannelReadRelay(private val function: (Ticket?, SendBirdException?) -> Unit) :
    Ticket.TicketCallback {
    /**
     * Passes the channel and exception through unchanged; null checks belong to the wrapped
     * function.
     */
    override fun onResult(channel: Ticket?, e: SendBirdException?) {
        function(channel, e)
    }
}
