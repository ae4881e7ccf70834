package app.chat.model

import com.sendbird.android.SendBird

/**
 * [UnitActionCallback] is a class that wraps a function callback with no parameters and that should not return a value
 *
 * @property function The function to invoke on [UnitActionCallback.onDisconnected]
 */
class UnitActionCallback(private val function: () -> Unit) : SendBird.DisconnectHandler {
    /**
     * Runs the wrapped function each time the listener fires.
     */
    override fun onDisconnected() {
        function()
    }
}
