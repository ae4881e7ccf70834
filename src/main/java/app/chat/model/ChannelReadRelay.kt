package app.chat.model

import com.sendbird.android.SendBirdException
import desk.ticket.f_2

/**
 * [ChannelReadRelay] is a class that wraps a function callback that relays a ticket with an optional [SendBirdException] for error handling
 *
 * @property function The function to invoke on [ChannelReadRelay.a]
 */
class ChannelReadRelay(private val function: (f_2?, SendBirdException?) -> Unit) :
    f_2.l_2 {
    /**
     * Passes the channel and exception through unchanged; null checks belong to the wrapped
     * function.
     */
    override fun a(channel: f_2?, e: SendBirdException?) {
        function(channel, e)
    }
}
