package app.chat.model

import com.sendbird.android.SendBirdException
import desk.ticket.f_2

/**
 * [ChannelUpdateRelay] is a class that wraps a function callback that relays a ticket with an optional [SendBirdException] for error handling
 *
 * @property function The function to invoke on [ChannelUpdateRelay.a]
 */
class ChannelUpdateRelay(private val function: (f_2?, SendBirdException?) -> Unit) :
    f_2.k_2 {
    /**
     * Forwards the updated channel and exception as received; the function handles nulls and
     * errors itself.
     */
    override fun a(channel: f_2?, e: SendBirdException?) {
        function(channel, e)
    }
}
