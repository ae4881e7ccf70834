/*
 * Creates the shared connection subject starting at CONNECTING. It first registers the SendBird
 * handler, once per lazy creation in ConnectionStateHolder.
 */
package app.chat.channel

import app.chat.model.ConnectionState
import app.core.rx.ValueSubject

object ConnectionStateFactory : Function0<ValueSubject<ConnectionState>> {
    override fun invoke(): ValueSubject<ConnectionState> {
        ConnectionStateHolder.addConnectionHandler()
        return ValueSubject(ConnectionState.CONNECTING)
    }
}
