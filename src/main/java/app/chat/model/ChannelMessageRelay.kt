package app.chat.model

import com.sendbird.android.SendBirdException
import desk.ticket.f_2

/**
 * [ChannelMessageRelay] is a class that wraps a function callback that relays a ticket with an optional [SendBirdException] for error handling
 *
 * @property function The function to invoke on [ChannelMessageRelay.a]
 */
class ChannelMessageRelay(private val function: (f_2?, SendBirdException?) -> Unit) :
    f_2.q_2 {
    /**
     * Forwards the channel and exception unchanged; the wrapped function must check each for null.
     */
    override fun a(channel: f_2?, e: SendBirdException?) {
        function(channel, e)
    }
}
