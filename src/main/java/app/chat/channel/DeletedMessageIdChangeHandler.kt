package app.chat.channel

/**
 * Ignores the message id and only reports that a message was deleted.
 */
class DeletedMessageIdChangeHandler(private val onChange: Function0<Unit>) : Function1<Long, Unit> {

	fun handle(messageId: Long) {
		onChange()
	}

	override operator fun invoke(value: Long) = handle(value)
}
