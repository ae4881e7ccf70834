/*
 * Implements ChatState for one channel as six lazily built subjects. ChannelStateRegistry writes
 * to them, and observers read them. invoke joins five of them into one Disposable that calls a
 * parameterless onChange. Each subject comes from its own factory object.
 */
package app.chat.channel

import app.chat.message.ChatMessage
import app.core.rx.Disposable
import app.core.rx.PlainSubject
import app.core.rx.ValueSubject

class ChatStateHolder : ChatState {
	/**
	 * Each subject is built on first access, whether that access comes from an emit or an observe,
	 * and is then reused.
	 */
	private val receivedMessageSubject = lazy(ReceivedMessageSubjectFactory)
	private val deletedMessageIdSubject = lazy(DeletedMessageIdSubjectFactory)
	private val updatedMessageSubject = lazy(UpdatedMessageSubjectFactory)
	private val countSubject = lazy(UnreadCountSubjectFactory)
	private val typingSubject = lazy(TypingSubjectFactory)
	private val readSubject = lazy(ReadSubjectFactory)

	/**
	 * The read flag is not part of this combined subscription, so read changes do not call onChange.
	 * The values are dropped; onChange only signals that something changed.
	 */
	override operator fun invoke(onChange: Function0<Unit>): Disposable = getReceivedMessages().observe(ReceivedMessageChangeHandler(onChange)) +
			getDeletedMessageIds().observe(DeletedMessageIdChangeHandler(onChange)) +
			getUpdatedMessages().observe(UpdatedMessageChangeHandler(onChange)) +
			getUnreadCount().observe(UnreadCountChangeHandler(onChange)) +
			isTyping().observe(TypingChangeHandler(onChange))

	/**
	 * Deleted ids and updated messages are not part of ChatState. They are reached only through
	 * this class, yet they still trigger invoke's onChange.
	 */
	fun getDeletedMessageIds(): PlainSubject<Long> = deletedMessageIdSubject.value

	override fun isRead(): ValueSubject<Boolean> = readSubject.value

	override fun getReceivedMessages(): PlainSubject<ChatMessage> = receivedMessageSubject.value

	override fun isTyping(): ValueSubject<Boolean> = typingSubject.value

	override fun getUnreadCount(): PlainSubject<Int> = countSubject.value

	fun getUpdatedMessages(): PlainSubject<ChatMessage> = updatedMessageSubject.value
}
