/*
 * Contract for remembering which messages the user has closed.
 */
package app.discover.messages

import app.menu.Message

interface ClosedMessageStore {
    fun isClosed(message: Message): Boolean
    fun markClosed(message: Message)
}
