/*
 * Observable of ChatTicket values; observe registers a callback and returns a Disposable.
 */
package app.chat.care.services

import app.chat.model.ChatTicket
import app.core.rx.Disposable
import app.core.rx.Observable

interface TicketObservable :
    Observable<ChatTicket> {
    override fun observe(onChange: (ChatTicket) -> Unit): Disposable
}
