package app.chat.model

import com.sendbird.android.SendBirdException
import com.sendbird.android.BaseChannel
import com.sendbird.android.UserMessage

/**
 * [ChannelCallback] is a callback class to use with channel events
 *
 * @property function The function to invoke
 */
class ChannelCallback(private val function: (UserMessage?, SendBirdException?) -> Unit) : BaseChannel.SendUserMessageHandler {
    /**
     * Forwards both arguments as received, including when both are null.
     */
    override fun onSent(channel: UserMessage?, e: SendBirdException?) {
        function(channel, e)
    }
}
