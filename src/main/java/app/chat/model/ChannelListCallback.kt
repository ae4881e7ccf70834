package app.chat.model

import com.sendbird.android.SendBirdException
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage

/**
 * [ChannelListCallback] is a class that wraps a function callback that receives
 * a list with an optional [SendBirdException]
 *
 * @property function The function to invoke on completion
 */
class ChannelListCallback(private val function: (List<BaseMessage>?, SendBirdException?) -> Unit) :
    BaseChannel.GetMessagesHandler {
    /**
     * Called when a list has been received or an error occurred.
     *
     * @param list The received list.
     * @param e An instance of [SendBirdException].
     */
    override fun onResult(list: List<BaseMessage>?, e: SendBirdException?) {
        // Both arguments pass through unchanged; the function decides how to treat a null list or
        // an exception.
        function(list, e)
    }
}
