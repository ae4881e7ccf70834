/*
 * Keeps only the uid of the most recently closed message, so closing another message makes the
 * previous one count as open again. The uid is read from preferences once at construction, and
 * every markClosed writes it back.
 */
package app.discover.messages

import app.menu.Message
import app.storage.PrefsStore

internal class PrefClosedMessageStore(
    private val prefManager: PrefsStore
) : ClosedMessageStore {

    private var lastClosedMessage: String = prefManager.getString(CLOSED_MESSAGES_TAG, "") ?: ""

    override fun isClosed(message: Message): Boolean {
        return lastClosedMessage == message.uid
    }

    override fun markClosed(message: Message) {
        val uid = message.uid
        lastClosedMessage = uid
        prefManager.putString(CLOSED_MESSAGES_TAG, uid)
    }

    companion object {
        private const val CLOSED_MESSAGES_TAG = "ClosedMessages"
    }
}
