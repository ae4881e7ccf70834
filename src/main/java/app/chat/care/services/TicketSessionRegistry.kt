/*
 * Caches one ticket update trigger per ticket id, built on first request from the repository, that
 * ticket's channel state and the I/O context, so all callers for one id share it.
 */
package app.chat.care.services

import app.chat.channel.ChannelStateProvider
import app.chat.model.ChatTicketRepository
import app.core.rx.newLockedMap
import kotlin.concurrent.write
import kotlin.coroutines.CoroutineContext

/**
 * Manages one [TicketUpdateTrigger] per ticket id.
 */
class TicketSessionRegistry(
    private val channelEventDispatcher: ChannelStateProvider,
    private val chatApi: ChatTicketRepository,
    private val ioContext: CoroutineContext
) : TicketObservableFactory {

    private val sessions = newLockedMap<String, TicketObservable>()

    override fun observe(ticketId: String): TicketObservable {
        // Lookup and creation run under one write lock, so concurrent callers cannot create two
        // triggers for an id.
        return sessions.lock.write {
            sessions.map.getOrPut(ticketId) {
                TicketUpdateTrigger(
                    ticketId = ticketId,
                    chatApi = chatApi,
                    channelSubject = channelEventDispatcher.getChannelState(ticketId),
                    ioContext = ioContext
                )
            }
        }
    }

}
