package app.chat.model

import com.sendbird.android.SendBirdException
import desk.ticket.f_2

/**
 * [ChannelCompletionRelay] is a class that wraps a function callback that relays a ticket with an optional [SendBirdException] for error handling
 *
 * @property function The function to invoke on [ChannelCompletionRelay.a]
 */
class ChannelCompletionRelay(private val function: (f_2?, SendBirdException?) -> Unit) :
    f_2.j_2 {
    /**
     * Forwards the channel and exception unchanged; the function must handle either or both being
     * null.
     */
    override fun a(channel: f_2?, e: SendBirdException?) {
        function(channel, e)
    }
}
