package app.chat.channel

import app.chat.model.ConnectionState
import app.chat.model.toConnectionState
import app.core.rx.Disposable
import app.core.rx.ValueSubject
import k.r.a.y

object ConnectionStateHolder : ConnectionObserver, ConnectionListener {

    private val stateSubject = lazy(ConnectionStateFactory)

    /**
     * Refreshes the stored value from y.d0() before subscribing, so a new subscriber is not handed
     * an outdated state.
     */
    override operator fun invoke(onChange: Function1<ConnectionState, Unit>): Disposable {
        val subject = getStateSubject()
        val connectionState = y.d0()
        subject.setValue(connectionState.toConnectionState())
        return subject(onChange)
    }

    override fun setState(state: ConnectionState) {
        getStateSubject().setValue(state)
    }

    // Registers a SendBird listener that pushes connection changes into this holder.
    fun addConnectionHandler() {
        // Each call registers another listener under the same key, "my_connection".
        y.T("my_connection", SendBirdConnectionListener(this))
    }

    private fun getStateSubject(): ValueSubject<ConnectionState> = stateSubject.value
}
