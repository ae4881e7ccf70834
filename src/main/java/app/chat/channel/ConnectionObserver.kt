/*
 * Observable of connection states; observe hands each ConnectionState to the subscriber.
 */
package app.chat.channel

import app.chat.model.ConnectionState
import app.core.rx.Disposable
import app.core.rx.Observable

interface ConnectionObserver : Observable<ConnectionState> {
	override fun observe(onChange: Function1<ConnectionState, Unit>): Disposable
}
