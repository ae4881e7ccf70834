/*
 * Creates the unread-count PlainSubject that ChatStateHolder builds lazily.
 */
package app.chat.channel

import app.core.rx.PlainSubject

object UnreadCountSubjectFactory : Function0<PlainSubject<Int>> {
	override fun invoke(): PlainSubject<Int> = PlainSubject()
}
