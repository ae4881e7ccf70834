package app.chat.channel

/**
 * Ignores the flag and only reports that typing changed.
 */
class TypingChangeHandler(private val onChange: Function0<Unit>) : Function1<Boolean, Unit> {

	fun handle(typing: Boolean) {
		onChange()
	}

	override operator fun invoke(value: Boolean) = handle(value)
}
