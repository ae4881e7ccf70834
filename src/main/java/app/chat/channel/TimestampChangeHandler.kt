package app.chat.channel

/**
 * Ignores the timestamp value and only reports that a change happened.
 */
class TimestampChangeHandler(private val onChange: Function0<Unit>) : Function1<Long, Unit> {

	fun handle(timestamp: Long) {
		onChange()
	}

	override operator fun invoke(value: Long) = handle(value)
}
