package app.chat.channel

import app.core.rx.ValueSubject

/**
 * The connected flag reads false until an event sets it.
 */
object ConnectedSubjectFactory : Function0<ValueSubject<Boolean>> {
	override fun invoke(): ValueSubject<Boolean> = ValueSubject(false)
}
