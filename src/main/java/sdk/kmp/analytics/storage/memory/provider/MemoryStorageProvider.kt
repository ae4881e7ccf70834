/*
 * Backs the StorageProvider contract with one in-memory session store and one in-memory event
 * store, created with the provider and returned on every read, so stored data lasts as long as
 * this provider instance.
 */
package sdk.kmp.analytics.storage.memory.provider

import velnotec.storage2.EventStorage
import velnotec.storage2.SessionStorage
import velnotec.storage2.StorageProvider
import k.h.a.storage.MemoryEventStore
import k.h.a.storage.SessionStore

/**
 * Provides a storage based on a simple implementation.
 */
class MemoryStorageProvider : StorageProvider {

    private val sessionStore = SessionStore()
    private val eventStore = MemoryEventStore()

    override val sessionStorage: SessionStorage get() {
        return sessionStore
    }

    override val eventStorage: EventStorage get() {
        return eventStore
    }

}
