package app.chat.captain

import app.chat.captain.params.ChatProvider
import app.chat.lib.util.delegate.ValueSource

/**
 * The chat library's "has sent" flags. The provider sets its notifications flag once the user has
 * sent a message (or the history holds a read one)...
 */
class SenderSentProperty(private val chatProvider: ChatProvider) : ValueSource<Boolean> {
    override fun get(): Boolean = chatProvider.isNotificationsEnabled()

    override fun set(value: Boolean) = chatProvider.setNotificationsEnabled(value)
}

/**
 * ...and its online flag once a message from the other party has arrived.
 */
class OtherPartySentProperty(private val chatProvider: ChatProvider) : ValueSource<Boolean> {
    override fun get(): Boolean = chatProvider.hasActiveChannel()

    override fun set(value: Boolean) = chatProvider.setOnlineStatus(value)
}
