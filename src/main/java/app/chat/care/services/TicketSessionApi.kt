package app.chat.care.services

/**
 * Suspending ticket operations.
 */
interface TicketSessionApi {

    /**
     * Closes a ticket by ID.
     */
    suspend fun closeTicket(ticketId: String)

    /**
     * Refreshes the tickets.
     */
    suspend fun refreshTickets()

}
