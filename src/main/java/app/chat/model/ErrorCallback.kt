package app.chat.model

import com.sendbird.android.SendBirdException
import desk.ticket.e_2

/**
 * [ErrorCallback] is a class that wraps a function callback that takes an optional [SendBirdException] to handle an error case
 *
 * @property function The function to invoke on [ErrorCallback.a]
 */
class ErrorCallback(private val function: (SendBirdException?) -> Unit) : e_2.d {
    /**
     * The exception passes through unchanged, null included; the function decides what null means.
     */
    override fun a(e: SendBirdException?) {
        function(e)
    }
}
