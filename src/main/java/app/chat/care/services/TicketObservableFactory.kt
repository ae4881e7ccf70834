/*
 * Provides a TicketObservable for the ticket with the given id.
 */
package app.chat.care.services

interface TicketObservableFactory {
    fun observe(ticketId: String): TicketObservable
}
