package app.chat.model

import com.sendbird.android.SendBirdException
import com.sendbird.desk.android.SendBirdDesk

/**
 * [ErrorCallback] is a class that wraps a function callback that takes an optional [SendBirdException] to handle an error case
 *
 * @property function The function to invoke on [ErrorCallback.onResult]
 */
class ErrorCallback(private val function: (SendBirdException?) -> Unit) : SendBirdDesk.AuthenticateHandler {
    /**
     * The exception passes through unchanged, null included; the function decides what null means.
     */
    override fun onResult(e: SendBirdException?) {
        function(e)
    }
}
