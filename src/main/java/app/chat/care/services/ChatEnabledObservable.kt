package app.chat.care.services

import app.core.rx.Disposable
import app.core.rx.Observable

/**
 * A reactive wrapper around a boolean observable value indicating whether chat is enabled.
 */
interface ChatEnabledObservable : Observable<Boolean> {

    /**
     * Registers an observer for changes in the boolean value.
     *
     * @param onChange Callback invoked with the current boolean value on each update.
     * @return A [Disposable] that should be disposed to stop receiving updates.
     */
    override fun observe(onChange: (Boolean) -> Unit): Disposable
}
