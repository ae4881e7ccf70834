package app.chat.care.services

/**
 * Factory for creating [ChatStatusSource] instances for given tickets.
 */
interface ChatStatusProvider {
    /**
     * Repeated calls with one ticket id may share a source, as in ChatStatusRegistry.
     */
    fun forTicket(ticketId: String): ChatStatusSource
}
