package app.chat.model

import com.sendbird.android.SendBirdException
import desk.ticket.Ticket

/**
 * [ChannelMessageRelay] is a class that wraps a function callback that relays a ticket with an optional [SendBirdException] for error handling
 *
 * @property function The function to invoke on [ChannelMessageRelay.onResult]
 */
class ChannelMessageRelay(private val function: (Ticket?, SendBirdException?) -> Unit) :
    Ticket.SatisfactionCallback {
    /**
     * Forwards the channel and exception unchanged; the wrapped function must check each for null.
     */
    override fun onResult(channel: Ticket?, e: SendBirdException?) {
        function(channel, e)
    }
}
