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
	private val channelSubject = lazy(ChannelSubjectFactory)
	private val timestampSubject = lazy(TimestampSubjectFactory)
	private val messageSubject = lazy(MessageSubjectFactory)
	private val countSubject = lazy(UnreadCountSubjectFactory)
	private val connectedSubject = lazy(ConnectedSubjectFactory)
	private val typingSubject = lazy(TypingSubjectFactory)

	/**
	 * Typing is not part of this combined subscription, so typing changes do not call onChange.
	 * The values are dropped; onChange only signals that something changed.
	 */
	override operator fun invoke(onChange: Function0<Unit>): Disposable = getChannels().observe(ChannelChangeHandler(onChange)) +
			getTimestamps().observe(TimestampChangeHandler(onChange)) +
			getMessages().observe(MessageChangeHandler(onChange)) +
			getUnreadCount().observe(UnreadCountChangeHandler(onChange)) +
			isConnected().observe(ConnectedChangeHandler(onChange))

	fun getTimestamps(): PlainSubject<Long> = timestampSubject.value

	override fun getTyping(): ValueSubject<Boolean> = typingSubject.value

	override fun getChannels(): PlainSubject<ChatMessage> = channelSubject.value

	override fun isConnected(): ValueSubject<Boolean> = connectedSubject.value

	override fun getUnreadCount(): PlainSubject<Int> = countSubject.value

	fun getMessages(): PlainSubject<ChatMessage> = messageSubject.value
}
