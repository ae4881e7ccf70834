package app.chat.care.services

import app.chat.model.ChatTicket

/**
 * Associates a ticket to an object of the given generic type.
 */
data class LinkedTicket<out T>(val chatTicket: ChatTicket?, val what: T) {
    /**
     * Null when no ticket is linked; read once at construction.
     */
    val ticketId = chatTicket?.id
}
