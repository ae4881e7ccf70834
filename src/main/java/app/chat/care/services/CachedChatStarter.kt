package app.chat.care.services

import androidx.collection.LruCache
import app.chat.model.ChatParticipant
import app.chat.model.ChatTicket
import app.chat.model.ChatTicketRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Decorator that caches started tickets by participant ID,
 * so subsequent calls re-fetch the known ticket instead of starting a new chat.
 */
class CachedChatStarter(
    private val origin: ChatStarter,
    private val chatApi: ChatTicketRepository
) : ChatStarter {

    /**
     * Holds at most 100 participants; the least recently used entry is evicted beyond that.
     */
    private val cache = LruCache<String, ChatTicket>(100)
    private val mutex = Mutex()

    /**
     * Clears the cached tickets so the next call starts the chat through [origin].
     */
    override fun reset() = cache.evictAll()

    /**
     * Attempts to start a chat for the given participant, using cache if available.
     *
     * @param participant The participant for whom the chat should be started
     * @return Result containing the ChatTicket if successful, or failure if the ticket could not be started
     */
    override suspend fun startChat(participant: ChatParticipant): Result<ChatTicket> {
        // The lock covers only cache access, not the network calls, so concurrent misses for one
        // participant may both start a chat through origin.
        val cached = mutex.withLock { cache[participant.getOrderId()] }
        val result = when {
            cached == null -> origin.startChat(participant)
            else -> chatApi.getTicket(cached.id)
        }
        when (result.isFailure) {
            true -> return result
            else -> {
                val ticket = result.getOrThrow()
                // Both new and re-fetched tickets replace the entry; on failure the previous entry
                // is kept.
                mutex.withLock { cache.put(participant.getOrderId(), ticket) }
            }
        }
        return result
    }
}
