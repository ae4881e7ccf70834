package app.chat.model

import com.sendbird.android.SendBirdException
import k.r.a.e_2
import k.r.a.f_2

/**
 * [ChannelListCallback] is a class that wraps a function callback that receives
 * a list with an optional [SendBirdException]
 *
 * @property function The function to invoke on completion
 */
class ChannelListCallback(private val function: (List<f_2>?, SendBirdException?) -> Unit) :
    e_2.h_2 {
    /**
     * Called when a list has been received or an error occurred.
     *
     * @param list The received list.
     * @param e An instance of [SendBirdException].
     */
    override fun a(list: List<f_2>?, e: SendBirdException?) {
        // Both arguments pass through unchanged; the function decides how to treat a null list or
        // an exception.
        function(list, e)
    }
}
