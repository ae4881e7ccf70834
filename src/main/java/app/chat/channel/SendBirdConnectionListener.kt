/*
 * Passes SendBird reconnect callbacks to a ConnectionListener.
 * ConnectionStateHolder.addConnectionHandler registers it with the holder itself as that listener,
 * so every reconnect event updates the shared subject.
 */
package app.chat.channel

import app.chat.model.ConnectionState
import app.chat.model.toConnectionState
import com.sendbird.android.SendBird

/**
 * Every callback below ignores which event fired and rereads the current state from SendBird.getConnectionState().
 */
class SendBirdConnectionListener(
    origin: ConnectionListener
) : SendBird.ConnectionHandler {

    private val listener = origin

    override fun onReconnectFailed() {
        listener.setState(getCurrentState())
    }

    override fun onReconnectStarted() {
        listener.setState(getCurrentState())
    }

    override fun onReconnectSucceeded() {
        listener.setState(getCurrentState())
    }

    /**
     * Uses the same toConnectionState mapping as ConnectionStateHolder.observe, so both paths
     * store comparable values.
     */
    private fun getCurrentState(): ConnectionState {
        val connectionState = SendBird.getConnectionState()
        return connectionState.toConnectionState()
    }
}
