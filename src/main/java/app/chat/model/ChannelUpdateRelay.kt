package app.chat.model

import com.sendbird.android.SendBirdException
import desk.ticket.Ticket

/**
 * [ChannelUpdateRelay] is a class that wraps a function callback that relays a ticket with an optional [SendBirdException] for error handling
 *
 * @property function The function to invoke on [ChannelUpdateRelay.onResult]
 */
class ChannelUpdateRelay(private val function: (Ticket?, SendBirdException?) -> Unit) :
    Ticket.TicketResultCallback {
    /**
     * Forwards the updated channel and exception as received; the function handles nulls and
     * errors itself.
     */
    override fun onResult(channel: Ticket?, e: SendBirdException?) {
        function(channel, e)
    }
}
