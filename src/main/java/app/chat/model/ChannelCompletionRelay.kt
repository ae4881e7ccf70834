package app.chat.model

import com.sendbird.android.SendBirdException
import desk.ticket.Ticket

/**
 * [ChannelCompletionRelay] is a class that wraps a function callback that relays a ticket with an optional [SendBirdException] for error handling
 *
 * @property function The function to invoke on [ChannelCompletionRelay.onResult]
 */
class ChannelCompletionRelay(private val function: (Ticket?, SendBirdException?) -> Unit) :
    Ticket.ConfirmCallback {
    /**
     * Forwards the channel and exception unchanged; the function must handle either or both being
     * null.
     */
    override fun onResult(channel: Ticket?, e: SendBirdException?) {
        function(channel, e)
    }
}
