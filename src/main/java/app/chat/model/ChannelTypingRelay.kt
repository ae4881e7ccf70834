package app.chat.model

import com.sendbird.android.SendBirdException
import desk.ticket.Ticket

/**
 * [ChannelTypingRelay] is a class that wraps a function callback that relays a ticket with an optional [SendBirdException] for error handling
 *
 * @property function The function to invoke on [ChannelTypingRelay.onResult]
 */
class ChannelTypingRelay(private val function: (Ticket?, SendBirdException?) -> Unit) :
    Ticket.ReopenCallback {
    /**
     * Relays both arguments as given; the function decides how to handle a null channel or
     * exception.
     */
    override fun onResult(channel: Ticket?, e: SendBirdException?) {
        function(channel, e)
    }
}
