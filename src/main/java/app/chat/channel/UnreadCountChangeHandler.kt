/*
 * Adapter that drops the unread count and only calls onChange.
 */
package app.chat.channel

class UnreadCountChangeHandler(private val onChange: Function0<Unit>) : Function1<Int, Unit> {

	fun handle(count: Int) {
		onChange()
	}

	override operator fun invoke(value: Int) = handle(value)
}
