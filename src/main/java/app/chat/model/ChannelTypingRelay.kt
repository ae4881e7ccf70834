package app.chat.model

import com.sendbird.android.SendBirdException
import desk.ticket.f_2

/**
 * [ChannelTypingRelay] is a class that wraps a function callback that relays a ticket with an optional [SendBirdException] for error handling
 *
 * @property function The function to invoke on [ChannelTypingRelay.a]
 */
class ChannelTypingRelay(private val function: (f_2?, SendBirdException?) -> Unit) :
    f_2.o_2 {
    /**
     * Relays both arguments as given; the function decides how to handle a null channel or
     * exception.
     */
    override fun a(channel: f_2?, e: SendBirdException?) {
        function(channel, e)
    }
}
