package app.chat.channel

/**
 * Ignores the flag and only reports that connectivity changed.
 */
class ConnectedChangeHandler(private val onChange: Function0<Unit>) : Function1<Boolean, Unit> {

	fun handle(connected: Boolean) {
		onChange()
	}

	override operator fun invoke(value: Boolean) = handle(value)
}
