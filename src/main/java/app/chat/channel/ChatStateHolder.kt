package app.chat.channel

import app.chat.message.ChatMessage
import app.core.rx.Disposable
import app.core.rx.PlainSubject
import app.core.rx.ValueSubject

/**
 * Each subject is created on first access, so a channel state only allocates the streams that are
 * actually used.
 */
class ChatStateHolder : ChatState {
	private val receivedMessageSubject = lazy(ChannelSubjectFactory)
	private val deletedMessageIdSubject = lazy(TimestampSubjectFactory)
	private val updatedMessageSubject = lazy(MessageSubjectFactory)
	private val countSubject = lazy(UnreadCountSubjectFactory)
	private val typingSubject = lazy(ConnectedSubjectFactory)
	private val readSubject = lazy(TypingSubjectFactory)

	/**
	 * The read flag is not part of this combined subscription, so read changes do not call onChange.
	 * The values are dropped; onChange only signals that something changed.
	 */
	override operator fun invoke(onChange: Function0<Unit>): Disposable = getReceivedMessages().observe(ChannelChangeHandler(onChange)) +
			getDeletedMessageIds().observe(TimestampChangeHandler(onChange)) +
			getUpdatedMessages().observe(MessageChangeHandler(onChange)) +
			getUnreadCount().observe(UnreadCountChangeHandler(onChange)) +
			isTyping().observe(ConnectedChangeHandler(onChange))

	fun getDeletedMessageIds(): PlainSubject<Long> = deletedMessageIdSubject.value

	override fun isRead(): ValueSubject<Boolean> = readSubject.value

	override fun getReceivedMessages(): PlainSubject<ChatMessage> = receivedMessageSubject.value

	override fun isTyping(): ValueSubject<Boolean> = typingSubject.value

	override fun getUnreadCount(): PlainSubject<Int> = countSubject.value

	fun getUpdatedMessages(): PlainSubject<ChatMessage> = updatedMessageSubject.value
}
