package app.chat.channel

import app.core.rx.ValueSubject

/**
 * The read flag reads false until an event sets it.
 */
object ReadSubjectFactory : Function0<ValueSubject<Boolean>> {
	override fun invoke(): ValueSubject<Boolean> = ValueSubject(false)
}
