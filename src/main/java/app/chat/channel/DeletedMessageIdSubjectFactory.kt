package app.chat.channel

import app.core.rx.PlainSubject

/**
 * Passed to lazy, so every ChatStateHolder gets its own deleted message id subject.
 */
object DeletedMessageIdSubjectFactory : Function0<PlainSubject<Long>> {
	override operator fun invoke(): PlainSubject<Long> = PlainSubject()
}
