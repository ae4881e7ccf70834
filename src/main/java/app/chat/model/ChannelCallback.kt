package app.chat.model

import com.sendbird.android.SendBirdException
import k.r.a.e0
import k.r.a.e_2

/**
 * [ChannelCallback] is a callback class to use with channel events
 *
 * @property function The function to invoke
 */
class ChannelCallback(private val function: (e0?, SendBirdException?) -> Unit) : e_2.j_2 {
    /**
     * Forwards both arguments as received, including when both are null.
     */
    override fun a(channel: e0?, e: SendBirdException?) {
        function(channel, e)
    }
}
