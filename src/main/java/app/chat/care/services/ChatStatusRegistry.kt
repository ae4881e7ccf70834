/*
 * Keeps one status tracker per ticket id: the first request builds it from the connection observer
 * and that ticket's update stream, and later requests get the same instance.
 */
package app.chat.care.services

import app.chat.channel.ConnectionObserver
import app.core.rx.newLockedMap
import kotlin.concurrent.write

/**
 * Manages one [ChatStatusTracker] per ticket id.
 */
class ChatStatusRegistry(
    private val connectionDispatcher: ConnectionObserver,
    private val ticketUpdateDispatcher: TicketObservableFactory
) : ChatStatusProvider {

    private val trackers = newLockedMap<String, ChatStatusSource>()

    override fun forTicket(ticketId: String): ChatStatusSource {
        // The write lock keeps concurrent first calls for one id from building two trackers.
        return trackers.lock.write {
            trackers.map.getOrPut(ticketId) {
                ChatStatusTracker(
                    connectionDispatcher,
                    ticketUpdateDispatcher.observe(ticketId)
                )
            }
        }
    }
}
