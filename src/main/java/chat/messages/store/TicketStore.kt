/*
 * Keeps one DefaultMessagesStore per ticket id in an LRU cache of 100 entries, so repeated
 * requests for the same ticket share a store. Lookup and creation run under a mutex, so concurrent
 * callers get the same instance. When the cache drops a store, it closes that store.
 */
package chat.messages.store

import androidx.collection.LruCache
import app.chat.channel.ChannelStateProvider
import app.chat.channel.ConnectionObserver
import app.chat.model.ChatTicket
import app.chat.model.ChatTicketRepository
import app.res.drawable.ChatUser
import app.res.drawable.IdentifiableEntity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class TicketStore(
    private val chatApi: ChatTicketRepository,
    private val userProvider: IdentifiableEntity,
    private val eventDispatcher: ChannelStateProvider,
    private val connectionDispatcher: ConnectionObserver,
    private val idGenerator: ChatUser,
    private val ioContext: CoroutineContext
) : MessageStoreProvider {
    /**
     * Makes the get-then-put atomic across coroutines; without it, two callers could both miss the
     * cache and build separate stores for one ticket.
     */
    private val storeLock = Mutex()
    /**
     * LruCache's default sizeOf counts each entry as 1, so the 101st distinct ticket evicts the
     * least recently used store.
     */
    private val messageStores =
        StoreCache(100)

    override suspend fun getOrCreateMessageStore(ticket: ChatTicket): MessageStore =
        storeLock.withLock {
            messageStores[ticket.id] ?: DefaultMessagesStore(
                userProvider.id,
                ticket,
                chatApi,
                idGenerator,
                ioContext,
                eventDispatcher,
                connectionDispatcher
            ).also { messageStores.put(ticket.id, it) }
        }

    internal class StoreCache(size: Int) : LruCache<String, MessageStore>(size) {
        override fun entryRemoved(
            evicted: Boolean,
            key: String,
            oldValue: MessageStore,
            newValue: MessageStore?
        ) {
            // Runs on eviction, removal or replacement, so every store that leaves the cache is
            // closed.
            oldValue.close()
        }
    }
}
