package app.chat.channel

import app.chat.message.ChatMessage
import app.core.rx.PlainSubject

/**
 * Passed to lazy, so every ChatStateHolder gets its own subject.
 */
object ReceivedMessageSubjectFactory : Function0<PlainSubject<ChatMessage>> {
	override fun invoke(): PlainSubject<ChatMessage> = PlainSubject()
}
