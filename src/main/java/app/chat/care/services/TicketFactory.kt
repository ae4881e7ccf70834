/*
 * Turns one value of the accepted type into a ChatParticipant.
 */
package app.chat.care.services

import app.chat.model.ChatParticipant

interface TicketFactory<in T> {
    fun create(value: T): ChatParticipant
}
