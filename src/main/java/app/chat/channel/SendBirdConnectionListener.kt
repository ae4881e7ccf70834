package app.chat.channel

import app.chat.model.ConnectionState
import app.chat.model.toConnectionState
import k.r.a.y

/**
 * Every callback below ignores which event fired and rereads the current state from y.d0().
 */
class SendBirdConnectionListener(
    origin: ConnectionListener
) : y.t1 {

    private val listener = origin

    override fun a() {
        listener.setState(getCurrentState())
    }

    override fun b() {
        listener.setState(getCurrentState())
    }

    override fun c() {
        listener.setState(getCurrentState())
    }

    /**
     * Maps the library state to the app's ConnectionState on each call, so nothing stale is cached
     * here.
     */
    private fun getCurrentState(): ConnectionState {
        val connectionState = y.d0()
        return connectionState.toConnectionState()
    }
}
