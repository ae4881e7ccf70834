/*
 * Sink that accepts a new connection state to store or publish.
 */
package app.chat.channel

import app.chat.model.ConnectionState

interface ConnectionListener {
	fun setState(state: ConnectionState)
}
