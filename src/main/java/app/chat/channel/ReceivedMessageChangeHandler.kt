package app.chat.channel

import app.chat.message.ChatMessage

/**
 * Ignores the message and only reports that a message was received.
 */
class ReceivedMessageChangeHandler(private val onChange: Function0<Unit>) : Function1<ChatMessage, Unit> {

    fun handle(message: ChatMessage) {
        onChange()
    }

    override operator fun invoke(value: ChatMessage) = handle(value)
}
