package app.chat.channel

import app.chat.model.ConnectionState
import app.chat.model.toConnectionState
import app.core.rx.Disposable
import app.core.rx.ValueSubject
import com.sendbird.android.SendBird

object ConnectionStateHolder : ConnectionObserver, ConnectionListener {

    private val stateSubject = lazy(ConnectionStateFactory)

    /**
     * Refreshes the stored value from SendBird.getConnectionState() before subscribing, so a new subscriber is not handed
     * an outdated state.
     */
    override fun observe(onChange: Function1<ConnectionState, Unit>): Disposable {
        val subject = getStateSubject()
        val connectionState = SendBird.getConnectionState()
        subject.value = connectionState.toConnectionState()
        return subject.observe(onChange)
    }

    override fun setState(state: ConnectionState) {
        getStateSubject().value = state
    }

    // Registers a SendBird listener that pushes connection changes into this holder.
    fun addConnectionHandler() {
        // Each call registers another listener under the same key, "my_connection".
        SendBird.addConnectionHandler("my_connection", SendBirdConnectionListener(this))
    }

    private fun getStateSubject(): ValueSubject<ConnectionState> = stateSubject.value
}
