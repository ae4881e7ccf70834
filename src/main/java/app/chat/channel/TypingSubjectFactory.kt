/*
 * Creates the typing subject, which starts as false (not typing).
 */
package app.chat.channel

import app.core.rx.ValueSubject

object TypingSubjectFactory : Function0<ValueSubject<Boolean>> {
	override fun invoke(): ValueSubject<Boolean> = ValueSubject(false)
}
